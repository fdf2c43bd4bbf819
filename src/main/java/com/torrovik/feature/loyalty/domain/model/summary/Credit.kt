/*
 * Models one loyalty credit with its state, optional earned and voided dates and order id, and
 * derives validity and voided flags from the state alone.
 */
package com.torrovik.feature.loyalty.domain.model.summary

import java.util.Date

data class Credit(
    val id: Int,
    val state: CreditState,
    val earnedAt: Date?,
    val orderUuid: String?,
    val voidedAt: Date?
) {
    /**
     * True for PENDING, CREDITED and EARNED; INITIALIZING, REDEEMED, VOIDED and EXPIRED give
     * false.
     */
    val isValid: Boolean
        get() = when (state) {
            CreditState.PENDING,
            CreditState.CREDITED,
            CreditState.EARNED -> true
            else -> false
        }

    val isVoided: Boolean
        get() = state == CreditState.VOIDED
}
