/*
 * Renders the fee disclosure bottom sheet for the review order screen and passes it an action that
 * closes the activity's bottom sheet.
 */
package com.torrovik.storefront.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeeDisclosureBottomSheet
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

@Composable
internal fun ReviewOrderActivityFeeDisclosureContent(
    feeDisclosureData: FeeDisclosureData,
    activity: ReviewOrderActivity
) {
    // Remembered per activity, so recomposition reuses the same lambda.
    val closeMenu = remember(activity) {
        {
            activity.bottomSheetDelegate.close()
        }
    }

    FeeDisclosureBottomSheet(
        feeDisclosureData,
        closeMenu
    )
}
