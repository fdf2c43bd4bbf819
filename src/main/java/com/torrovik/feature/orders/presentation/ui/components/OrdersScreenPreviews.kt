/*
 * Previews the orders screen in three states: a filled past-orders list, loading, and empty. The
 * first two go through OrdersContent with a UiState, the None snack bar and a no-op action
 * handler. The empty case calls OrdersEmpty directly.
 */
package com.torrovik.feature.orders.presentation.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.feature.orders.presentation.R
import com.torrovik.feature.orders.presentation.ui.OrdersViewModel
import com.torrovik.feature.orders.presentation.ui.common.OptInBannerInteractor
import com.torrovik.feature.orders.presentation.ui.model.Order
import com.torrovik.feature.orders.presentation.ui.model.OrdersModule
import com.torrovik.feature.orders.presentation.ui.optinbanner.OptInBannerState

@Preview(showBackground = false)
@Composable
fun ordersScreenPastOrdersPreview() {
    // Builds one module with two past orders from the same shop, both with disabled reorder
    // buttons, and a visible opt-in banner so the preview shows the banner next to the list.
    val modules = listOf(
        OrdersModule(
            headerRes = R.string.title_past,
            subTitle = "subtitle",
            orders = listOf(
                Order.Past(1L, "Shop 1", "https://picsum.photos/id/237/536/354", "summary 1", reorderButtonState = ButtonState.Disabled, filterOrdersByShop = false, datePurchased = "Tue, 9 Apr"),
                Order.Past(2L, "Shop 1", "https://picsum.photos/id/237/536/354", "summary 2", reorderButtonState = ButtonState.Disabled, filterOrdersByShop = false, datePurchased = "Tue, 9 Apr"),
            ),
            optInBanner = OptInBannerState(isVisible = true),
        ),
    )
    OrdersContent(
        state = OrdersViewModel.UiState.Orders(modules),
        snackBarState = OptInBannerInteractor.TypesOfOptInBannerSnackBars.None,
        onAction = {},
    )
}

@Preview
@Composable
fun ordersScreenLoadingPreview() {
    // UiState.Loading carries no data, so no modules are built for this preview.
    OrdersContent(
        state = OrdersViewModel.UiState.Loading,
        snackBarState = OptInBannerInteractor.TypesOfOptInBannerSnackBars.None,
        onAction = {},
    )
}

@Preview
@Composable
fun ordersScreenEmptyPreview() {
    // Only a text argument is passed here, and no UiState or snack bar state is involved.
    OrdersEmpty("Find pizzeria")
}
