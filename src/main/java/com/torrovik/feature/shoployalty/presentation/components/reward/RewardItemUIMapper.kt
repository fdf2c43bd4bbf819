/*
 * Turns a Reward into a RewardItemUI for a given point balance and passes the same now to the
 * availability mapper.
 */
package com.torrovik.feature.shoployalty.presentation.components.reward

import com.torrovik.feature.shopmenuv2.domain.model.Reward
import java.time.Instant

internal fun Reward.toUI(
    currentPoints: UInt,
    now: Instant = Instant.now()
): RewardItemUI = RewardItemUI(
    id = itemId,
    title = title,
    subtitle = description.orEmpty(),
    imageUrl = image,
    canBeRedeemed = currentPoints >= requiredPoints,
    points = requiredPoints,
    availability = toRewardAvailabilityUI(now = now)
)
