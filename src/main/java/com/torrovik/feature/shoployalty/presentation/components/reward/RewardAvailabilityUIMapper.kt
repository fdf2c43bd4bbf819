/*
 * Derives a reward's availability UI from its delivery method, availability flag and schedules,
 * passing both parts to RewardAvailabilityUI.of.
 */
package com.torrovik.feature.shoployalty.presentation.components.reward

import com.torrovik.feature.shopmenuv2.domain.model.DeliveryMethod
import com.torrovik.feature.shopmenuv2.domain.model.Reward
import com.torrovik.feature.shopmenuv2.domain.model.isActiveAt
import java.time.Instant

internal fun Reward.toRewardAvailabilityUI(now: Instant = Instant.now()): RewardAvailabilityUI? = RewardAvailabilityUI.of(
    shippingRestriction = deliveryMethod.toShippingRestriction(),
    unavailability = when {
        !isAvailable -> RewardAvailabilityUI.Unavailability.Other
        // This check runs only for available rewards, and an empty schedule list never counts as
        // outside schedule.
        schedules.isNotEmpty() && !schedules.isActiveAt(now) -> RewardAvailabilityUI.Unavailability.OutsideSchedule
        else -> null
    }
)

private fun DeliveryMethod.toShippingRestriction(): RewardAvailabilityUI.ShippingRestriction? = when (this) {
    DeliveryMethod.Pickup -> RewardAvailabilityUI.ShippingRestriction.PickUpOnly
    DeliveryMethod.Delivery -> RewardAvailabilityUI.ShippingRestriction.DeliveryOnly
    // Any and Unknown carry no restriction, so they map to null.
    DeliveryMethod.Any, is DeliveryMethod.Unknown -> null
}
