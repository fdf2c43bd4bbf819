/*
 * Pairs an optional shipping restriction with an optional unavailability reason, and each enum
 * value carries its display string resource. The of factory turns "neither present" into null
 * rather than an empty instance.
 */
package com.torrovik.feature.shoployalty.presentation.components.reward

import androidx.annotation.StringRes
import com.torrovik.feature.shoployalty.presentation.R

data class RewardAvailabilityUI(
    val shippingRestriction: ShippingRestriction?,
    val unavailability: Unavailability?,
) {
    enum class ShippingRestriction(@StringRes val textRes: Int) {
        PickUpOnly(R.string.reward_item_pick_up_only),
        DeliveryOnly(R.string.reward_item_delivery_only),
    }

    enum class Unavailability(@StringRes val textRes: Int) {
        OutsideSchedule(R.string.reward_item_unavailable_schedule_for_later),
        Other(R.string.reward_item_unavailable),
    }

    companion object {
        /**
         * For example, of(null, Other) gives an instance with only unavailability set, while
         * of(null, null) gives null. The plain constructor still accepts both fields as null.
         */
        fun of(
            shippingRestriction: ShippingRestriction?,
            unavailability: Unavailability?,
        ): RewardAvailabilityUI? =
            if (shippingRestriction != null || unavailability != null) {
                RewardAvailabilityUI(
                    shippingRestriction = shippingRestriction,
                    unavailability = unavailability,
                )
            } else {
                null
            }
    }
}
