package com.bravelor.app.data.beans

/**
 * A photo taken when a wrong code was entered: where and when, and the code in T1.
 */
data class BreakInData(
    val id: Int?,
    val imagePath: String?,
    val createdAt: Long?,
    val lats: Double?,
    val longs: Double?,
    val accuracy: Float?,
    val T1: String?,
    val T2: String?,
    val T3: String?
)
