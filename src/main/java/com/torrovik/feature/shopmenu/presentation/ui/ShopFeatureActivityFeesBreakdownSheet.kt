/*
 * Shows the fees breakdown bottom sheet, with its view model obtained through hiltViewModel from
 * the nearest ViewModelStoreOwner in the composition.
 */
package com.torrovik.feature.shopmenu.presentation.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.torrovik.feature.shopmenu.presentation.ui.menu.FeesBreakdownBottomSheet
import com.torrovik.feature.shopmenu.presentation.ui.menu.MenuFeesBreakdownBottomSheetViewModel

@Composable
fun ShopFeatureActivityFeesBreakdownSheet() {
    FeesBreakdownBottomSheet(
        viewModel = hiltViewModel<MenuFeesBreakdownBottomSheetViewModel>()
    )
}
