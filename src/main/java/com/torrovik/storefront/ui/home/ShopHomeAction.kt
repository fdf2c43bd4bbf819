/*
 * Declares the set of actions for the shop home screen as a single sealed interface: actions
 * without data are singleton data objects, and actions with data are data classes compared by
 * their fields.
 */
package com.torrovik.storefront.ui.home

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.loyalty.presentation.feedmodule.model.LoyaltySmallCardNaviAction
import com.torrovik.feature.shophome.presentation.ui.components.OrderFeedbackSheetAction
import com.torrovik.feature.shophome.presentation.ui.components.ShopListSwitcherSheetAction
import com.torrovik.managers.honestpricing.models.FeeDisclosureData
import com.torrovik.storefront.ui.home.nav.BottomBarScreen

/**
 * Because the interface is sealed, a when over ShopHomeAction can cover every case without an else
 * branch, and adding a case makes such exhaustive whens fail to compile until the new case is
 * handled.
 */
sealed interface ShopHomeAction {
    data object LaunchSignInWithGoogle : ShopHomeAction
    data object LaunchSignInWithEmail : ShopHomeAction
    data class SwitchShippingType(val shippingType: ShippingType) : ShopHomeAction
    data class OpenShopSwitcher(val location: ApplicationLocation) : ShopHomeAction
    /**
     * An order can be opened by numeric id here or by string uuid in the next action, and both
     * carry hasMadeANewOrder.
     */
    data class OpenOrderDetailsById(val orderId: Long, val hasMadeANewOrder: Boolean) : ShopHomeAction
    data class OpenOrderDetailsByUuid(val orderUuid: String, val hasMadeANewOrder: Boolean) : ShopHomeAction
    data class OpenAboutUsActivity(val shopId: Int) : ShopHomeAction
    data class LaunchWebPage(val url: String, val pageTitle: String) : ShopHomeAction
    data object CheckNotificationPrompt : ShopHomeAction
    data class OpenCustomerSupportChat(val conversationId: String) : ShopHomeAction
    data object OpenCart : ShopHomeAction
    data class NavigateTo(val screen: BottomBarScreen<*>) : ShopHomeAction
    /**
     * isSameDestination travels with the item, so a handler gets both values from one action.
     */
    data class BottomNavigationItemClicked(
        val item: BottomBarScreen<*>,
        val isSameDestination: Boolean,
    ) : ShopHomeAction

    data object EmptyScreenButtonClicked : ShopHomeAction
    data object OpenAccountActivity : ShopHomeAction
    /**
     * Wraps another component's action type, so it can pass through the same ShopHomeAction
     * handler.
     */
    data class OnLoyaltyModuleAction(val action: LoyaltySmallCardNaviAction) : ShopHomeAction
    data object ShowRedeemRewardSheet : ShopHomeAction
    data class ShowAchievementDetailSheet(val achievementId: Int) : ShopHomeAction

    data class OnOrderFeedbackSheetAction(val action: OrderFeedbackSheetAction) : ShopHomeAction
    data class OnShopListSwitcherSheetAction(val action: ShopListSwitcherSheetAction) : ShopHomeAction

    data class ShowFeeDisclosureSheet(val feeDisclosureData: FeeDisclosureData) : ShopHomeAction
}
