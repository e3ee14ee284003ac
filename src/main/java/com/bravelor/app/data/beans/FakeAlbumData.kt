package com.bravelor.app.data.beans

import android.os.Parcelable

import app.gallery.PathUtils

import kotlinx.parcelize.Parcelize

/**
 * An album of the decoy vault; count is filled from its media when the albums are shown.
 */
@Parcelize
data class FakeAlbumData(
    val id: Int?,
    var coverItemPath: String?,
    val identifier: String?,
    val name: String,
    var count: Int
) : Parcelable {
    companion object {
        fun getNewAlbum(coverItemPath: String, name: String): FakeAlbumData {
            return FakeAlbumData(null, coverItemPath, PathUtils.newIdentifier(), name, 0)
        }
    }
}
