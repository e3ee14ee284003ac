/*
 * Holds the reply to creating an album: nullable value, identifier and id strings.
 */
package com.bravelor.app.data.beans

import com.google.gson.annotations.SerializedName as b_2

data class RespCreateAlbumBean(
    @field:b_2("value") var value: String? = null,
    @field:b_2("identifier") var identifier: String? = null,
    @field:b_2("id") var id: String? = null
)
