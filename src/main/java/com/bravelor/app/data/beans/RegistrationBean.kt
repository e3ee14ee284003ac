/*
 * Holds a registration reply: a value, a user id and the space used, each nullable.
 */
package com.bravelor.app.data.beans

import com.google.gson.annotations.SerializedName as b_2

data class RegistrationBean(
    @field:b_2("value") var value: String? = null,
    @field:b_2("userId") var userId: String? = null,
    @field:b_2("spaceUsed") var spaceUsed : Long? = null,
)
