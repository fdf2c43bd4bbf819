/*
 * Builds a domain Summary from the loyalty summary response. Each credit and the optional reward
 * are mapped first. Credits are then split into valid and voided lists using Credit's own isValid
 * and isVoided checks. States are matched to enum constants after upper-casing the server string.
 */
package com.torrovik.feature.loyalty.data.mapper

import com.torrovik.feature.loyalty.data.model.summary.CreditResponse
import com.torrovik.feature.loyalty.data.model.summary.RewardResponse
import com.torrovik.feature.loyalty.data.model.summary.SummaryResponse
import com.torrovik.feature.loyalty.domain.model.summary.Credit
import com.torrovik.feature.loyalty.domain.model.summary.CreditState
import com.torrovik.feature.loyalty.domain.model.summary.Reward
import com.torrovik.feature.loyalty.domain.model.summary.RewardState
import com.torrovik.feature.loyalty.domain.model.summary.Summary

internal object SummaryResponseMapper {

    @Throws(IllegalArgumentException::class)
    internal fun prepareSummary(response: SummaryResponse): Summary {
        val credits = response.body.credits.map(::toDomainCredit)
        val enrollAt = response.body.enrolledAt
        val optOutAt = response.body.optedOutAt
        val reward = response.body.reward?.let(::toDomainReward)

        return Summary(
            enrolledAt = enrollAt,
            optedOutAt = optOutAt,
            reward = reward,
            validCredits = credits.filter(Credit::isValid),
            voidedCredits = credits.filter(Credit::isVoided),
        )
    }

    private fun toDomainReward(rewardResponse: RewardResponse) = Reward(
        id = rewardResponse.id,
        state = RewardState.valueOf(rewardResponse.state.uppercase()),
        createdAt = rewardResponse.createdAt,
        expiredAt = rewardResponse.expiresAt,
    )

    private fun toDomainCredit(creditResponse: CreditResponse) = Credit(
        id = creditResponse.id,
        state = CreditState.valueOf(creditResponse.state.uppercase()),
        earnedAt = creditResponse.earnedAt,
        orderUuid = creditResponse.earningOrderUuid,
        voidedAt = creditResponse.voidedAt,
    )
}
