/*
 * Copies the six fields into a LoyaltySummary positionally, so their order must match that
 * constructor's parameters.
 */
@file:JvmName("LoyaltySummaryV2Kt")

package com.torrovik.storefront.models

fun LoyaltySummaryV2.toModel(): LoyaltySummary {
    return LoyaltySummary(
        this.uuid,
        this.enrolledAt,
        this.optedOutAt,
        this.credits,
        this.reward,
        this.creditsExpireAt
    )
}
