/*
 * Backs a past-order details screen. setOrderDetails must run first: it stores currentOrder, fills
 * the product, logo, reorder-flag, address and date LiveData, and logs a viewed event. The click
 * handlers read currentOrder, log analytics, and post Action values that the observing screen
 * turns into navigation, dialogs or cart changes. onStop resets actions to None so that a stale
 * one-shot action is not replayed.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.postorder.ClickedReorderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.core.util.calculations.SearchShopUtils
import com.torrovik.core.util.extensions.getStatus
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.delegates.tracking.OrderTrackingProductsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.models.order.OrderTrackingProductItem
import com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZ
import com.torrovik.storefront.util.threeLetterMonthTimeFormat
import com.torrovik.storefront.util.extension.getShop
import com.torrovik.storefront.util.extension.isValidForReorder
import com.torrovik.storefront.viewmodels.general.BaseDIViewModel
import java.util.Date

class PastOrderDetailsViewModel(
    private val cartManager: CartManager,
    private val orderProductDelegate: OrderTrackingProductsDelegate,
    private val analytics: Analytics,
    private val userRepository: UserRepository
) : BaseDIViewModel() {
    /**
     * This is a single stream of one-shot UI commands. LiveData hands its latest value to each new
     * observer, which is why onStop overwrites it with None.
     */
    private var _actions: MutableLiveData<Action> = MutableLiveData()
    val actions: LiveData<Action> get() = _actions

    private val _isValidForReorder = MutableLiveData<Boolean>()
    val isValidForReorder: LiveData<Boolean> get() = _isValidForReorder
    private val _orderDisplayDate: MutableLiveData<String?> = MutableLiveData()
    val orderDisplayDate: LiveData<String?> get() = _orderDisplayDate
    private val _shopAddress: MutableLiveData<String> = MutableLiveData()
    val shopAddress: LiveData<String> get() = _shopAddress
    private val _logoUrl: MutableLiveData<String> = MutableLiveData()
    val logoUrl: LiveData<String> get() = _logoUrl
    /**
     * The list is owned by the delegate and is filled by generateItems in setOrderDetails.
     */
    val productItems: LiveData<List<OrderTrackingProductItem>> get() = orderProductDelegate.items

    private val user: User? get() = userRepository.userFlow.value.orNull()
    /**
     * Stays null until setOrderDetails runs. While it is null, the receipt, reorder and confirm
     * handlers do nothing, and closing posts CloseDetails without logging.
     */
    var currentOrder: Order? = null

    override fun onStop() {
        super.onStop()
        // setValue is used here rather than postValue, so the reset takes effect at once on the
        // main thread before the screen stops.
        _actions.value = Action.None
    }

    /**
     * Each call replaces the shown order and logs another viewed event. Values are posted, so
     * observers see them asynchronously on the main thread.
     */
    fun setOrderDetails(order: Order) {
        val shop = order.getShop()
        currentOrder = order
        orderProductDelegate.generateItems(order)
        _logoUrl.postValue(order.shopLogo.orEmpty())
        _isValidForReorder.postValue(order.isValidForReorder())
        _shopAddress.postValue(SearchShopUtils.getShopFullAddress(shop))
        // A null purchase date skips the post, so orderDisplayDate keeps whatever value it held
        // before.
        order.datePurchased?.let {
            _orderDisplayDate.postValue(getOrderDisplayDate(it, shop))
        }
        trackOrderDetailsViewedAnalyticsEvent(order)
    }

    /**
     * The analytics event is logged before ViewReceipt is posted, and both carry the same order.
     */
    fun onClickViewReceipt() {
        currentOrder?.let { order ->
            analytics.logEvent(
                event = CommonPostOrderEvent(
                    event = CommonPostOrderEventNames.ClickedViewReceiptEvent,
                    location = ApplicationLocation.OrderDetailsScreen,
                    shippingType = order.shippingType.name,
                    orderId = order.id,
                    shopId = order.shopId,
                    orderStatus = getOrderStatusForPastOrders(order),
                ),
            )
            _actions.postValue(Action.ViewReceipt(order))
        }
    }

    /**
     * The dismissal event is logged only when an order is set, but CloseDetails is always posted.
     */
    fun closeOrderDetailsScreen() {
        logDismissedOrderDetailsScreenEvent()
        _actions.postValue(Action.CloseDetails)
    }

    /**
     * The reorder click is tracked before the cart check. If isShopValidForCart accepts the
     * order's shop, the cart is cleared and refilled straight away. Otherwise the screen is asked
     * to show a clear-cart dialog named after the shop currently in the cart, which may be null.
     */
    fun onClickStartReorder() {
        currentOrder?.let { order ->
            trackReorderButtonClicked(order)
            if (cartManager.isShopValidForCart(order.shopId)) {
                clearCartAndAddOrderItemsToCart(order)
            } else {
                _actions.postValue(Action.ShowClearCartDialog(cartManager.shop?.name))
            }
        }
    }

    /**
     * Unlike onClickStartReorder, this performs no shop check and always replaces the cart when an
     * order is set.
     */
    fun onClickConfirm() {
        currentOrder?.let { clearCartAndAddOrderItemsToCart(it) }
    }

    private fun logDismissedOrderDetailsScreenEvent() {
        currentOrder?.let { order ->
            analytics.logEvent(
                event = CommonPostOrderEvent(
                    event = CommonPostOrderEventNames.DismissedOrderDetailsScreenEvent,
                    location = ApplicationLocation.OrderDetailsScreen,
                    shippingType = order.shippingType.name,
                    orderId = order.id,
                    shopId = order.shopId,
                    orderStatus = getOrderStatusForPastOrders(order),
                ),
            )
        }
    }

    /**
     * The cart is cleared synchronously here. Adding the items is left to whoever observes
     * AddAllReorderItemsToCart.
     */
    fun clearCartAndAddOrderItemsToCart(order: Order) {
        cartManager.clearCart()
        _actions.postValue(Action.AddAllReorderItemsToCart(order))
    }

    /**
     * The result is the formatted date followed directly by whatever
     * getShopTMZWhenDifferentFromUserTMZ returns for the shop, with no separator added.
     */
    private fun getOrderDisplayDate(date: Date, shop: Shop?): String {
        return date.threeLetterMonthTimeFormat() + getShopTMZWhenDifferentFromUserTMZ(shop)
    }

    private fun trackOrderDetailsViewedAnalyticsEvent(order: Order) {
        analytics.logEvent(
            event = CommonPostOrderEvent(
                event = CommonPostOrderEventNames.ViewedOrderDetailsScreenEvent,
                location = ApplicationLocation.OrderDetailsScreen,
                shippingType = order.shippingType.name,
                orderId = order.id,
                shopId = order.shopId,
                orderStatus = getOrderStatusForPastOrders(order),
            ),
        )
    }

    /**
     * Only CANCELED maps to "cancelled", and every other status, such as a delivered order, maps
     * to "past".
     */
    private fun getOrderStatusForPastOrders(order: Order) =
        if (order.getStatus() == Order.State.CANCELED) "cancelled" else "past"

    private fun trackReorderButtonClicked(order: Order) {
        analytics.logEvent(
            event = ClickedReorderEvent(
                shopId = order.shopId,
                orderId = order.id,
                location = ApplicationLocation.OrderDetailsScreen,
            ),
        )
    }

    /**
     * None is the idle value set on stop. The other cases carry the data each screen reaction
     * needs.
     */
    sealed class Action {
        object None : Action()
        object CloseDetails : Action()
        data class ViewReceipt(val order: Order) : Action()
        data class AddAllReorderItemsToCart(val order: Order) : Action()
        data class ShowClearCartDialog(val shopName: String?) : Action()
    }

    private companion object {
        const val ORDER_SCREEN_SOURCE_ORDER_COMPLETE = "order_complete"
    }
}
