package com.torrovik.storefront.view

import androidx.compose.runtime.Composable
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheet
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

/**
 * Helper class for displaying the fee disclosure bottom sheet content composable
 * in the OldReviewOrderActivity
 */
class FeeDisclosureBottomSheetContent(
    private val feeDisclosureData: FeeDisclosureData,
    private val activity: OldReviewOrderActivity
) {

    /**
     * The invoke operator lets an instance be called directly as composable content. Closing goes
     * through the activity's bottom sheet delegate.
     */
    @Composable
    operator fun invoke() {
        FeeDisclosureBottomSheet(
            feeDisclosureData = feeDisclosureData,
            onCloseButtonClick = {
                activity.bottomSheetDelegate.close()
            }
        )
    }
}
