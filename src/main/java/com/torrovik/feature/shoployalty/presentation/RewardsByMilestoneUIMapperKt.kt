/*
 * Maps milestones to a map from each milestone's UI model to its rewards' UI models, with both
 * built from the same current points.
 */
@file:JvmName("RewardsByMilestoneUIMapperKt")

package com.torrovik.feature.shoployalty.presentation

import com.torrovik.feature.shoployalty.presentation.components.nextmilestone.MilestoneUI
import com.torrovik.feature.shoployalty.presentation.components.nextmilestone.toUI
import com.torrovik.feature.shoployalty.presentation.components.reward.RewardItemUI
import com.torrovik.feature.shoployalty.presentation.components.reward.toUI
import com.torrovik.feature.shopmenuv2.domain.model.Milestone

fun List<Milestone>.toRewardsByMilestoneUI(currentPoints: UInt): Map<MilestoneUI, List<RewardItemUI>> {
    return this
        .associate { milestone ->
            milestone.toUI(currentPoints) to milestone.rewards
                .map { it.toUI(currentPoints) }
        }
}
