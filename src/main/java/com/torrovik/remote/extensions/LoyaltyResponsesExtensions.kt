/*
 * Maps loyalty responses to domain models: both summary versions converge on one LoyaltySummary,
 * and meta conversion yields null when fields are missing.
 */
package com.torrovik.remote.extensions

import com.torrovik.remote.models.loyalty.LoyaltyMeta
import com.torrovik.remote.models.loyalty.LoyaltyMetaResponse
import com.torrovik.remote.models.loyalty.LoyaltySummary
import com.torrovik.remote.models.loyalty.LoyaltySummaryV1
import com.torrovik.remote.models.loyalty.LoyaltySummaryV2

/**
 * V1 nests credits, so a null credits object yields null for both credits and their expiry.
 */
fun LoyaltySummaryV1.toLoyaltySummary() = LoyaltySummary(
    uuid = uuid,
    enrolledAt = enrolledAt,
    optedOutAt = optedOutAt,
    credits = credits?.creditDetails,
    reward = reward,
    creditsExpireAt = credits?.expiresAt,
)

fun LoyaltySummaryV2.toLoyaltySummary() = LoyaltySummary(
    uuid = uuid,
    enrolledAt = enrolledAt,
    optedOutAt = optedOutAt,
    credits = credits,
    reward = reward,
    creditsExpireAt = creditsExpireAt,
)

fun LoyaltyMetaResponse.toLoyaltyMeta(): LoyaltyMeta? {
    // If either minimum subtotal is null, the whole result is null rather than a partial object.
    return LoyaltyMeta(
        minSubtotalCredit = minSubtotalCredit ?: return null,
        minSubtotalReward = minSubtotalReward ?: return null,
    )
}
