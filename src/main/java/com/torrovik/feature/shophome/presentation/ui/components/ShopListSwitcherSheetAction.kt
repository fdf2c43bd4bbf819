/*
 * Lists the events the shop switcher sheet reports: dismissal, a request to search shops, or
 * choosing a given shop.
 */
package com.torrovik.feature.shophome.presentation.ui.components

sealed interface ShopListSwitcherSheetAction {
    data object OnDismiss : ShopListSwitcherSheetAction
    data object OnSearchShop : ShopListSwitcherSheetAction
    data class OnSelectShop(val shop: ShopInfoPicker) : ShopListSwitcherSheetAction
}
