/*
 * Drives a bottom sheet that shows the receipt for one order. setOrderDetails stores the order and
 * its tracking data, then hands them to four delegates that build the sheet's delivery, details,
 * payment and product sections. It also logs a post-order analytics event for each step: viewing,
 * dismissing and tapping the map. One-shot commands reach the view through a LiveData of Action
 * values. The delivery delegate's pickup click comes back in through openMapsDirections. The
 * stored order and tracking order are shared with the dismiss handler and the analytics helper, so
 * setOrderDetails must run before those can log anything.
 */
package com.torrovik.storefront.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEvent
import com.torrovik.core.managers.analytic.event.postorder.CommonPostOrderEventNames
import com.torrovik.core.util.OrderStatusUtils
import com.torrovik.remote.models.delivery.TrackingOrder
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.user.UserRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.delegates.tracking.OrderTrackingDeliveryInfoDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingDetailsInfoDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingPaymentDelegate
import com.torrovik.storefront.delegates.tracking.OrderTrackingProductsDelegate
import com.torrovik.storefront.util.extension.getShop
import com.torrovik.storefront.util.extension.trackingStatus
import com.torrovik.storefront.viewmodels.general.BaseFragmentViewModel
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory

class ViewReceiptBottomSheetModalViewModel(
    val application: StorefrontApplication,
    val deliveryInfoDelegate: OrderTrackingDeliveryInfoDelegate,
    val orderInfoDelegate: OrderTrackingDetailsInfoDelegate,
    val orderPaymentDetailsDelegate: OrderTrackingPaymentDelegate,
    val orderProductDelegate: OrderTrackingProductsDelegate,
    private val userRepository: UserRepository,
    private val analytics: Analytics,
) : BaseFragmentViewModel(application) {

    /**
     * Commands the view acts on once; None is the neutral value written back on stop.
     */
    sealed class Action {
        data class OpenMapsDirections(val url: String) : Action()
        object DismissBottomSheetModal : Action()
        object None : Action()
    }

    /**
     * Stays null until setOrderDetails gets a non-null order, and onDismissBottomSheetModal logs
     * nothing while it is null.
     */
    private var order: Order? = null
    /**
     * May be null; the analytics helper then passes a null tracking status.
     */
    private var trackingOrder: TrackingOrder? = null

    /**
     * Routes a pickup tap from the delivery section to openMapsDirections, using the order and
     * shop the delegate supplies.
     */
    init {
        deliveryInfoDelegate.setOnPickupClickListener(object : OrderTrackingDeliveryInfoDelegate.OnPickupClickListener {
            override fun onPickupClick(order: Order, shop: Shop) = openMapsDirections(order = order, shop = shop)
        })
    }

    private val mActions = MutableLiveData<Action>()
    val actions: LiveData<Action>
        get() = mActions

    fun setOrderDetails(
        order: Order?,
        trackingOrder: TrackingOrder?,
    ) {
        // A null order is ignored completely: the earlier order and tracking order are kept, no
        // section is rebuilt and no view event is logged.
        if (order == null) return
        this.order = order
        this.trackingOrder = trackingOrder
        // The shop is derived once and shared by the two delegates that need it.
        val shop = order.getShop()

        deliveryInfoDelegate.generateState(order, shop)
        orderInfoDelegate.generateState(order, shop)
        orderPaymentDetailsDelegate.generateState(order)
        orderProductDelegate.generateItems(order)

        // Logged after the delegates run, so trackingOrder is already set when the status
        // attribute is read.
        logReceiptAnalyticsEvent(
            order = order,
            names = CommonPostOrderEventNames.ViewedReceiptScreenEvent,
        )
    }

    fun dismissBottomSheetModal() {
        // postValue may be called off the main thread; if several posts land before dispatch, only
        // the last reaches the observer.
        mActions.postValue(Action.DismissBottomSheetModal)
    }

    fun onDismissBottomSheetModal() {
        val order = this.order ?: return
        logReceiptAnalyticsEvent(
            order = order,
            names = CommonPostOrderEventNames.DismissedReceiptScreenEvent,
        )
    }

    /**
     * LiveData hands its latest value to any observer that reattaches, so resetting to None stops
     * a restarted view from replaying the last command.
     */
    override fun onStop() {
        super.onStop()
        mActions.value = Action.None
    }

    fun openMapsDirections(order: Order, shop: Shop) {
        logReceiptAnalyticsEvent(
            order = order,
            names = CommonPostOrderEventNames.ClickedMapIcon,
        )
        // The link comes from a string resource formatted with the shop's lat and lng, in that
        // order.
        mActions.postValue(
            Action.OpenMapsDirections(
                url = application.getString(
                    R.string.maps_direction_link,
                    shop.lat,
                    shop.lng,
                ),
            ),
        )
    }

    private fun logReceiptAnalyticsEvent(
        order: Order,
        names: CommonPostOrderEventNames,
    ) {
        // The result is destructured into the order-status attribute and the tracking-status
        // attribute.
        val orderAndTrackingStatusEventsAttribute = OrderStatusUtils.orderAndTrackingStatusEventsAttribute(
            order,
            trackingOrder?.trackingStatus(),
        )
        val orderEventAttribute = orderAndTrackingStatusEventsAttribute.component1()
        val trackingEventAttribute = orderAndTrackingStatusEventsAttribute.component2()
        val userId = user?.id
        val applicationLocation = ApplicationLocation.ReceiptScreen
        val isGuest = user == null
        // The shipping type is sent as its enum constant's name in lower case.
        val orderType = order.shippingType.name.lowercase()
        val orderId = order.id
        val shopId = order.shopId

        analytics.logEvent(
            event = CommonPostOrderEvent(
                event = names,
                location = applicationLocation,
                shippingType = orderType,
                orderId = orderId,
                shopId = shopId,
                orderStatus = orderEventAttribute,
                trackingStatus = trackingEventAttribute,
            ),
        )
    }

    /**
     * Reads the repository flow's current value on every access, so each event sees the user
     * signed in at that moment; an empty value becomes null.
     */
    private val user: User?
        get() = userRepository.userFlow.value.orNull()

    companion object {
        // Captures the dependencies in the creator lambda, which builds a fresh view model each
        // time the factory runs it.
        fun viewModelFactory(
            application: StorefrontApplication,
            deliveryInfoDelegate: OrderTrackingDeliveryInfoDelegate,
            orderInfoDelegate: OrderTrackingDetailsInfoDelegate,
            orderPaymentDetailsDelegate: OrderTrackingPaymentDelegate,
            orderProductDelegate: OrderTrackingProductsDelegate,
            userRepository: UserRepository,
            analytics: Analytics,
        ): GeneralViewModelFactory<ViewReceiptBottomSheetModalViewModel> =
            GeneralViewModelFactory(
                creator = {
                    ViewReceiptBottomSheetModalViewModel(
                        application = application,
                        deliveryInfoDelegate = deliveryInfoDelegate,
                        orderInfoDelegate = orderInfoDelegate,
                        orderPaymentDetailsDelegate = orderPaymentDetailsDelegate,
                        orderProductDelegate = orderProductDelegate,
                        userRepository = userRepository,
                        analytics = analytics,
                    )
                },
            )
    }
}
