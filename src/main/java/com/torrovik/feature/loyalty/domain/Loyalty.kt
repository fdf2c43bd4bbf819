package com.torrovik.feature.loyalty.domain

import com.torrovik.feature.loyalty.domain.model.EligibleShop
import com.torrovik.feature.loyalty.domain.model.LoyaltyData
import com.torrovik.feature.loyalty.domain.model.summary.Reward
import kotlinx.coroutines.flow.Flow

interface Loyalty {

    /**
     * Emits nullable data, so collectors must handle a null value.
     */
    val loyaltyDataFlow: Flow<LoyaltyData?>

    fun init()

    fun isProgramEnabled(): Boolean

    val isUserEnrolled: Boolean

    fun getEarnedPoints(): Int

    val hasReward: Boolean

    /**
     * Checked per order uuid, separately from the overall earned points.
     */
    fun isThereCreditEarnedByOrder(uuid: String): Boolean

    fun getReward(): Reward?

    fun getListOfEligibleShops(): List<EligibleShop>

    fun reset()

    fun isShopEligibleForRedemption(shopId: Int): Boolean
}
