/*
 * Describes one item from a shared album and builds a JSON media entry from it. The JSON uses only
 * albumId, identifier, itemExt and thumbName, and createdAt is the time of the call.
 */
package com.bravelor.app.data.beans

import android.util.Log

import app.gallery.PathUtils

import org.json.JSONObject

data class SharedDownloadBean(
    val id: Int?,
    var albumId: String,
    var itemExt: String,
    var thumbName: String,
    var itemName: String,
    var identifier: String,
    var sharedIdentifier: String,
    var sharedAlbumId: String,
    var sharedUserToken: String
){
    fun getMediaJson() : JSONObject {
        // For identifier "abc" and itemExt "jpg" this gives "abc.jpg", used as both itemName and
        // url.
        val imageAndExt = identifier+"."+itemExt
        // the thumbnail points at the media file itself when a thumbnail name is set
        val thumbAndExt = if(thumbName.isNotEmpty()){imageAndExt}else{""}

        val jsonObject =  JSONObject()
        jsonObject.put("itemExtension", itemExt)
        jsonObject.put("albumId", albumId)
        jsonObject.put("thumbnailUrl", thumbAndExt)
        jsonObject.put("itemName", imageAndExt)
        jsonObject.put("thumbnailName", thumbAndExt)
        jsonObject.put("identifier", identifier)
        jsonObject.put("createdAt", ""+ PathUtils.formatTime(System.currentTimeMillis()))
        jsonObject.put("url", imageAndExt)
        Log.e("MEDIA JSON CREATED", "" + jsonObject)
        return jsonObject
    }
}
