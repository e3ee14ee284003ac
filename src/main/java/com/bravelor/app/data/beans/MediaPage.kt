/*
 * Gson model for a page of results, holding its counts and position, each defaulting to a fresh
 * empty instance.
 */
package com.bravelor.app.data.beans

import com.google.gson.annotations.SerializedName as b_2

data class MediaPage(
    @field:b_2("data")
    var data: MediaPageData? = MediaPageData(),
    @field:b_2("position")
    var position: MediaPagePosition? = MediaPagePosition()
)
