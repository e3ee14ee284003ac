package com.bravelor.app.data.beans

/**
 * Holds a nullable album id paired with an integer count.
 */
data class AlbumMediaCount(
    val aId: String?,
    val count: Int
) {
    override fun toString(): String {
        return "AlbumMediaCount(aId=$aId, count=$count)"
    }
}
