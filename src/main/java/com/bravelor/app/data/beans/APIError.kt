/*
 * Holds a Gson-mapped error body: JSON keys "error" and "reason" fill nullable fields, with error
 * defaulting to false.
 */
package com.bravelor.app.data.beans

import com.google.gson.annotations.SerializedName as b_2

data class APIError(
    @field:b_2("error") var error: Boolean? = false,
    @field:b_2("reason") var reason: String? = null,
) {
    override fun toString(): String {
        return "APIError(error=$error, reason=$reason)"
    }
}
