/*
 * Declares the loyalty program contract: a flow of outcome-wrapped loyalty data, synchronous
 * queries for enrollment, points, reward and shop eligibility, and init and reset entry points.
 */
package com.torrovik.feature.loyalty.domain

import com.torrovik.core.domain.models.Outcome
import com.torrovik.feature.loyalty.domain.model.EligibleShop
import com.torrovik.feature.loyalty.domain.model.LoyaltyData
import com.torrovik.feature.loyalty.domain.model.summary.Reward
import kotlinx.coroutines.flow.Flow

interface Loyalty {

    /**
     * Starts with Loading; a success carries the loyalty data.
     */
    val loyaltyDataFlow: Flow<Outcome<LoyaltyData>>

    fun init()

    fun isProgramEnabled(): Boolean

    fun isUserEnrolled(): Boolean

    val earnedPoints: Int

    val hasReward: Boolean

    /**
     * Answers per order, keyed by the order's uuid string.
     */
    fun isThereCreditEarnedByOrder(uuid: String): Boolean

    val reward: Reward?

    val listOfEligibleShops: List<EligibleShop>

    fun reset()

    fun isShopEligibleForRedemption(shopId: Int): Boolean
}
