/*
 * Turns the order and shop held by BaseOrderTrackingViewModel into LiveData for an order-tracking
 * screen: the status title, ETA, order details, cost breakdown and one-off Action events. The
 * overridden hooks read `order` and `shop` through private computed getters and post the results.
 * updateOrderProgress sets timeZoneDifference before it reads any time getter, because every
 * formatted time appends that suffix. Actions flow through internalActions to the view, and onStop
 * resets them to None. The companion keeps the span-building functions in vars, so they can be
 * replaced.
 */
package com.torrovik.storefront.viewmodels

import android.text.Spanned
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.payment.PaymentMethodType
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.core.util.extensions.subtotalWithBundle
import com.torrovik.remote.models.order.UserFacingLineItem
import com.torrovik.storefront.util.BackwardCompat
import com.torrovik.storefront.util.OrderUtils
import com.torrovik.core.util.calculations.SearchShopUtils
import com.torrovik.storefront.util.TextColorSpanner
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.util.fullDateTimeFormat
import com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZ
import com.torrovik.storefront.util.singleDigitHourTwelvehourFormat
import com.torrovik.storefront.util.singleDigitHourTwelvehourFormatWithMeridiem
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.viewmodels.postorder.BaseOrderTrackingViewModel
import java.util.Calendar
import java.util.Date

open class BottomNavMyOrderV2ViewModel(
    val application: StorefrontApplication,
) : BaseOrderTrackingViewModel(
    application = application,
) {
    /**
     * Starts with a thank-you string resource; displayCanceledStatus clears it to an empty string.
     */
    val bannerMessage = MutableLiveData<String>().default(application.getString(R.string.thanks_for_showing_local_pizza_love))
    val orderTypeIcon = MutableLiveData<Int>()
    val orderDetailsTitle = MutableLiveData<Spanned>()
    val orderStatusTitle = MutableLiveData<Spanned>()
    val orderPurchased = MutableLiveData<String>().default("")
    val shopName = MutableLiveData<String>()
    val orderShippingType = MutableLiveData<String>()
    val location = MutableLiveData<String>().default("")

    /**
     * The view observes this through the read-only internalActions. postValue can be called from
     * any thread, but if several values are posted before the main thread dispatches them, only
     * the last one reaches observers.
     */
    private val mInternalActions = MutableLiveData<Action>()
    val internalActions: LiveData<Action>
        get() = mInternalActions
    val orderInfoExpanded = MutableLiveData<Boolean>().default(false)
    val isCartCTAButtonVisible = MutableLiveData<Boolean>().default(false)
    val serviceFeeIncluded = MutableLiveData<Boolean>().default(false)
    val deliveryFeeIncluded = MutableLiveData<Boolean>().default(false)
    val taxIncluded = MutableLiveData<Boolean>().default(false)
    val specialInstructions = MutableLiveData<String>().default("")
    /**
     * deliveryFee, serviceFee and tax are filled by displayOrderCosts and stay null when the order
     * has no line item whose name matches.
     */
    var deliveryFee: UserFacingLineItem? = null
    var serviceFee: UserFacingLineItem? = null
    var tax: UserFacingLineItem? = null
    var costTitles = MutableLiveData<String>().default("")
    var costs = MutableLiveData<String>().default("")
    val total = MutableLiveData<String>().default("")
    val subtotal = MutableLiveData<String>().default("")
    val paymentMethod = MutableLiveData<String>().default("")
    /**
     * Suffix appended to every formatted date and time. It is recomputed from the shop at the
     * start of each updateOrderProgress call.
     */
    var timeZoneDifference: String = ""
    val orderMotivationText = MutableLiveData<String>()
    val orderMotivationTextVisibility = MutableLiveData<Boolean>().default(true)
    val estimationTextVisibility = MutableLiveData<Boolean>().default(false)
    val eta = MutableLiveData<String>()
    val estimateText = MutableLiveData<String>()

    val etaVisibility = MutableLiveData<Boolean>().default(false)
    val contactSupportVisibility = MutableLiveData<Boolean>().default(false)

    /**
     * Pickup and any other or missing shipping type share the map icon; only delivery gets the car
     * icon.
     */
    private val orderIcon: Int?
        @DrawableRes
        get() = when (order?.shippingType) {
            ShippingType.PICKUP -> R.drawable.ic_route_to_map_icon
            ShippingType.DELIVERY -> R.drawable.ic_car_delivery_icon
            else -> R.drawable.ic_route_to_map_icon
        }

    /**
     * For a canceled order only the "canceled" word inside the title is colored red; every other
     * state is parsed as HTML.
     */
    private val orderDetailsTitleSpannable: Spanned
        get() = when (order?.status) {
            Order.State.CANCELED -> {
                spannedErrorTextColor(
                    TextColorSpanner(app),
                    app.getString(R.string.order_details_title_canceled_v2, order?.id),
                    app.getString(R.string.canceled),
                )
            }
            else -> parseHtml(app.getString(R.string.order_details_title_v2, order?.id))
        }

    /**
     * The non-null assertion on deliveryTime holds because isScheduledOrderConditionFulfil returns
     * true only when deliveryTime is not null.
     */
    private val orderStatusTitleSpanned: Spanned
        get() = if (isScheduledOrderConditionFulfil()) {
            parseHtml(
                app.getString(
                    R.string.scheduled_order_for,
                    order?.deliveryTime!!.fullDateTimeFormat().plus(timeZoneDifference),
                ),
            )
        } else {
            // OrderUtils picks the string resource from the status and shipping type together.
            val statusText = app.getString(
                OrderUtils.getOrderStatusText(
                    order?.status,
                    order?.shippingType,
                ),
            )
            when (order?.status) {
                // Unlike the details title, a canceled status colors the whole text red.
                Order.State.CANCELED -> {
                    spannedFullErrorTextColor(
                        TextColorSpanner(app),
                        statusText,
                    )
                }
                else -> parseHtml(statusText)
            }
        }

    /**
     * Falls back to "N/A" when either the order or its purchase date is missing.
     */
    private val orderDateText: String
        get() = order?.datePurchased?.fullDateTimeFormat()
            ?.plus(timeZoneDifference) ?: "N/A"

    private val shopNameText: String
        get() = order?.shopName ?: ""

    private val shippingTypeText: String
        get() = app.getString(
            when (order?.shippingType) {
                ShippingType.DELIVERY -> R.string.picker_delivery
                ShippingType.PICKUP -> R.string.picker_pickup
                else -> R.string.not_avaialble
            }
        )

    /**
     * Pickup shows the shop's address, delivery shows the customer's address, and any other type
     * yields null, which is then posted to location as-is.
     */
    private val locationText: String?
        get() = when (order?.shippingType) {
            ShippingType.PICKUP -> SearchShopUtils.getShopFullAddress(shop)
            ShippingType.DELIVERY -> getDeliveryDetails(order)
            else -> null
        }

    /**
     * Blank instructions become null, so whitespace-only text is treated like no text.
     */
    private val specialInstructionsText: String?
        get() = if (!order?.deliveryInstruction.isNullOrBlank()) order?.deliveryInstruction else null

    private val totalText: String
        get() = "$" + order?.total

    private val subtotalText: String
        get() = "$" + order?.subtotalWithBundle?.setScale(2)

    private val paymentMethodText: String
        get() {
            val transaction = order?.transactions?.firstOrNull()
            // Cash orders, and orders with no transactions, show the cash label. Otherwise the
            // first transaction gives text such as "Visa ending in 1234", with "N/A" for either
            // missing part.
            return if (order?.paymentMethodType == PaymentMethodType.CASH || transaction == null) {
                resources.getString(R.string.payment_method_cash)
            } else {
                "${transaction.paymentType ?: "N/A"} ending in ${transaction.lastFour ?: "N/A"}"
            }
        }

    /**
     * Any shipping type other than pickup falls back to the delivery label.
     */
    private val shippingTypeLabel: String
        get() = when (order?.shippingType) {
            ShippingType.PICKUP -> app.getString(R.string.estimate_pickup)
            ShippingType.DELIVERY -> app.getString(R.string.estimate_delivery)
            else -> app.getString(R.string.estimate_delivery)
        }

    private val estimatedCompletionTime: String
        get() {
            return when {
                // A RECEIVED order has no ETA yet, so a check-back message is shown instead of a
                // time.
                Order.State.RECEIVED == order?.status -> app.getString(R.string.order_check_back_for_eta)
                else -> {
                    val minEtaDate = order?.minEtaDate
                    val maxEtaDate = order?.maxEtaDate

                    if (minEtaDate != null && maxEtaDate != null) {
                        // Equal bounds give a single time. Different bounds give a range in which
                        // only the end time uses the meridiem format, and the time-zone suffix is
                        // added once after the range.
                        if (minEtaDate == maxEtaDate) {
                            maxEtaDate.singleDigitHourTwelvehourFormatWithMeridiem() + timeZoneDifference
                        } else {
                            "${minEtaDate.singleDigitHourTwelvehourFormat()} - ${maxEtaDate.singleDigitHourTwelvehourFormatWithMeridiem()}$timeZoneDifference"
                        }
                    } else if (Logger.isWritersAvailable) {
                        Log().apply {
                            level = Level.ERROR
                            message = "Order ${order?.id} " +
                                "missing ETA date (Min: $minEtaDate Max: $maxEtaDate)"
                            throwable = NullPointerException(
                                "Order ${order?.id} " +
                                    "missing ETA date (Min: $minEtaDate Max: $maxEtaDate)",
                            )
                            Logger.write(this)
                        }
                        "(Unknown)"
                    } else {
                        "(Unknown)"
                    }
                }
            }
        }

    // Street lines, then city and state, without stray separators when parts are missing
    private fun getDeliveryDetails(order: Order?): String {
        // Joining with a space and trimming drops the trailing space when line two is missing.
        val street = "${order?.deliveryAddress ?: ""} ${order?.deliveryAddressLineTwo ?: ""}".trim()
        // With "12 Main St", no line two, "Springfield" and "IL", the result is "12 Main St,
        // Springfield IL". With every part missing, the string is ",  " and trimming spaces and
        // commas leaves "".
        return "$street, ${order?.deliveryCity ?: ""} ${order?.deliveryState ?: ""}".trim(' ', ',')
    }

    /**
     * A remote experiment variant gates the contact-support button; see contactSupportVisibility
     * in updateOrderProgress.
     */
    private fun isConfigurableButtonEnabled() =
        app.remoteExperimentsAndVariables.orderTrackingContactUsConfigurableButton.getOrderTrackingContactUsConfigurableButtonVariant().isFeatureEnabled

    /**
     * Progress runs first because it refreshes timeZoneDifference, which orderDateText in
     * updateOrderDetails appends.
     */
    override fun setValuesAtOrderDependantLiveDataVariables() {
        updateOrderProgress()
        updateOrderDetails()
    }

    /**
     * A canceled order gets the usual progress refresh and also drops the banner message.
     */
    override fun displayCanceledStatus() {
        updateOrderProgress()
        bannerMessage.postValue("")
    }

    override fun displayOrderItems(orderItems: List<OrderItem>) {
        mInternalActions.postValue(Action.DisplayOrderItems(orderItems))
    }

    override fun displayOrderCosts() {
        val lineItems: List<UserFacingLineItem>? = order?.userFacingLineItems
        // Fees are found by exact equality with localized label strings, and the first match wins.
        // The service fee accepts any of three labels.
        deliveryFee = order?.userFacingLineItems?.firstOrNull { item -> item?.name == resources.getString(R.string.label_delivery_fee) }
        serviceFee = order?.userFacingLineItems?.firstOrNull { item ->
            item?.name == resources.getString(R.string.label_fee) ||
                item?.name == resources.getString(R.string.label_service_fee) ||
                item?.name == resources.getString(R.string.label_support_local_fee)
        }
        tax = order?.userFacingLineItems?.firstOrNull { item -> item?.name == resources.getString(R.string.label_tax) }

        // These flags are only ever posted as true here; a later call without the item does not
        // reset them to false.
        if (tax != null) {
            taxIncluded.postValue(true)
        }
        if (deliveryFee != null) {
            deliveryFeeIncluded.postValue(true)
        }
        if (serviceFee != null) {
            serviceFeeIncluded.postValue(true)
        }

        var titles = ""
        var values = ""
        // Every item that is not a fee, the subtotal or the tax is appended to two parallel
        // newline-separated columns. For example, "Tip"/"$2" and "Discount"/"-$1" give titles
        // "Tip\nDiscount" and values "$2\n-$1", so each row lines up.
        lineItems?.forEach { item ->
            if (item.name != resources.getString(R.string.label_delivery_fee) &&
                item.name != resources.getString(R.string.label_fee) &&
                item.name != resources.getString(R.string.label_service_fee) &&
                item.name != resources.getString(R.string.label_support_local_fee) &&
                item.name != resources.getString(R.string.label_subtotal) &&
                item.name != resources.getString(R.string.label_tax)
            ) {
                titles += "${item.name}\n"
                values += "${item.value}\n"
            }
        }
        // Trimming the trailing newline keeps the columns from ending in a blank row.
        costTitles.postValue(titles.trimEnd('\n'))
        costs.postValue(values.trimEnd('\n'))
    }

    override fun displayConfirmedStatus() {
        updateOrderProgress()
    }

    override fun displayReceivedStatus() {
        updateOrderProgress()
    }

    override fun displayInETARangeStatus() {
        updateOrderProgress()
    }

    override fun refreshNavigationScreens() {
        mInternalActions.postValue(Action.RefreshNavigationScreens)
    }

    fun onClickOrderInfoToggle() {
        // A null value counts as collapsed, so the first tap expands; the new state is what
        // analytics receives.
        val expanded = !(orderInfoExpanded.value ?: false)
        orderInfoExpanded.postValue(expanded)
        mInternalActions.postValue(Action.ToggleOrderInfoExpandableLayout)
        storefrontAnalytics.orderTrackingOrderDetailsToggled(expanded)
        storefrontAnalytics.onClickedOrderDetails(
            isExpanded = expanded,
            orderStatus = order?.status?.name ?: "",
            orderId = order?.id ?: -1,
            shippingType = order?.shippingType?.name ?: "",
        )
    }

    private fun updateOrderDetails() {
        orderShippingType.postValue(shippingTypeText)
        orderTypeIcon.postValue(orderIcon)
        shopName.postValue(shopNameText)
        orderPurchased.postValue(orderDateText)
        orderDetailsTitle.postValue(orderDetailsTitleSpannable)
        location.postValue(locationText)
        specialInstructions.postValue(specialInstructionsText)
        paymentMethod.postValue(paymentMethodText)
        total.postValue(totalText)
        subtotal.postValue(subtotalText)
    }

    private fun updateOrderProgress() {
        // This must come first: the status title and ETA getters read this suffix.
        timeZoneDifference = getShopTMZWhenDifferentFromUserTMZ(shop)
        val orderStatus = order?.status
        orderStatusTitle.postValue(orderStatusTitleSpanned)
        orderMotivationText.postValue(app.getString(OrderUtils.getOrderMotivationText(orderStatus, order?.shippingType)))
        // The motivation line is hidden whenever the title shows a scheduled time instead.
        orderMotivationTextVisibility.postValue(!isScheduledOrderConditionFulfil())
        eta.postValue(estimatedCompletionTime)
        estimateText.postValue(shippingTypeLabel)
        // The estimate label is hidden for both received and canceled orders, while the ETA row is
        // hidden only for canceled ones.
        estimationTextVisibility.postValue(Order.State.RECEIVED != orderStatus && Order.State.CANCELED != orderStatus)
        etaVisibility.postValue(Order.State.CANCELED != orderStatus)
        // Support is offered only when the experiment enables it and the order is in its ETA range
        // or canceled.
        contactSupportVisibility.postValue(
            isConfigurableButtonEnabled() && (Order.State.IN_ETA_RANGE == orderStatus || Order.State.CANCELED == orderStatus),
        )
        // The order itself travels with the action so the observer can redraw its progress view.
        mInternalActions.postValue(Action.UpdateOrderStatus(order))
    }

    override fun onBottomNavItemSelected() {
        storefrontAnalytics.onHomeScreenTabSelected("my_orders")
        storefrontAnalytics.onMyOrdersOpenedFromBottomNav()
    }

    override fun onClickNoThanks() {
        storefrontAnalytics.onPushPromptDismissed()
    }

    override fun onClickPushEnable(isChecked: Boolean) {
        storefrontAnalytics.onPushPromptEnabled()
        // The checkbox state is passed straight on to getAndUpdateUserPreferences.
        getAndUpdateUserPreferences(isChecked)
    }

    /**
     * True when a delivery time exists and either the order is still RECEIVED or the current time
     * is more than 30 minutes before minEtaDate. With minEtaDate 18:00, a check at 17:20 compares
     * against 17:30 and gives true, while a check at 17:40 gives false. Without minEtaDate the
     * calendar stays at now minus 30 minutes, so the result is false.
     */
    fun isScheduledOrderConditionFulfil(): Boolean {
        return if (order?.deliveryTime != null) {
            if (Order.State.RECEIVED != order?.status) {
                val now = Date()
                val then = Calendar.getInstance()
                order?.minEtaDate?.let { then.time = it }
                then.add(Calendar.MINUTE, -30)
                now.before(then.time)
            } else {
                true
            }
        } else {
            false
        }
    }

    fun onClickOrderTypeButton() {
        // Only pickup orders open directions; for delivery the tap does nothing.
        if (ShippingType.PICKUP == order?.shippingType) {
            storefrontAnalytics.onPickupDirectionsTapped(
                orderId = order?.id ?: -1,
                orderStatus = order?.status?.name ?: "",
            )
            // The maps link resource is formatted with the shop's latitude and longitude.
            mInternalActions.postValue(
                Action.OpenMapsDirections(
                    application.getString(
                        R.string.maps_direction_link,
                        shop?.lat,
                        shop?.lng,
                    ),
                ),
            )
        }
    }

    fun onClickContactSupport() {
        // Analytics fires only when an order is loaded, but the support screen is requested either
        // way.
        order?.let {
            storefrontAnalytics.onClickedToContactSupportOnOrderTracking(
                orderStatus = it.status?.name ?: "",
                orderId = it.id,
                shippingType = it.shippingType.name,
            )
        }
        mInternalActions.postValue(Action.StartSupportActivity)
    }

    override fun onStop() {
        super.onStop()
        // setValue replaces the last action synchronously, so an observer that attaches again does
        // not receive a stale event such as opening maps a second time.
        mInternalActions.value = Action.None
    }

    /**
     * One-off commands for the view. Each one stays as the LiveData value until another action
     * replaces it.
     */
    sealed class Action {
        data class OpenMapsDirections(val url: String) : Action()
        data class UpdateOrderStatus(val order: Order?) : Action()
        data class DisplayOrderItems(var orderItems: List<OrderItem>) : Action()
        object ToggleOrderInfoExpandableLayout : Action()
        object StartSupportActivity : Action()
        object RefreshNavigationScreens : Action()
        object None : Action()
    }

    companion object {
        /**
         * Gives the view layer a factory that builds this view model from the application.
         */
        fun viewModelFactory(application: StorefrontApplication) = GeneralViewModelFactory {
            BottomNavMyOrderV2ViewModel(application)
        }

        /**
         * The span builders are vars so they can be swapped out; the title getters always call
         * them through these properties.
         */
        var parseHtml: (String) -> Spanned = { text ->
            BackwardCompat.getHtmlFormattedSpanned(text)
        }

        /**
         * Colors only the errorText portion of fullText with the error red.
         */
        var spannedErrorTextColor: (TextColorSpanner, String, String) -> Spanned = { textColorSpanner, fullText, errorText ->
            textColorSpanner.colorTextSpan(
                fullText,
                errorText,
                R.color.cp_error_red_icons,
                false,
            )
        }

        /**
         * Colors all of fullText with the same error red.
         */
        var spannedFullErrorTextColor: (TextColorSpanner, String) -> Spanned = { textColorSpanner, fullText ->
            textColorSpanner.colorFullTextSpan(
                fullText,
                R.color.cp_error_red_icons,
            )
        }
    }
}
