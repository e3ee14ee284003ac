/*
 * A media item record that tracks where an item lives locally and remotely, plus companion
 * factories and JSON builders. The factories stamp createdAt with the current time, set id to null
 * and T3 to 0, and fill unset strings with "" rather than null. Keeping these fields non-null
 * matters because getAvailableOnlinePath dereferences thumbnailUrl and url with !!.
 * setNewIdAndNames and generateBucketPath both work from albumId and identifier: the first
 * replaces them and the second builds a storage key from them. getMediaJson and getDocJson turn an
 * item into the JSONObject form, with getDocJson always blanking the thumbnail fields.
 */
package com.bravelor.app.data.beans

import android.content.Context
import android.util.Log
import app.gallery.ImageUtils
import app.gallery.PathUtils
import app.gallery.PrefsHelper
import java.io.Serializable
import org.json.JSONObject

data class MediaData(
    val id: Int?,
    val createdAt: String?,
    var albumId: String?,
    var identifier: String?,
    var idServer: String?,
    var itemExtension: String?,
    var itemName: String,
    var retryKind: String?,
    var retryServer: String?,
    var thumbnailName: String?,
    var offlinePath: String?,
    var url: String?,
    var offline_thumb_path: String?,
    var thumbnailUrl: String?,
    var T1: String?,
    var T2: String?,
    var T3: Int?,
    var T4: String?,
    val T5: String?
) : Serializable {

    /**
     * Gives null for both a null and an empty offlinePath, so callers need only a null check to
     * know whether a local copy exists.
     */
    val availableOfflinePath: String? get() {
        if (offlinePath != null && offlinePath!!.isNotEmpty()) {
            return offlinePath
        }
        return null
    }

    /**
     * Prefers thumbnailUrl and falls back to url, giving null when both are empty. The !! throws
     * if thumbnailUrl is null, or if thumbnailUrl is empty and url is null; items from the
     * factories start with both set to "".
     */
    fun getAvailableOnlinePath(): String? {
        if (thumbnailUrl!!.isNotEmpty()) {
            return thumbnailUrl
        }
        if (url!!.isNotEmpty()) {
            return url
        }
        return null
    }

    /**
     * Example: user id 42, albumId 7, identifier abc gives
     * "bravelor-users-media/production/42/album-id-7/abc".
     */
    fun generateBucketPath(ctx: Context): String {
        // albumId and identifier are inserted through string templates, so a null in either
        // appears literally as "null" in the key rather than failing.
        val rpPath = StringBuffer()
        rpPath.append("bravelor-users-media/")
        rpPath.append("production/");
        rpPath.append("${getUserId(ctx)}/album-id-$albumId/$identifier");
        return rpPath.toString()
    }

    fun getUserId(ctx: Context): String {
        // The !! turns a missing "id" preference into a NullPointerException, so
        // generateBucketPath cannot run before that preference is stored.
        return PrefsHelper.getString(ctx, "id")!!;
    }

    // Gives the item a fresh identifier and renames its files after it, keeping the extensions
    fun setNewIdAndNames(_albumId: String) {
        albumId = _albumId
        identifier = PathUtils.newIdentifier()
        // The dot is inserted here, and the extension comes from the old itemName. For example,
        // itemName "a.png" with new identifier X becomes "X." plus whatever
        // ImageUtils.getExtension returns for "a.png".
        itemName = "$identifier.${ImageUtils.getExtension(itemName)}"
        // A null or empty thumbnailName is left unchanged. offlinePath and offline_thumb_path are
        // never touched here, so the local files keep their old names.
        if (!thumbnailName.isNullOrEmpty()) {
            thumbnailName = "$identifier.${ImageUtils.getExtension(thumbnailName!!)}"
        }
    }

    companion object {

        /**
         * Unlike getCopyMedia, this keeps the caller's fileName as itemName instead of deriving it
         * from uuId. The extension is taken from localFilePath, not fileName, and the size string
         * is stored in T2.
         */
        fun getCopyDocMedia(
            uuId: String,
            localFilePath: String,
            fileName: String,
            albumId: String,
            filSize: String
        ): MediaData {
            return MediaData(
                null,
                PathUtils.formatDate(System.currentTimeMillis()),
                albumId,  //albumId
                uuId,  //identifier
                "", // idServer
                ImageUtils.getExtension(localFilePath),  //itemExtension
                fileName,  //itemName
                "",  //retryKind
                "",  //retryServer
                "",  //thumbnailName
                localFilePath,  //offlinePath
                "",  //url
                "",  //offline_thumb_path
                "",  //thumbnailUrl
                "",  //T1
                filSize,  //T2
                0,  //T3
                "",  //T4
                ""  //T5
            )
        }

        /**
         * itemName is uuId plus the extension of localFilePath, so it matches the identifier. The
         * given thumbnail name and local thumbnail path fill thumbnailName and offline_thumb_path,
         * which the other factories leave empty.
         */
        fun getCopyMedia(
            uuId: String,
            localFilePath: String,
            localThumbPath: String,
            albumId: String,
            thumbName: String
        ): MediaData {
            return MediaData(
                null,
                PathUtils.formatDate(System.currentTimeMillis()),
                albumId,  //albumId
                uuId,  //identifier
                "", // idServer
                ImageUtils.getExtension(localFilePath),  //itemExtension
                uuId + "." + ImageUtils.getExtension(localFilePath),  //itemName
                "",  //retryKind
                "",  //retryServer
                thumbName,  //thumbnailName
                localFilePath,  //offlinePath
                "",  //url
                localThumbPath,  //offline_thumb_path
                "",  //thumbnailUrl
                "",  //T1
                "",  //T2
                0,  //T3
                "",  //T4
                ""  //T5
            )
        }

        /**
         * fileName serves as both itemName and offlinePath, so it is expected to be a usable local
         * path. The identifier is freshly generated and is not part of itemName.
         */
        fun getNewDocMedia(fileName: String, albumId: String): MediaData {
            val pathIdentifier = PathUtils.newIdentifier()
            return MediaData(
                null,
                PathUtils.formatDate(System.currentTimeMillis()),
                albumId,  //albumId
                pathIdentifier,  //identifier
                "", // idServer
                ImageUtils.getExtension(fileName),  //itemExtension
                fileName,  //itemName
                "",  //retryKind
                "",  //retryServer
                "",  //thumbnailName
                fileName,  //offlinePath
                "",  //url
                "",  //offline_thumb_path
                "",  //thumbnailUrl
                "",  //T1
                "",  //T2
                0,  //T3
                "",  //T4
                ""  //T5
            )
        }

        /**
         * One generated identifier is used both as identifier and as the itemName prefix. This
         * gives the same identifier/name pairing that setNewIdAndNames produces.
         */
        fun getNewMedia(localFilePath: String, albumId: String): MediaData {
            val pathIdentifier = PathUtils.newIdentifier()
            return MediaData(
                null,
                PathUtils.formatDate(System.currentTimeMillis()),
                albumId,  //albumId
                pathIdentifier,  //identifier
                "", // idServer
                ImageUtils.getExtension(localFilePath),  //itemExtension
                pathIdentifier + "." + ImageUtils.getExtension(localFilePath),  //itemName
                "",  //retryKind
                "",  //retryServer
                "",  //thumbnailName
                localFilePath,  //offlinePath
                "",  //url
                "",  //offline_thumb_path
                "",  //thumbnailUrl
                "",  //T1
                "",  //T2
                0,  //T3
                "",  //T4
                ""  //T5
            )
        }

        /**
         * Builds the same fields as getNewMedia, except that the identifier comes from the caller
         * instead of being generated here.
         */
        fun getNewCameraMedia(ctx: Context, uuId: String, localFilePath: String, albumId: String): MediaData {
            return MediaData(
                null,
                PathUtils.formatDate(System.currentTimeMillis()),  //createdAt
                albumId,  //albumId
                uuId,  //identifier
                "",  //idServer
                ImageUtils.getExtension(localFilePath),  //itemExtension
                uuId + "." + ImageUtils.getExtension(localFilePath),  //itemName
                "",  //retryKind
                "",  //retryServer
                "",  //thumbnailName
                localFilePath,  //offlinePath
                "",  //url
                "",  //offline_thumb_path
                "",  //thumbnailUrl
                "",  //T1
                "",  //T2
                0,  //T3
                "",  //T4
                ""  //T5
            )
        }

        /**
         * Only eight fields are serialized, and offline paths and retry fields are left out. With
         * org.json, putting a null value drops that key instead of writing JSON null. Each object
         * is logged at error level before being returned.
         */
        fun getMediaJson(ctx: Context, media: MediaData): JSONObject {
            val jMediaData = JSONObject()
            jMediaData.put("itemExtension", media.itemExtension)
            jMediaData.put("albumId", media.albumId)
            jMediaData.put("thumbnailUrl", media.thumbnailUrl)
            jMediaData.put("itemName", media.itemName)
            jMediaData.put("thumbnailName", media.thumbnailName)
            jMediaData.put("identifier", media.identifier)
            jMediaData.put("createdAt", media.createdAt)
            jMediaData.put("url", media.url)

            Log.e("braveLor_debug", "$jMediaData");

            return jMediaData;
        }

        /**
         * Writes the same keys as getMediaJson, but thumbnailUrl and thumbnailName are always ""
         * whatever the item holds.
         */
        fun getDocJson(ctx: Context, media: MediaData): JSONObject {
            val jMediaData = JSONObject()
            jMediaData.put("itemExtension", media.itemExtension)
            jMediaData.put("albumId", media.albumId)
            jMediaData.put("thumbnailUrl", "")
            jMediaData.put("itemName", media.itemName)
            jMediaData.put("thumbnailName", "")
            jMediaData.put("identifier", media.identifier)
            jMediaData.put("createdAt", media.createdAt)
            jMediaData.put("url", media.url)

            Log.e("braveLor_debug", "$jMediaData");

            return jMediaData;
        }

    }
}
