/*
 * Gson model for a page's total and per counts; each is null when absent.
 */
package com.bravelor.app.data.beans

import com.google.gson.annotations.SerializedName as b_2

data class MediaPageData(
    @field:b_2("total")
    var total: Int? = null ,
    @field:b_2("per")
    var per: Int? = null ,
)
