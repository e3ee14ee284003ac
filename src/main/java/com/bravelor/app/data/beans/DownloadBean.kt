package com.bravelor.app.data.beans

/**
 * A media item waiting to be downloaded from the cloud; thumbPath holds the item's extension.
 */
data class DownloadBean(
    val id: Int?,
    val albumId: String,
    val thumbPath: String,
    val thumbName: String,
    val itemName: String,
    val identifier: String
)
