/*
 * Holds the identifier and id returned when a media item is created.
 */
package com.bravelor.app.data.beans

import com.google.gson.annotations.SerializedName as b_2

data class RespCreateMediaBean(
    @field:b_2("identifier") var identifier: String? = null,
    @field:b_2("id") var id: String? = null
)
