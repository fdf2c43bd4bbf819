/*
 * Shows the third-party delivery error dialog while the activity holds an error provider, and
 * composes nothing when that provider is null.
 */
package com.torrovik.storefront.view

import androidx.compose.runtime.Composable
import com.torrovik.feature.thirdpartydelivery.presentation.ui.ThirdPartyDeliveryErrorDialog

internal class ThirdPartyDeliveryErrorDialogContent(
    private val activity: ReviewOrderActivity
) {

    @Composable
    fun Content() {
        activity.thirdPartyDeliveryErrorProvider
            ?.let {
                // Switching to pickup first tells the view model, when one exists, and then clears
                // the provider; dismissing only clears it.
                ThirdPartyDeliveryErrorDialog(
                    provider = it,
                    onSwitchToPickup = {
                        activity.viewModel?.onClickOrderFulfillmentPickup()
                        activity.thirdPartyDeliveryErrorProvider = null
                    },
                    onDismissDialog = {
                        activity.thirdPartyDeliveryErrorProvider = null
                    }
                )
            }
    }
}
