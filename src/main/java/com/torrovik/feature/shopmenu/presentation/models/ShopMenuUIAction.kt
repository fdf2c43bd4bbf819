/*
 * Defines every event the shop menu screen can emit as one sealed type, so a handler can match
 * them exhaustively in a `when`. Most cases are plain flags or indices. Several carry a callback
 * that the handler invokes with data it holds, such as the full shop data or a resolved product.
 */
package com.torrovik.feature.shopmenu.presentation.models

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.utils.logger.core.LoggingAction

sealed interface ShopMenuUIAction {
    /**
     * Identifies which component triggered a reload, pairing a display name with the kind of
     * logging action to record.
     */
    enum class Origin(val componentName: String, val loggingAction: LoggingAction) {
        ErrorButton(componentName = "Error button", loggingAction = LoggingAction.CLICK)
    }
    data class OnScrolledToCategory(val index: Int) : ShopMenuUIAction
    data class MoveSearchingGroupUp(val isUserPositionIgnored: Boolean) : ShopMenuUIAction
    data object OnSearchingGroupMovedUp : ShopMenuUIAction
    data object ShowFullScreenSearch : ShopMenuUIAction
    data object HideFullScreenSearch : ShopMenuUIAction
    data object OnFullScreenSearchShown : ShopMenuUIAction
    data object ClearSearchingField : ShopMenuUIAction
    data object ResetAutoScrollIndex : ShopMenuUIAction
    data object BackToTopButtonClicked : ShopMenuUIAction
    data class ReloadScreenContent(val origin: Origin) : ShopMenuUIAction
    /**
     * Carries only the product id, so the handler must look up the matching Product and current
     * FullShopData before it can invoke the callback.
     */
    data class ItemDetailsClicked(
        val productId: Int,
        val isFeatured: Boolean,
        val startItemDetailsAction: (FullShopData, Product) -> Unit,
    ) : ShopMenuUIAction
    /**
     * The query is nullable, so handlers must accept a missing value as well as an empty one.
     */
    data class MenuSearchInputChanged(val searchQuery: String?) : ShopMenuUIAction
    data class ScrollToCategory(val index: Int) : ShopMenuUIAction
    data object ClosePageButtonClicked : ShopMenuUIAction
    data class ScrollToImage(val position: Int) : ShopMenuUIAction
    /**
     * Each callback runs once the click's analytics event has been logged.
     */
    data class PhoneCall(val phoneNumber: String, val onAnalyticsEventComplete: () -> Unit) : ShopMenuUIAction
    data class ShowFeesBreakdownPrompt(val onAnalyticsEventComplete: () -> Unit) : ShopMenuUIAction
    data class ShopDetailsClicked(
        val onAnalyticsEventComplete: (FullShopData, String?) -> Unit,
    ) : ShopMenuUIAction
    data class ShopDealsClicked(val onAnalyticsEventComplete: (FullShopData) -> Unit) : ShopMenuUIAction
}
