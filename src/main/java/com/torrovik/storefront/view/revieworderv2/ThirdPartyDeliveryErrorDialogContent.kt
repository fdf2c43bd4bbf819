/*
 * Shows the third-party delivery error dialog only while the activity holds an error provider, and
 * shows nothing when the provider is null.
 */
package com.torrovik.storefront.view.revieworderv2

import androidx.compose.runtime.Composable
import com.torrovik.feature.thirdpartydelivery.presentation.ui.ThirdPartyDeliveryErrorDialog

class ThirdPartyDeliveryErrorDialogContent(
    private val activity: ReviewOrderActivity
) {

    @Composable
    fun Content() {
        // Both actions null the provider, so the dialog is skipped when Content next runs;
        // switching to pickup first selects pickup fulfillment on the view model.
        activity.thirdPartyDeliveryErrorProvider?.let { provider ->
            ThirdPartyDeliveryErrorDialog(
                provider = provider,
                onSwitchToPickup = {
                    activity.viewModel.onClickOrderFulfillmentPickup()
                    activity.thirdPartyDeliveryErrorProvider = null
                },
                onDismissDialog = {
                    activity.thirdPartyDeliveryErrorProvider = null
                }
            )
        }
    }
}
