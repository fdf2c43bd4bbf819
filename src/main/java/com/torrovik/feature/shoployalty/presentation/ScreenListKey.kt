/*
 * Defines string keys for the loyalty screen's list items, wrapped in an inline class so they are
 * typed apart from plain strings.
 */
package com.torrovik.feature.shoployalty.presentation

import com.torrovik.feature.shoployalty.presentation.components.nextmilestone.MilestoneUI
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI

@JvmInline
internal value class ScreenListKey(val value: String) {
    companion object {
        val yourPoints = ScreenListKey("your_points")
        val rewardsTitle = ScreenListKey("rewards_title")
        val bottomSpace = ScreenListKey("bottom_space")

        /**
         * Joins milestone points and item id; for example, points 500 and id "a1" give
         * "reward_500_a1".
         */
        fun reward(milestone: MilestoneUI, item: RewardItemUI) =
            ScreenListKey("reward_${milestone.points}_${item.id}")
    }
}
