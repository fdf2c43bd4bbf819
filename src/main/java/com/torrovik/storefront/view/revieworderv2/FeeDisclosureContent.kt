/*
 * Wraps the fee disclosure bottom sheet as composable content, wiring its close button to the
 * activity's bottom sheet delegate so the sheet can dismiss itself.
 */
package com.torrovik.storefront.view.revieworderv2

import androidx.compose.runtime.Composable
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheet
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

class FeeDisclosureContent(
    private val feeDisclosureData: FeeDisclosureData,
    private val activity: ReviewOrderActivity
) {

    @Composable
    fun Content() {
        FeeDisclosureBottomSheet(
            feeDisclosureData = feeDisclosureData,
            onCloseButtonClick = { activity.bottomSheetDelegate.close() }
        )
    }
}
