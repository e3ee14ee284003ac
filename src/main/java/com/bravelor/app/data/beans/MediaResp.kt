/*
 * Wraps a page of media: page info plus a list of media items.
 */
package com.bravelor.app.data.beans

import com.google.gson.annotations.SerializedName as b_2

data class MediaResp(
    @field:b_2("page") var page: MediaPage? = MediaPage(),
    @field:b_2("data") var data: ArrayList<MediaData> = ArrayList()
)
