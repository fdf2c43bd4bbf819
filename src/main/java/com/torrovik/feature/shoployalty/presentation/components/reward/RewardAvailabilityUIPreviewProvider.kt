/*
 * Supplies Compose previews with six fixed RewardAvailabilityUI samples: each shipping restriction
 * alone, each paired with OutsideSchedule, OutsideSchedule with no restriction, and Other with no
 * restriction. The samples are companion values, so they can be reached without an instance.
 */
package com.torrovik.feature.shoployalty.presentation.components.reward

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class RewardAvailabilityUIPreviewProvider : PreviewParameterProvider<RewardAvailabilityUI> {

    /**
     * A companion sample that is not listed here is left out of the previews.
     */
    override val values: Sequence<RewardAvailabilityUI> = sequenceOf(
        outsideSchedule,
        pickUpOnly,
        deliveryOnly,
        pickUpOnlyOutsideSchedule,
        deliveryOnlyOutsideSchedule,
        unavailable
    )

    companion object {
        // These samples call the constructor directly rather than of, so no mapping rules limit
        // the combinations.
        val outsideSchedule = RewardAvailabilityUI(
            shippingRestriction = null,
            unavailability = RewardAvailabilityUI.Unavailability.OutsideSchedule
        )

        val pickUpOnly = RewardAvailabilityUI(
            shippingRestriction = RewardAvailabilityUI.ShippingRestriction.PickUpOnly,
            unavailability = null
        )

        val deliveryOnly = RewardAvailabilityUI(
            shippingRestriction = RewardAvailabilityUI.ShippingRestriction.DeliveryOnly,
            unavailability = null
        )

        val pickUpOnlyOutsideSchedule = RewardAvailabilityUI(
            shippingRestriction = RewardAvailabilityUI.ShippingRestriction.PickUpOnly,
            unavailability = RewardAvailabilityUI.Unavailability.OutsideSchedule
        )

        val deliveryOnlyOutsideSchedule = RewardAvailabilityUI(
            shippingRestriction = RewardAvailabilityUI.ShippingRestriction.DeliveryOnly,
            unavailability = RewardAvailabilityUI.Unavailability.OutsideSchedule
        )

        // This matches what the mapper builds for an unavailable reward whose delivery method is
        // Any or Unknown.
        val unavailable = RewardAvailabilityUI(
            shippingRestriction = null,
            unavailability = RewardAvailabilityUI.Unavailability.Other
        )
    }
}
