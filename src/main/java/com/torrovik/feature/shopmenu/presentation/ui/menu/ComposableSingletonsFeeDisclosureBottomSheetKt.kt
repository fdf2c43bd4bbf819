/*
 * Holds a composable lambda that renders FeeDisclosureBottomSheetContent with fixed sample text
 * and a close handler that does nothing.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-property-naming")
internal object ComposableSingletonsFeeDisclosureBottomSheetKt {

    /**
     * Both flags are set to true so that both sections appear. A FeeDisclosureUIState built from
     * its defaults would show neither, because both flags default to false.
     */
    var `lambda-1`: @Composable (() -> Unit) = {
        FeeDisclosureBottomSheetContent(
            state = FeeDisclosureUIState(
                showDeliveryFeeSection = true,
                showServiceFeeSection = true,
                deliveryFeeText = "This fee goes to Ember Oven Co. for the delivery of your order. " +
                    "Some delivery services may use your personal data to calculate delivery fees.",
                serviceFeeText = "We use the low $2.45 service fee to support the operation of the " +
                    "Slice platform and services. This fee goes to Slice.",
            ),
            onCloseButtonClick = { },
        )
    }
}
