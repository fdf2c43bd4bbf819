/*
 * Extension properties that read a LoyaltySummary's credits and reward. validCredits is the shared
 * filter behind the count and pending checks. The voided-credit helpers read the raw credits list
 * instead, because validCredits excludes voided entries. A null credits list acts as empty, and
 * the helpers return 0 or false for it.
 */
package com.torrovik.core.util.extensions

import com.torrovik.remote.models.loyalty.CreditDetail
import com.torrovik.remote.models.loyalty.LoyaltySummary
import java.util.Date

const val LOYALTY_SUMMARY_EXTENSIONS_FILE = "com.torrovik.core.util.extensions.LoyaltySummaryExtensionsKt"

val LoyaltySummary.validCredits: List<CreditDetail>
    get() = this.credits.orEmpty()
        .filter {
            // A credit with no state counts as valid; VOIDED and any state not listed here are
            // dropped.
            it.state == null
                || it.state == CreditDetail.State.PENDING
                || it.state == CreditDetail.State.CREDITED
                || it.state == CreditDetail.State.EARNED
        }

val LoyaltySummary.creditsCount: Int
    get() = validCredits.size

val LoyaltySummary.containsReward: Boolean
    get() = this.reward != null

/**
 * Credits with reason POINTS_CONSTRUCT_EXPERIMENT are left out, so this can be smaller than
 * creditsCount.
 */
val LoyaltySummary.userVisibleCreditsCount: Int
    get() = validCredits
        .count { credit ->
            credit.creditedReason != CreditDetail.CreditedReason.POINTS_CONSTRUCT_EXPERIMENT
        }

// No reward yet, at least eight valid credits, and one of them still pending.
val LoyaltySummary.isRewardPending: Boolean
    get() = this.reward == null
        && this.creditsCount >= 8
        && validCredits.any { it.state == CreditDetail.State.PENDING }

/**
 * Each credit and the reward are passed through copy() into a new list, and a null credits list
 * stays null.
 */
fun LoyaltySummary.deepCopy(): LoyaltySummary {
    return LoyaltySummary(
        this.uuid,
        this.enrolledAt,
        this.optedOutAt,
        this.credits?.map { it.copy() },
        this.reward?.copy(),
        this.creditsExpireAt
    )
}

/**
 * This reads the raw list, because validCredits has already removed voided credits.
 */
val LoyaltySummary.voidedCreditsCount: Int
    get() = this.credits?.count { it.state == CreditDetail.State.VOIDED } ?: 0

// True when some voided credit was voided within the last CREDIT_UPDATE_PERIOD.
val LoyaltySummary.hasNotVerifiedVoidedCredits: Boolean
    get() = this.credits
        ?.filter { it.state == CreditDetail.State.VOIDED }
        ?.any {
            // The check is in milliseconds since voiding. A voided credit without voidedAt counts
            // as not recent.
            it.voidedAt?.let { voidedAt ->
                Date().time - voidedAt.time < LoyaltySummary.CREDIT_UPDATE_PERIOD
            } ?: run {
                false
            }
        } ?: false
