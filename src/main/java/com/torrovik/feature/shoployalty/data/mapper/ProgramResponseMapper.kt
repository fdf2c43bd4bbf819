package com.torrovik.feature.shoployalty.data.mapper

import com.torrovik.feature.shoployalty.data.model.program.ProgramMilestoneResponse
import com.torrovik.feature.shoployalty.data.model.program.ProgramResponse
import com.torrovik.feature.shoployalty.data.model.program.RewardItemResponse
import com.torrovik.feature.shoployalty.data.model.program.RewardModifierGroupResponse
import com.torrovik.feature.shoployalty.domain.model.Milestone
import com.torrovik.feature.shoployalty.domain.model.Reward
import com.torrovik.feature.shoployalty.domain.model.RewardModifierGroup
import com.torrovik.feature.shoployalty.domain.model.ShopLoyaltyData

fun ProgramResponse.toDomain(): ShopLoyaltyData = ShopLoyaltyData(
    isLoyaltyEnabled = isLoyaltyEnabled,
    pointsPerDollar = pointsPerDollar.toUInt(),
    milestones = milestones.sortedBy { it.tierOrder }.map { it.toDomain() },
)

private fun ProgramMilestoneResponse.toDomain(): Milestone = Milestone(
    id = id,
    tierOrder = tierOrder,
    name = name,
    requiredPoints = pointsRequired.toUInt(),
    rewards = rewards.map { it.toDomain() },
)

/**
 * The response's name becomes the domain title; image and description keep their names.
 */
private fun RewardItemResponse.toDomain(): Reward = Reward(
    id = id,
    menuItemId = menuItemId,
    image = image,
    title = name,
    description = description,
    basePriceCents = basePriceCents,
    requiredPoints = pointsRequired.toUInt(),
    tier = tier,
    allowedVariantIds = allowedVariantIds,
    modifierGroups = modifierGroups.map { it.toDomain() },
)

/**
 * The response field free becomes isFree, and the option IDs pass through unchanged.
 */
private fun RewardModifierGroupResponse.toDomain(): RewardModifierGroup = RewardModifierGroup(
    groupId = groupId,
    isFree = free,
    optionIds = optionIds,
)
