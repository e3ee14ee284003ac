/*
 * Describes one album as a parcelable record and builds preset albums from companion factories,
 * each stamping createdAt with the current time and most taking userId from the stored "id"
 * preference. Several factories pass arguments by position, so constructor order decides which
 * field each value fills. getAlbumJson reduces an album to a five-key JSONObject. An album counts
 * as shared only when T3 is non-empty, which only getSharedNewAlbum can produce.
 */
package com.bravelor.app.data.beans

import android.content.Context
import android.os.Parcelable
import android.util.Log

import app.gallery.PathUtils
import app.gallery.PrefsHelper

import kotlinx.parcelize.Parcelize

import org.json.JSONException
import org.json.JSONObject

/**
 * Parcelize generates the Parcel code from the constructor properties, so every property listed
 * here is written and restored.
 */
@Parcelize
data class AlbumData(
    val id: Int?,
    var coverItemName: String?,
    val createdAt: String?,
    var hadMediasToDownload: Boolean?,
    val identifier: String?,
    var idServer: String?,
    val isDefault: Boolean?,
    var name: String,
    val retryKind: String?,
    val userId: String?,
    var offline_thumb_path: String?,
    val online_thumb_url: String?,
    var T1: String?,
    var T2: String?,
    val T3: String?,
    val T4: String?,
    val T5: String?
) : Parcelable {
    companion object {
        /**
         * Builds the fixed "Gallery" entry: id -1, identifier "-1", isDefault true, name
         * "Gallery", all other strings empty; only createdAt and userId vary between calls.
         */
        fun getGalleryAlbum(ctx: Context): AlbumData {
            // After the named createdAt, the arguments are positional in declaration order, so
            // false is hadMediasToDownload and the preference value is userId; reordering the
            // constructor would silently reassign them.
            return AlbumData(
                id = -1, coverItemName = "", createdAt = PathUtils.formatTime(
                    System.currentTimeMillis()
                ), false,
                "-1", "", true, "Gallery", "", PrefsHelper.getString(ctx, "id"), "",
                "", "", "",
                "",
                "",
                ""
            )
        }

        /**
         * Every argument is named here, so order does not matter; identifier "-1" equals the
         * gallery album's, and userId is the literal "23" rather than the stored preference.
         */
        fun getCreateNewAlbum(): AlbumData {
            return AlbumData(
                id = null,
                coverItemName = "",
                createdAt = PathUtils.formatTime(System.currentTimeMillis()),
                hadMediasToDownload = false,
                identifier = "-1",
                retryKind = "",
                idServer = "",
                isDefault = false,
                name = "Create",
                userId = "23",
                online_thumb_url = "",
                offline_thumb_path = "",
                T1 = "",
                T2 = "",
                T4 = "",
                T5 = "",
                T3 = ""
            )
        }

        /**
         * By position, a fresh identifier goes to identifier, name to name and sharedAlbumId to
         * T3, so isSharedAlbum returns true whenever sharedAlbumId is non-empty.
         */
        fun getSharedNewAlbum(ctx: Context, name: String, sharedAlbumId: String): AlbumData {
            return AlbumData(
                id = null, coverItemName = "",
                createdAt = PathUtils.formatTime(System.currentTimeMillis()), false,
                PathUtils.newIdentifier(), "", false,
                name, "", PrefsHelper.getString(ctx, "id"), "",
                "",
                "",
                "",
                sharedAlbumId,
                "",
                ""
            )
        }

        /**
         * localFilePath is the eleventh argument and so lands in offline_thumb_path; idServer and
         * every T field start empty.
         */
        fun getNewAlbum(
            ctx: Context,
            name: String, isDefault: Boolean, localFilePath: String,
        ): AlbumData {
            return AlbumData(
                id = null, coverItemName = "",
                createdAt = PathUtils.formatTime(System.currentTimeMillis()), false,
                PathUtils.newIdentifier(), "", isDefault, name, "", PrefsHelper.getString(
                    ctx,
                    "id"
                ),
                localFilePath, "", "", "", "", "", ""
            )
        }

        @Throws(JSONException::class)
        fun getAlbumJson(ctx: Context, album: AlbumData): JSONObject {
            val obj = JSONObject()
            obj.put("name", album.name)
            obj.put("coverItemName", album.coverItemName)
            obj.put("isDefault", album.isDefault)
            obj.put("userId", PrefsHelper.getString(ctx, "id"))
            obj.put("identifier", album.identifier)
            // Logs the whole object at error level on every call.
            Log.e("braveLor_debug", obj.toString() + "")
            return obj
        }
    }

    override fun toString(): String {
        return "AlbumData(id=$id, coverItemName=$coverItemName, createdAt=$createdAt, hadMediasToDownload=$hadMediasToDownload, identifier=$identifier, idServer=$idServer, isDefault=$isDefault, name=$name, retryKind=$retryKind, userId=$userId, offline_thumb_path=$offline_thumb_path, online_thumb_url=$online_thumb_url, T1=$T1, T2=$T2, T3=$T3, T4=$T4, T5=$T5)"
    }

    // T3 carries the shared album id for shared albums
    fun isSharedAlbum(): Boolean {
        // Both null and "" count as not shared.
        return T3.isNullOrEmpty().not()
    }

}
