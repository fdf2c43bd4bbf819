/*
 * Per-shop loyalty account summary, whose UInt balance cannot be negative.
 */
package com.torrovik.feature.shoployalty.domain.model

data class AccountData(
    val shopUuid: String,
    val isEnrolled: Boolean,
    val currentBalance: UInt
)
