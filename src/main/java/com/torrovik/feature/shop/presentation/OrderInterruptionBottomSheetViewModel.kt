/*
 * Turns what the user picks on an order-interruption bottom sheet into analytics events, screen
 * launches or a shipping-type change. The view model keeps no state of its own, so every call
 * takes the current OrderInterruptionState. The host UI calls onCreate when the sheet is shown,
 * mapUIState to render it, handleAction for each choice and onDispose when the sheet goes away.
 */
package com.torrovik.feature.shop.presentation

import android.content.Context
import android.content.Intent

import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.shop.Shop
import com.torrovik.core.ui.models.bottomsheet.BottomSheetDelegate
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.launchers.DatePickerLauncher
import com.torrovik.feature.launchers.HomeLauncher
import com.torrovik.feature.launchers.ShopMenuLauncher
import com.torrovik.feature.shop.presentation.analytics.OrderInterruptionAnalyticsDelegate
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

class OrderInterruptionBottomSheetViewModel(
    private val shopMenuLauncher: ShopMenuLauncher,
    private val datePickerLauncher: DatePickerLauncher,
    private val homeLauncher: HomeLauncher,
    private val changeShippingTypeUseCase: ChangeShippingTypeUseCase,
    private val orderInterruptionUIStateMapper: OrderInterruptionUIStateMapper,
    private val orderInterruptionAnalyticsDelegate: OrderInterruptionAnalyticsDelegate
): SliceViewModel() {

    /**
     * Passes straight through to the mapper and caches nothing, so each call reflects only the
     * state passed in.
     */
    internal fun mapUIState(orderInterruptionState: OrderInterruptionState): OrderInterruptionUIState {
        return orderInterruptionUIStateMapper.toOrderInterruptionUIState(orderInterruptionState)
    }

    internal fun handleAction(
        context: Context,
        bottomSheetDelegate: BottomSheetDelegate,
        action: OrderInterruptionAction,
        orderInterruptionState: OrderInterruptionState
    ) {
        // The branches cover every subtype of the sealed action class, so a new action needs a
        // branch here; each branch except Close logs analytics before it navigates or changes
        // state.
        when (action) {
            is OrderInterruptionAction.BrowseMenu -> {
                orderInterruptionAnalyticsDelegate.onClickedBrowseMenu(shopId = action.shop.id)
                launchShopMenu(context, action.shop)
            }
            is OrderInterruptionAction.ScheduleOrder -> {
                // Analytics gets the whole interruption state, but the picker gets only the
                // action's date data and the sheet delegate.
                orderInterruptionAnalyticsDelegate.onClickedScheduleOrder(orderInterruptionState = orderInterruptionState)
                datePickerLauncher.launch(
                    bottomSheetDelegate, action.datePickerData, ApplicationLocation.OrderInterruptionScreen
                )
            }
            OrderInterruptionAction.SeeMoreShops -> {
                orderInterruptionAnalyticsDelegate.onClickedSeeMoreShops(shopId = orderInterruptionState.shopId)
                homeLauncher.launch(context)
            }
            is OrderInterruptionAction.SwitchShippingType -> {
                orderInterruptionAnalyticsDelegate.onClickedSwitchShippingType(
                    shopId = orderInterruptionState.shopId,
                    shippingType = action.shippingType
                )
                // Of all the branches, only this one launches no screen and does not use the
                // context.
                changeShippingTypeUseCase(action.shippingType)
            }
            OrderInterruptionAction.Close -> Unit
            is OrderInterruptionAction.ClickedShopCard -> {
                orderInterruptionAnalyticsDelegate.onClickedShopCard(action.shop)
                // Opens the menu only when the shop ID parses as an Int: "42" launches the menu,
                // but "" or "abc" leads to a warning that names the shop. The click is logged
                // either way.
                if (action.shop.model.shopId.toIntOrNull() != null) launchShopMenu(context, action.shop.coreShop)
                else Logger.log {
                    level = Level.WARNING
                    message = getMessageWithLogSource("Attempting to launch menu failed due to missing ID")
                    attributes = mapOf("shop_name" to action.shop.model.shopName)
                }
            }
        }
    }

    /**
     * Both menu routes use these flags; under Android's rules, CLEAR_TOP with SINGLE_TOP reuses a
     * menu activity already in the task and removes the activities above it.
     */
    private fun launchShopMenu(context: Context, shop: Shop) {
        shopMenuLauncher.launch(
            context,
            shop,
            intentFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
    }

    /**
     * Passes the location through to the viewed-screen event along with the state.
     */
    internal fun onCreate(
        location: ApplicationLocation,
        orderInterruptionState: OrderInterruptionState
    ) {
        orderInterruptionAnalyticsDelegate.onViewedScreen(location, orderInterruptionState)
    }

    internal fun onDispose(orderInterruptionState: OrderInterruptionState) {
        orderInterruptionAnalyticsDelegate.onDismissedScreen(orderInterruptionState)
    }
}
