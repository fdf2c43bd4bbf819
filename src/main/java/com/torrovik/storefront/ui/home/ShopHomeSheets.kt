/*
 * Shows the bottom sheet that matches the given BottomSheetState and wraps each sheet's own
 * actions in a ShopHomeAction before handing them to the one onAction callback, so the caller gets
 * every sheet event through a single channel.
 */
package com.torrovik.storefront.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torrovik.feature.shophome.presentation.ui.components.OrderFeedbackSheet
import com.torrovik.feature.shophome.presentation.ui.components.ShopListSwitcherBottomSheet

@Composable
internal fun ShopHomeSheets(
    bottomSheet: BottomSheetState,
    onAction: (ShopHomeAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The None case draws nothing, so setting the state to None removes any sheet from the screen.
    when (bottomSheet) {
        is BottomSheetState.OrderFeedbackSheet -> {
            // Wrapping the event tells the caller which sheet sent it, because both sheets report
            // through the same onAction.
            OrderFeedbackSheet(
                state = bottomSheet.formData,
                onAction = { onAction(ShopHomeAction.OnOrderFeedbackSheetAction(it)) },
                modifier = modifier
            )
        }

        is BottomSheetState.ListSwitcherSheet -> {
            ShopListSwitcherBottomSheet(
                shopInfoPickerList = bottomSheet.shops,
                onAction = { onAction(ShopHomeAction.OnShopListSwitcherSheetAction(it)) },
                modifier = modifier
            )
        }

        is BottomSheetState.None -> Unit
    }
}
