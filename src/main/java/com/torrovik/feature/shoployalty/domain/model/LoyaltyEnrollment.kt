/*
 * Records a user's loyalty terms acceptance and its time, account linking, and an optional shop.
 */
package com.torrovik.feature.shoployalty.domain.model

import java.time.Instant

data class LoyaltyEnrollment(
    val userUuid: String,
    val acceptedTerms: Boolean,
    val acceptedAt: Instant,
    val linkedAccount: Boolean,
    val shopUuid: String?
)
