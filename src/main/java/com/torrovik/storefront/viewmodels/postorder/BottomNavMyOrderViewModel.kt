/*
 * Turns the order and shop held by BaseOrderTrackingViewModel into LiveData fields for an
 * order-tracking screen opened from bottom navigation. Most overridden hooks go through
 * updateOrderProgress, which posts status, ETA and visibility values, and updateOrderDetails,
 * which posts shop, address, payment and totals. displayOrderCosts posts the fee flags and the
 * extra cost lines. The private computed properties read order and shop again on every access, so
 * each post reflects the data held at that moment. One-shot UI requests go out through
 * internalActions as Action objects, which are reset to None on stop.
 */
package com.torrovik.storefront.viewmodels.postorder

import android.annotation.SuppressLint
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.remote.models.order.Order
import com.torrovik.remote.models.order.Order.State.CANCELED
import com.torrovik.remote.models.order.Order.State.IN_ETA_RANGE
import com.torrovik.remote.models.order.Order.State.RECEIVED
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.payment.PaymentMethodType.CASH
import com.torrovik.remote.models.shop.ShippingType.DELIVERY
import com.torrovik.remote.models.shop.ShippingType.PICKUP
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
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

class BottomNavMyOrderViewModel(
    val application: StorefrontApplication,
) : BaseOrderTrackingViewModel(application) {

    /**
     * Set by displayOrderCosts to the first line item whose name matches the localized label. It
     * stays null when the order has no such item.
     */
    var deliveryFee: UserFacingLineItem? = null
    var serviceFee: UserFacingLineItem? = null
    var tax: UserFacingLineItem? = null

    /**
     * Cleared to an empty string by displayCanceledStatus.
     */
    val bannerMessage = MutableLiveData<String>()
        .default(application.getString(R.string.thanks_for_showing_local_pizza_love))

    val orderTypeIcon = MutableLiveData<Int>()

    val orderDetailsTitle = MutableLiveData<Spanned>()

    val orderStatusTitle = MutableLiveData<Spanned>()

    val orderPurchased = MutableLiveData<String>().default("")

    val shopName = MutableLiveData<String>()

    val orderShippingType = MutableLiveData<String>()

    val location = MutableLiveData<String?>().default("")

    /**
     * Private backing field so only this class posts actions; observers get the read-only
     * internalActions.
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
     * costTitles and costs are parallel newline-separated columns: line n of costs is the value
     * for line n of costTitles.
     */
    var costTitles = MutableLiveData<String>().default("")

    var costs = MutableLiveData<String>().default("")

    val total = MutableLiveData<String?>().default("")

    val subtotal = MutableLiveData<String?>().default("")

    val paymentMethod = MutableLiveData<String>().default("")

    /**
     * Shop time-zone suffix appended to every formatted time. It is empty until
     * updateOrderProgress first runs, and is refreshed on every run.
     */
    var timeZoneDifference: String = ""

    val orderMotivationText = MutableLiveData<String>()

    val orderMotivationTextVisibility = MutableLiveData<Boolean>().default(true)

    // estimates
    val estimationTextVisibility = MutableLiveData<Boolean>().default(false)

    val eta = MutableLiveData<String>()

    val estimateText = MutableLiveData<String>()

    val etaVisibility = MutableLiveData<Boolean>().default(false)

    val contactSupportVisibility = MutableLiveData<Boolean>().default(false)

    /**
     * RECEIVED orders get a check-back message instead of a time. If either ETA bound is missing,
     * an error is logged (only when log writers exist) and "(Unknown)" is returned. Equal bounds
     * give one time with meridiem. Otherwise only the end of the range carries the meridiem and
     * the time-zone suffix.
     */
    private val estimatedCompletionTime: String
        get() {
            if (RECEIVED == order?.status) {
                return app.getString(R.string.order_check_back_for_eta)
            }
            val minDate = order?.minEtaDate
            val maxDate = order?.maxEtaDate
            if (minDate == null || maxDate == null) {
                if (Logger.isWritersAvailable) {
                    Log().also {
                        it.level = Level.ERROR
                        it.message =
                            "Order ${order?.id} missing ETA date (Min: $minDate Max: $maxDate)"
                        it.throwable = NullPointerException(
                            "Order ${order?.id} missing ETA date (Min: $minDate Max: $maxDate)",
                        )
                    }.let(Logger::write)
                }
                return "(Unknown)"
            }
            return if (minDate == maxDate) {
                maxDate.singleDigitHourTwelvehourFormatWithMeridiem() + timeZoneDifference
            } else {
                minDate.singleDigitHourTwelvehourFormat() + " - " +
                    maxDate.singleDigitHourTwelvehourFormatWithMeridiem() +
                    timeZoneDifference
            }
        }

    /**
     * Any shipping type other than DELIVERY, including a null order, gets the route icon.
     */
    private val orderIcon: Int
        get() = if (DELIVERY == order?.shippingType) {
            R.drawable.ic_car_delivery_icon
        } else {
            R.drawable.ic_route_to_map_icon
        }

    /**
     * For a canceled order only the "canceled" word inside the title is colored red. Other orders
     * get the HTML-parsed title.
     */
    private val orderDetailsTitleSpannable: Spanned
        get() {
            return if (CANCELED == order?.status) {
                val text = app.getString(R.string.order_details_title_canceled_v2, order?.id)
                val word = app.getString(R.string.canceled)
                spannedErrorTextColor(TextColorSpanner(app), text, word)
            } else {
                parseHtml(app.getString(R.string.order_details_title_v2, order?.id))
            }
        }

    /**
     * The !! on deliveryTime depends on isScheduledOrderConditionFulfil returning true only when
     * deliveryTime is non-null.
     */
    private val orderStatusTitleSpanned: Spanned
        get() {
            if (isScheduledOrderConditionFulfil()) {
                val text = app.getString(
                    R.string.scheduled_order_for,
                    order?.deliveryTime!!.fullDateTimeFormat() + timeZoneDifference,
                )
                return parseHtml(text)
            } else {
                val text = app.getString(
                    OrderUtils.getOrderStatusText(
                        order?.status,
                        order?.shippingType,
                    ),
                )
                return if (CANCELED == order?.status) {
                    spannedFullErrorTextColor(TextColorSpanner(app), text)
                } else {
                    parseHtml(text)
                }
            }
        }

    /**
     * Falls back to "N/A" when there is no order or no purchase date.
     */
    private val orderDateText: String
        get() = order?.datePurchased?.let { it.fullDateTimeFormat() + timeZoneDifference } ?: "N/A"

    private val shopNameText: String
        get() = order?.shopName ?: ""

    private val shippingTypeText: String
        get() = app.getString(
            when (order?.shippingType) {
                DELIVERY -> R.string.picker_delivery
                PICKUP -> R.string.picker_pickup
                else -> R.string.not_avaialble
            }
        )

    /**
     * Null for an unknown shipping type, and null is then posted to location as is.
     */
    private val locationText: String?
        get() {
            return when (order?.shippingType) {
                DELIVERY -> {
                    deliveryDetails
                }
                PICKUP -> {
                    SearchShopUtils.getShopFullAddress(shop)
                }
                else -> {
                    null
                }
            }
        }

    /**
     * Joins the two address lines and trims them, then appends ", city state" and strips spaces
     * and commas from both ends. For example, "12 Main St", no second line, "Springfield" and "OR"
     * give "12 Main St, Springfield OR". With every part empty, ", " collapses to "". With no
     * address, the result is "Springfield OR".
     */
    private val deliveryDetails: String
        get() {
            return StringBuilder().append(order?.deliveryAddress ?: "")
                .append(' ')
                .append(order?.deliveryAddressLineTwo ?: "")
                .toString().trim().let { StringBuilder().append(it) }
                .append(", ")
                .append(order?.deliveryCity ?: "")
                .append(' ')
                .append(order?.deliveryState ?: "")
                .toString().trim { it == ' ' || it == ',' }
        }

    /**
     * A blank instruction becomes null, so the view gets null rather than whitespace.
     */
    private val specialInstructionsText: String?
        get() {
            return if (order?.deliveryInstruction?.isNotBlank() == true) {
                order?.deliveryInstruction
            } else {
                null
            }
        }

    /**
     * The total is shown unrounded, while subtotalText rounds half-up to two places: 12.345
     * becomes 12.35 and 12.344 becomes 12.34.
     */
    private val totalText: String
        get() = "$" + order?.total

    private val subtotalText: String
        get() = "$" + order?.subtotalWithBundle?.setScale(2, RoundingMode.HALF_UP)

    /**
     * Shows the cash label when the payment type is CASH or the order has no transaction.
     * Otherwise it uses the first transaction as "<type> ending in <lastFour>", with "N/A" for
     * either missing part.
     */
    private val paymentMethodText: String
        get() {
            val transaction = order?.transactions?.firstOrNull()
            return if (order?.paymentMethodType == CASH || transaction == null) {
                resources.getString(R.string.payment_method_cash)
            } else {
                "${transaction.paymentType ?: "N/A"} " +
                    "ending in ${transaction.lastFour ?: "N/A"}"
            }
        }

    /**
     * Every type except PICKUP, including null, uses the delivery label.
     */
    private val shippingTypeLabel: String
        get() = if (PICKUP == order?.shippingType) {
            app.getString(R.string.estimate_pickup)
        } else {
            app.getString(R.string.estimate_delivery)
        }

    /**
     * Remote feature flag that gates contactSupportVisibility in updateOrderProgress.
     */
    private fun isConfigurableButtonEnabled(): Boolean =
        app.remoteExperimentsAndVariables.orderTrackingContactUsConfigurableButton
            .getOrderTrackingContactUsConfigurableButtonVariant().isFeatureEnabled

    /**
     * Progress runs first so timeZoneDifference is current before updateOrderDetails formats the
     * purchase date with it.
     */
    override fun setValuesAtOrderDependantLiveDataVariables() {
        updateOrderProgress()
        updateOrderDetails()
    }

    override fun displayCanceledStatus() {
        updateOrderProgress()
        bannerMessage.postValue("")
    }

    override fun displayOrderItems(orderItems: List<OrderItem>) {
        mInternalActions.postValue(Action.DisplayOrderItems(orderItems))
    }

    @SuppressLint("NullSafeMutableLiveData")
    override fun displayOrderCosts() {
        val lineItems: List<UserFacingLineItem>? = order?.userFacingLineItems

        // Matching compares against localized string resources, and the first match wins. Three
        // different labels all count as the service fee.
        deliveryFee = order?.userFacingLineItems?.firstOrNull {
            it.name.equals(resources.getString(R.string.label_delivery_fee))
        }
        serviceFee = order?.userFacingLineItems?.firstOrNull {
            it.name.equals(resources.getString(R.string.label_fee)) ||
                it.name.equals(resources.getString(R.string.label_service_fee)) ||
                it.name.equals(resources.getString(R.string.label_support_local_fee))
        }
        tax = order?.userFacingLineItems?.firstOrNull { it.name.equals(resources.getString(R.string.label_tax)) }

        // These flags are set here to match whether each item is present in the current order.
        taxIncluded.postValue(null != tax)

        deliveryFeeIncluded.postValue(null != deliveryFee)

        serviceFeeIncluded.postValue(null != serviceFee)

        var titlesText = ""
        var costText = ""

        // Skips fee, subtotal and tax items, so only the other lines reach the columns. For
        // example, Subtotal, Tip $3.00 and Tax give the title "Tip" and the cost "$3.00".
        if (!lineItems.isNullOrEmpty()) {
            for (item in lineItems) {
                if (item.name != resources.getString(R.string.label_delivery_fee) &&
                    item.name != resources.getString(R.string.label_fee) &&
                    item.name != resources.getString(R.string.label_service_fee) &&
                    item.name != resources.getString(R.string.label_support_local_fee) &&
                    item.name != resources.getString(R.string.label_subtotal) &&
                    item.name != resources.getString(R.string.label_tax)
                ) {
                    titlesText += item.name + "\n"
                    costText += item.value + "\n"
                }
            }
        }
        // Drops the trailing newline; with no remaining items both columns become "".
        costTitles.postValue(titlesText.trimEnd('\n'))
        costs.postValue(costText.trimEnd('\n'))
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

    /**
     * Null counts as collapsed, so the first tap expands. The same value goes to the LiveData and
     * to both analytics calls, with "" and -1 as fallbacks when the order is missing.
     */
    fun onClickOrderInfoToggle() {
        val expanded = !(orderInfoExpanded.value ?: false)
        orderInfoExpanded.postValue(expanded)
        mInternalActions.postValue(Action.ToggleOrderInfoExpandableLayout)
        storefrontAnalytics.orderTrackingOrderDetailsToggled(expanded)
        storefrontAnalytics.onClickedOrderDetails(
            expanded,
            order?.status?.name ?: "",
            order?.id ?: -1L,
            order?.shippingType?.name ?: "",
        )
    }

    /**
     * Posts the order details that do not depend on the order's progress. The getters use order,
     * shop and the current timeZoneDifference.
     */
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

    /**
     * Posts the status-dependent fields. The estimate label is hidden for RECEIVED and CANCELED,
     * but the ETA is hidden only for CANCELED. Contact support shows only when the flag is on and
     * the status is IN_ETA_RANGE or CANCELED. The motivation text is hidden while the
     * scheduled-order condition holds.
     */
    private fun updateOrderProgress() {
        // Refreshed first because orderStatusTitleSpanned and estimatedCompletionTime both append
        // it.
        timeZoneDifference = getShopTMZWhenDifferentFromUserTMZ(shop)
        val status = order?.status
        orderStatusTitle.postValue(orderStatusTitleSpanned)
        orderMotivationText.postValue(
            app.getString(OrderUtils.getOrderMotivationText(status, order?.shippingType)),
        )
        orderMotivationTextVisibility.postValue(!isScheduledOrderConditionFulfil())
        eta.postValue(estimatedCompletionTime)
        estimateText.postValue(shippingTypeLabel)
        estimationTextVisibility.postValue((RECEIVED != status) && (CANCELED != status))
        etaVisibility.postValue(CANCELED != status)
        contactSupportVisibility.postValue(
            isConfigurableButtonEnabled() && (
                IN_ETA_RANGE ==
                    status || CANCELED == status
                ),
        )
        // Posted last, so observers get the order after its status fields have been queued.
        mInternalActions.postValue(Action.UpdateOrderStatus(order))
    }

    override fun onBottomNavItemSelected() {
        storefrontAnalytics.onHomeScreenTabSelected("my_orders")
        storefrontAnalytics.onMyOrdersOpenedFromBottomNav()
    }

    override fun onClickNoThanks() {
        storefrontAnalytics.onPushPromptDismissed()
    }

    override fun onClickPushEnable(showDialog: Boolean) {
        storefrontAnalytics.onPushPromptEnabled()
        getAndUpdateUserPreferences(showDialog)
    }

    /**
     * True only when deliveryTime is set and either the status is RECEIVED or now is more than 30
     * minutes before minEtaDate. For example, with a min ETA of 18:00 it is true at 17:29 and
     * false from 17:30 on. If minEtaDate is null, the calendar stays at now, so now minus 30
     * minutes is never after now and the result is false.
     */
    fun isScheduledOrderConditionFulfil(): Boolean {
        if (order?.deliveryTime != null) {
            if (RECEIVED != order?.status) {
                val now = Date()
                val thirtyMinutesEta = Calendar.getInstance()
                order?.minEtaDate?.let {
                    thirtyMinutesEta.time = it
                }
                thirtyMinutesEta.add(Calendar.MINUTE, -30)
                if (!now.before(thirtyMinutesEta.time)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Only pickup orders respond. The maps link is built from the shop coordinates through a
     * format string, and a delivery tap does nothing.
     */
    fun onClickOrderTypeButton() {
        if (PICKUP == order?.shippingType) {
            storefrontAnalytics.onPickupDirectionsTapped(order?.id ?: -1, order?.status?.name ?: "")
            val mapsLink = application.getString(
                R.string.maps_direction_link,
                shop?.lat,
                shop?.lng,
            )
            mInternalActions.postValue(Action.OpenMapsDirections(mapsLink))
        }
    }

    /**
     * Analytics is sent only when an order exists, but the support action is posted either way.
     */
    fun onClickContactSupport() {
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
        // LiveData redelivers its latest value to new observers, so replacing it with None stops
        // an old action from replaying on the next start. setValue applies the change at once,
        // unlike postValue, and must run on the main thread.
        mInternalActions.value = Action.None
    }

    /**
     * One-shot UI commands sent through internalActions; None is the idle state set on stop.
     */
    sealed class Action {
        object None : Action()
        object RefreshNavigationScreens : Action()
        data class DisplayOrderItems(var orderItems: List<OrderItem>) : Action()
        object ToggleOrderInfoExpandableLayout : Action()
        data class OpenMapsDirections(val url: String) : Action()
        object StartSupportActivity : Action()
        data class UpdateOrderStatus(val order: Order?) : Action()
    }

    companion object {

        /**
         * These are mutable function values, so reassigning one changes HTML parsing or red
         * coloring for every instance of this class.
         */
        var parseHtml: (String) -> Spanned =
            { BackwardCompat.getHtmlFormattedSpanned(it) }

        /**
         * Colors only the given word inside the text, while spannedFullErrorTextColor colors the
         * whole text.
         */
        var spannedErrorTextColor: (TextColorSpanner, String, String) -> Spanned =
            { span, text, word -> span.colorTextSpan(text, word, R.color.cp_error_red_icons, false) }

        var spannedFullErrorTextColor: (TextColorSpanner, String) -> Spanned =
            { span, text -> span.colorFullTextSpan(text, R.color.cp_error_red_icons) }

        /**
         * Builds instances through GeneralViewModelFactory, passing the application to the
         * constructor.
         */
        fun viewModelFactory(application: StorefrontApplication) =
            GeneralViewModelFactory { BottomNavMyOrderViewModel(application) }
    }
}
