/*
 * Defines the closed set of order-details events as a sealed hierarchy, so a `when` over them can
 * cover every case without an else branch. Events with no data are singletons. Others carry an ID,
 * a shop, a bottom sheet value or a location, or wrap a sub-component's action so it can travel
 * through this one type.
 */
package com.torrovik.feature.orders.presentation.ui.details

import androidx.compose.material.ModalBottomSheetValue
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.shop.Shop

sealed class OrderDetailsAction {
    data class ReloadData(val orderDetailsID: OrderDetailsID) : OrderDetailsAction()
    object OpenCart : OrderDetailsAction()
    data class Reorder(val orderId: Long) : OrderDetailsAction()
    data class ContactDriverAction(val internalAction: ContactDriverState.Action) :
        OrderDetailsAction()

    data class ViewShopMenu(val shop: Shop) : OrderDetailsAction()
    data class CallShop(val internalAction: CallShopAction) :
        OrderDetailsAction()

    object ShowSupportLocal : OrderDetailsAction()
    object CloseSupportLocal : OrderDetailsAction()
    object CloseThanksSupportLocal : OrderDetailsAction()

    /**
     * Carries both the new sheet value and the sheet type, so a change can be tied to a specific
     * sheet.
     */
    data class BottomSheetStateChange(
        val value: ModalBottomSheetValue,
        val type: OrderDetailsModalBottomSheetType,
    ) : OrderDetailsAction()

    object ExpandedDetails : OrderDetailsAction()
    data class ConfirmDeliveryAction(val internalAction: OrderReceivedAction) :
        OrderDetailsAction()

    data object ConfirmDelivery : OrderDetailsAction()
    object ContactSupport : OrderDetailsAction()
    object EnableNotifications : OrderDetailsAction()
    object TurnOnOrderNotifications : OrderDetailsAction()
    object InteractWithMap : OrderDetailsAction()
    object RecenterMap : OrderDetailsAction()
    data class DialogAction(val internalAction: PhoneNumberDialogAction) :
        OrderDetailsAction()

    /**
     * The location records where in the app the call was started.
     */
    data class CallUs(val location: ApplicationLocation) :
        OrderDetailsAction()

    data class ChatWithUs(val location: ApplicationLocation) :
        OrderDetailsAction()
}
