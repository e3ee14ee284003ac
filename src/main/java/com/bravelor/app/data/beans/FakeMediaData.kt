/*
 * Describes one media item in an album and builds new records for it. Every factory leaves id null
 * and selected false. Each uses an identifier as the stem of itemName and records in offlinePath
 * where the file sits on the device. Being Serializable lets the whole record be passed as one
 * value.
 */
package com.bravelor.app.data.beans

import app.gallery.ImageUtils
import app.gallery.PathUtils
import java.io.Serializable

data class FakeMediaData(
    val id : Int?,
    val albumId : String?,
    val identifier : String?,
    val itemExtension: String?,
    val itemName: String,
    val offlinePath: String?,
    var selected : Boolean

) : Serializable{



    companion object {
        /**
         * Reuses the source path as offlinePath and takes the extension from it; itemName is a new
         * identifier, a dot, then whatever getExtension returns.
         */
        fun getNewMedia(localFilePath: String,albumId : String): FakeMediaData{
            val id = PathUtils.newIdentifier()
            return FakeMediaData(
                null,
                albumId,
                id,
                ImageUtils.getExtension(localFilePath),
                "$id.${ImageUtils.getExtension(localFilePath)}",
                localFilePath,
                false
            )
        }

        /**
         * dstPath is joined to the name with no separator, so it must end in one; for example,
         * "/x/" and identifier abc give "/x/abc.png".
         */
        fun getNewCamMedia(dstPath: String,albumId : String): FakeMediaData{
            val id = PathUtils.newIdentifier()
            return FakeMediaData(
                null,
                albumId,
                id,
                ".png",
                "$id.png",
                "$dstPath$id.png",
                false
            )
        }

        /**
         * Works like the photo factory but uses the .mp4 suffix.
         */
        fun getNewVidCamMedia(dstPath: String,albumId : String): FakeMediaData{
            val id = PathUtils.newIdentifier()
            return FakeMediaData(
                null,
                albumId,
                id,
                ".mp4",
                "$id.mp4",
                "$dstPath$id.mp4",
                false
            )
        }

        /**
         * Keeps the caller's uuid instead of making a new identifier, so a known item can be
         * rebuilt under the same name.
         */
        fun getNewMediaFromId(uuid : String,localFilePath: String,albumId : String): FakeMediaData{
            return FakeMediaData(
                null,
                albumId,
                uuid,
                ImageUtils.getExtension(localFilePath),
                "$uuid.${ImageUtils.getExtension(localFilePath)}",
                localFilePath,
                false
            )
        }
    }

}
