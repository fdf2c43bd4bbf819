/*
 * Credit lifecycle states; Credit counts PENDING, CREDITED and EARNED as valid.
 */
package com.torrovik.feature.loyalty.domain.model.summary

enum class CreditState {
    INITIALIZING,
    PENDING,
    CREDITED,
    EARNED,
    REDEEMED,
    VOIDED,
    EXPIRED,
}
