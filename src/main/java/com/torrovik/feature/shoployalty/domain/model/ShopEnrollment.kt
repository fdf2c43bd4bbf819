package com.torrovik.feature.shoployalty.domain.model

import java.time.Instant

/**
 * Domain model representing a user's shop loyalty enrollment.
 *
 * This model represents the relationship between a user and a specific shop's loyalty program,
 * including enrollment status and point balances.
 *
 * @property shopUuid UUID of the shop
 * @property phoneNumber Phone number used for enrollment
 * @property isEnrolled Whether the user is currently enrolled
 * @property enrolledAt Instant when the user enrolled
 * @property currentBalance Current available points balance
 * @property totalPointsEarned Total lifetime points earned
 */
data class ShopEnrollment(
    val shopUuid: String,
    val phoneNumber: String,
    val isEnrolled: Boolean,
    val enrolledAt: Instant,
    val currentBalance: Int,
    val totalPointsEarned: Int,
)
