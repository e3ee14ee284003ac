/*
 * Holds the nullable max, next and current page numbers that Gson reads from JSON.
 */
package com.bravelor.app.data.beans

import com.google.gson.annotations.SerializedName as b_2

data class MediaPagePosition(
    @field:b_2("max") var max: Int? = null,
    @field:b_2("next") var next: Int? = null,
    @field:b_2("current") var current: Int? = null,
)
