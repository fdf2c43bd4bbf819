/*
 * Supplies the order details content for the review screen, passing in the view model, whether the
 * third-party delivery ETA flag is on, and a time selector click that opens the activity's date
 * picker bottom sheet.
 */
package com.torrovik.storefront.view.revieworderv2

import androidx.compose.runtime.Composable
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.storefront.view.review.OrderDetailsReviewComponent
import com.torrovik.storefront.viewmodels.revieworderv2.ReviewOrderViewModel

class OrderDetailsReviewContent(
    private val viewModel: ReviewOrderViewModel,
    private val activity: ReviewOrderActivity
) {

    @Composable
    fun Content() {
        OrderDetailsReviewComponent(
            isThirdPartyFeatureFlagEnabled = activity.featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ThirdPartyDeliveryETA),
            viewModel = viewModel,
            onTimeSelectorClick = activity::showDatePickerBottomSheet
        )
    }
}
