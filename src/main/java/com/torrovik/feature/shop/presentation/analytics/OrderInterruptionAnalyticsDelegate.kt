/*
 * Turns user actions on the order interruption screen into analytics events and passes each one to
 * the injected Analytics through logEvent. Most methods read the shop id and selected shipping
 * type from an OrderInterruptionState. The shop card click instead asks ShippingTypeRepository for
 * the current type, and the menu and shipping-switch clicks fix the location to the order
 * interruption screen. The methods share no state and can be called in any order.
 */
package com.torrovik.feature.shop.presentation.analytics

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.managers.analytic.event.ClickedViewMenuEvent
import com.torrovik.core.managers.analytic.event.SelectedShippingTypeEvent
import com.torrovik.core.managers.analytic.event.ShopCardEvent
import com.torrovik.feature.shop.presentation.OrderInterruptionState
import com.torrovik.feature.shop.presentation.ShopCardUiModel
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository

class OrderInterruptionAnalyticsDelegate(
    private val analytics: Analytics,
    private val shippingTypeRepository: ShippingTypeRepository
) {

    /**
     * Besides shop and shipping type, passes the state's type, which the event later turns into a
     * screen_type string through toScreenType.
     */
    fun onViewedScreen(location: ApplicationLocation, orderInterruptionState: OrderInterruptionState) =
        analytics.logEvent(ViewedOrderInterruptionScreenEvent(
            location = location,
            shopId = orderInterruptionState.shopId,
            shippingType = orderInterruptionState.selectedShippingType,
            orderInterruptionStateType = orderInterruptionState.type
        ))

    fun onDismissedScreen(orderInterruptionState: OrderInterruptionState) =
        analytics.logEvent(
            DismissedOrderInterruptionScreenEvent(
                shopId = orderInterruptionState.shopId,
                shippingType = orderInterruptionState.selectedShippingType
            )
        )

    /**
     * Shipping type is read from the repository at call time, not from an OrderInterruptionState.
     * The reported position is positionInFeed from the card's eventInfo.
     */
    fun onClickedShopCard(shopCardUiModel: ShopCardUiModel) =
        analytics.logEvent(
            ShopCardEvent(
                eventName = ShopCardEvent.Name.Clicked,
                eventInfo = shopCardUiModel.eventInfo,
                shippingType = shippingTypeRepository.getShippingType(),
                positionInModule = shopCardUiModel.eventInfo.positionInFeed
            )
        )

    /**
     * Reuses the shared view-menu event; only the shop id varies, and the location is always the
     * order interruption screen.
     */
    fun onClickedBrowseMenu(shopId: Int) =
        analytics.logEvent(
            ClickedViewMenuEvent(
                shopId = shopId,
                location = ApplicationLocation.OrderInterruptionScreen
            )
        )

    fun onClickedScheduleOrder(orderInterruptionState: OrderInterruptionState) =
        analytics.logEvent(
            ClickedScheduleOrderEvent(
                shopId = orderInterruptionState.shopId,
                shippingType = orderInterruptionState.selectedShippingType
            )
        )

    fun onClickedSeeMoreShops(shopId: Int) =
        analytics.logEvent(ClickedSeeMoreShopsEvent(shopId = shopId))

    /**
     * Logs the shipping type given by the caller, not one read from state or the repository.
     */
    fun onClickedSwitchShippingType(shopId: Int, shippingType: ShippingType) =
        analytics.logEvent(
            SelectedShippingTypeEvent(
                location = ApplicationLocation.OrderInterruptionScreen,
                shopId = shopId,
                shippingType = shippingType
            )
        )
}
