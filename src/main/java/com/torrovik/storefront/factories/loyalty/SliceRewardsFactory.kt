/*
 * Turns loyalty points into a SliceRewardsItem for display. It reads the reward threshold and
 * status from LoyaltyService, works out how many points remain and whether a reward is pending,
 * and picks the matching plural text.
 */
package com.torrovik.storefront.factories.loyalty

import android.content.Context
import com.torrovik.core.data.models.loyalty.LoyaltyStatus
import com.torrovik.core.services.loyalty.LoyaltyService
import com.torrovik.storefront.R
import com.torrovik.storefront.models.order.SliceRewardsItem

class SliceRewardsFactory(private val loyaltyService: LoyaltyService) {

    fun createSliceRewardsItem(
        context: Context,
        rewardsMessage: String,
        currentPoints: Int,
        actionButtonText: String,
        onActionButtonClick: () -> Unit,

    ): SliceRewardsItem {
        val requiredRewardPoints = loyaltyService.requiredRewardPoints
        // Example: required 6 and current 4 give 2. The value falls to zero or below once
        // currentPoints reaches the requirement.
        val orderUntilReward = requiredRewardPoints - currentPoints

        val loyaltyStatus = loyaltyService.loyaltyStatus
        // Any status other than Earning counts as not pending.
        val isRewardPending =
            if (loyaltyStatus is LoyaltyStatus.Earning) loyaltyStatus.isRewardPending else false

        // Example: with required 6, current 4 and a pending reward, endPoints is 6 while
        // orderUntilReward stays 2.
        val endPoints = if (isRewardPending) {
            requiredRewardPoints
        } else {
            currentPoints
        }

        val pluralString = context.resources.getQuantityString(
            com.torrovik.storefront.R.plurals.points_summary_orders_until_reward_text,
            orderUntilReward
        )

        // Arguments are positional, so their order must match the SliceRewardsItem constructor.
        val sliceRewardsItem = SliceRewardsItem(
            rewardsMessage,
            actionButtonText,
            requiredRewardPoints,
            endPoints,
            orderUntilReward,
            isRewardPending,
            pluralString,
            onActionButtonClick
        )
        return sliceRewardsItem
    }
}
