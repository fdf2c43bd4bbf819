/*
 * Turns the current order and shop from the base order-tracking class into display-ready LiveData
 * strings and flags, and sends one-shot UI requests to the screen through a single Action
 * LiveData. The base class drives the overridden hooks (status displays, cost breakdown,
 * order-dependent values); nearly all of them publish with postValue, so they may run off the main
 * thread. Confirmed-status text prefers remotely configured templates and falls back to string
 * resources. The map manager exists only after setUIDependencies, so that call must come before
 * initViewModel for the map to load. Click handlers log analytics and then post an Action for the
 * view to carry out.
 */
package com.torrovik.storefront.viewmodels

import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.SupportMapFragment
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.models.Order
import com.torrovik.storefront.models.OrderItem
import com.torrovik.storefront.models.PaymentMethodType
import com.torrovik.storefront.models.ShippingType
import com.torrovik.storefront.models.Shop
import com.torrovik.remote.models.order.Transaction
import com.torrovik.remote.models.order.UserFacingLineItem
import com.torrovik.storefront.util.BackwardCompat
import com.torrovik.storefront.util.OrdinalDateFormat
import com.torrovik.storefront.util.endOfDay
import com.torrovik.storefront.util.extension.default_
import com.torrovik.storefront.util.logger.Level
import com.torrovik.storefront.util.logger.Log
import com.torrovik.storefront.util.logger.Logger
import com.torrovik.storefront.util.remotevariables.DynamicOrderTracking
import com.torrovik.storefront.viewmodels.general.GeneralViewModelFactory
import com.torrovik.storefront.viewmodels.util.DataBindingAdapters
import com.torrovik.storefront.widget.StorefrontNavigationViewPager
import java.math.RoundingMode
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale

open class BottomNavMyOrderViewModel(application: StorefrontApplication) : BaseOrderTrackingViewModel(application), DataBindingAdapters.OnLinkClickListener {

    companion object {

        // Converts HTML-formatted text into styled text
        var parseHtml: (String) -> Spanned = { string -> BackwardCompat.getHtmlFormattedSpanned(string) }

        /**
         * The factory's lambda builds a fresh view model bound to the given application each time
         * it is invoked.
         */
        fun viewModelFactory(application: StorefrontApplication): GeneralViewModelFactory<BottomNavMyOrderViewModel> {
            return GeneralViewModelFactory { BottomNavMyOrderViewModel(application) }
        }
    }

    /**
     * Single channel for one-shot UI requests; the view observes actions and reacts to each Action
     * subtype.
     */
    private var mActions = MutableLiveData<Action>()

    val actions: LiveData<Action>
        get() = mActions

    val title = MutableLiveData<String>().default_("")
    val bodyInfo = MutableLiveData<Spanned>().default_(SpannedString(""))
    val bodyContact = MutableLiveData<Spanned>().default_(SpannedString(""))
    val bodyContactVisibility = MutableLiveData<Boolean>().default_(false)
    val shopNumber = MutableLiveData<String>().default_("")
    /**
     * The setter posts the number to the observable shopNumber and also stores it in the backing
     * field, so code here reads it at once while observers receive it only after the posted value
     * is dispatched.
     */
    var mShopNumber = ""
        set(value) {
            shopNumber.postValue(value)
            field = value
        }
    private var paused = false
    private var notificationReceivedWhilePaused = false
    /**
     * Null until setUIDependencies runs; every use goes through ?. so map calls are silently
     * skipped before then.
     */
    var mapManager: OrderTrackingMapManager? = null

    /**
     * These three line items are found by name in displayOrderCosts and later read by
     * clickFeeInfo; they stay null until costs have been displayed.
     */
    var deliveryFee: UserFacingLineItem? = null
    var serviceFee: UserFacingLineItem? = null
    var tax: UserFacingLineItem? = null

    val isCancelled = MutableLiveData<Boolean>().default_(false)
    val detailsTitle = MutableLiveData<String>().default_("")
    val isCartCTAButtonVisible = MutableLiveData<Boolean>().default_(false)

    var costTitles = MutableLiveData<String>().default_("")
    var costs = MutableLiveData<String>().default_("")
    val total = MutableLiveData<String>().default_("")
    val subtotal = MutableLiveData<String>().default_("")
    val orderFulfillment = MutableLiveData<String>().default_("")
    val orderDate = MutableLiveData<String>().default_("")
    val paymentMethod = MutableLiveData<String>().default_("")
    val personalInfo = MutableLiveData<String>().default_("")
    val location = MutableLiveData<String>().default_("")
    val specialInstructions = MutableLiveData<String>().default_("")
    val orderNumber = MutableLiveData<String>().default_("")
    val orderInfoExpanded = MutableLiveData<Boolean>().default_(false)
    val mapVisible = MutableLiveData<Boolean>().default_(false)
    val serviceFeeIncluded = MutableLiveData<Boolean>().default_(false)
    val deliveryFeeIncluded = MutableLiveData<Boolean>().default_(false)
    val taxIncluded = MutableLiveData<Boolean>().default_(false)

    // Formats the ETA range; the date is added when the ETA falls after the end of today
    protected open fun getEstimatedCompletionTime(): String {
        val timeFormat = SimpleDateFormat("h:mm a", Locale.US)
        val dateFormat = OrdinalDateFormat("MMMM d!!", Locale.US)
        val minEtaDate = order?.minEtaDate
        val maxEtaDate = order?.maxEtaDate
        // Example: min 6:00 PM and max 6:30 PM give "6:00 PM - 6:30 PM"; equal bounds give just
        // "6:30 PM". Only the max ETA decides whether the date variant of the string is used.
        if (minEtaDate != null && maxEtaDate != null) {
            val time = if (minEtaDate == maxEtaDate) {
                timeFormat.format(maxEtaDate)
            } else {
                timeFormat.format(minEtaDate) + " - " + timeFormat.format(maxEtaDate)
            }
            return if (maxEtaDate.after(endOfDay().time)) {
                val date = dateFormat.format(maxEtaDate)
                resources.getString(R.string.order_completion_time_with_date, time, date)
            } else {
                resources.getString(R.string.order_completion_time, time)
            }
        }
        // Only reached when either ETA bound is missing; the error is logged only if a log writer
        // exists, and callers still get the literal "(Unknown)".
        if (Logger.isWritersAvailable()) {
            val errorMessage = "Order ${order?.id} missing ETA date (Min: $minEtaDate Max: $maxEtaDate)"
            val log = Log()
            log.level = Level.ERROR
            log.message = errorMessage
            log.throwable = NullPointerException(errorMessage)
            Logger.write(log)
        }
        return "(Unknown)"
    }

    override fun onStop() {
        super.onStop()
        // LiveData redelivers its latest value to an observer that becomes active again, so
        // resetting to None on stop keeps the last request (for example opening the dialer) from
        // firing a second time on return. setValue is used because onStop runs on the main thread.
        mActions.value = Action.None
        paused = true
    }

    override fun getMapAsync() {
        mapManager?.getMapAsync()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun displayOrderItems(orderItems: List<OrderItem>) {
        mActions.postValue(Action.DisplayOrderItems(orderItems))
    }

    private val dynamicOrderTracking: DynamicOrderTracking
        get() = app.remoteExperimentsAndVariables.dynamicOrderTracking

    /**
     * A canceled order gets its own title string; every other status, including null, uses the
     * regular one. Both take the order id as the format argument.
     */
    protected open fun getDetailsTitleText(): String {
        return when (order?.status) {
            Order.State.CANCELED -> resources.getString(R.string.order_details_title_canceled, order?.id)
            else -> resources.getString(R.string.order_details_title, order?.id)
        }
    }

    private fun getTotalText(): String {
        return "$" + order?.total
    }

    /**
     * Rounds half-up to two decimals, e.g. 12.345 becomes "$12.35" and 12 becomes "$12.00".
     */
    private fun getSubtotalText(): String {
        return "$" + order?.subtotalWithBundle?.setScale(2, RoundingMode.HALF_UP)
    }

    /**
     * A null shipping type is labelled as delivery. Without a scheduled delivery time the text is
     * "<label>, ASAP"; otherwise the label is followed by the weekday, month, day and time.
     */
    private fun getOrderFulfillmentText(): String {
        val orderFulfillment = (order?.shippingType ?: ShippingType.DELIVERY).resId.let { resources.getString(it) }
        return if (order?.deliveryTime != null) {
            "$orderFulfillment, " +
                    OrdinalDateFormat("E MMM d!!, 'at' h:mm a", Locale.getDefault()).format(order?.deliveryTime!!)
        } else {
            "$orderFulfillment, ASAP"
        }
    }

    /**
     * Falls back to "N/A" when there is no purchase date.
     */
    protected open fun getOrderDateText(): String {
        return order?.datePurchased?.let {
            OrdinalDateFormat("E MMM d!!, yyyy 'at' h:mm a", Locale.getDefault()).format(it)
        } ?: "N/A"
    }


    /**
     * Only the first transaction is used. Cash orders, and orders with no transaction, show the
     * cash string; otherwise missing parts read "N/A", e.g. a null payment type with last four
     * 4242 gives "N/A ending in 4242".
     */
    private fun getPaymentMethodText(): String {
        val transaction: Transaction? = order?.transactions?.firstOrNull()
        return if (order?.paymentMethodType == PaymentMethodType.CASH || transaction == null) {
            resources.getString(R.string.payment_method_cash)
        } else {
            (transaction.paymentType ?: "N/A") + " ending in " +
                    (transaction.lastFour ?: "N/A")
        }
    }

    private fun getPersonalInfoText(): String {
        val phoneNumber = formatPhoneNumber(order?.deliveryTelephone)
        return "${order?.deliveryName}, $phoneNumber"
    }

    /**
     * Only delivery orders have a location; pickup and a null shipping type give null. Trace with
     * address "12 Main St" and nothing else: "12 Main St,  " loses its trailing spaces and comma
     * to become "12 Main St"; with every part empty the result is "".
     */
    protected open fun getLocationText(): String? {
        return when (order?.shippingType) {
            ShippingType.DELIVERY -> (
                "${order?.deliveryAddress ?: ""} ${order?.deliveryAddressLineTwo ?: ""}".trim() +
                    ", " + (order?.deliveryCity ?: "") + " " + (order?.deliveryState ?: "")
                ).trim(' ', ',')
            else -> null
        }
    }

    /**
     * Blank instructions are turned into null, so observers never receive whitespace-only text.
     */
    private fun getSpecialInstructionsText(): String? {
        return if (!order?.deliveryInstruction.isNullOrBlank()) {
            order?.deliveryInstruction
        } else {
            null
        }
    }

    private fun getOrderNumberText(): String {
        return order?.id.toString()
    }

    /**
     * Each getter reads order at call time. Posting lets the base class call this from a
     * background thread once an order is loaded.
     */
    override fun setValuesAtOrderDependantLiveDataVariables() {
        isCancelled.postValue(order?.status == Order.State.CANCELED)
        detailsTitle.postValue(getDetailsTitleText())
        total.postValue(getTotalText())
        subtotal.postValue(getSubtotalText())
        orderFulfillment.postValue(getOrderFulfillmentText())
        orderDate.postValue(getOrderDateText())
        paymentMethod.postValue(getPaymentMethodText())
        personalInfo.postValue(getPersonalInfoText())
        location.postValue(getLocationText())
        specialInstructions.postValue(getSpecialInstructionsText())
        orderNumber.postValue(getOrderNumberText())
    }

    /**
     * The lambdas read order and shop when they are invoked, not when they are created, so the map
     * manager always sees the view model's current values. Map taps route back to onClickMap, and
     * visibility changes go to mapVisible.
     */
    fun setUIDependencies(mapFragment: SupportMapFragment, fragmentManager: FragmentManager) {
        super.setUIDependencies(fragmentManager)
        mapManager = OrderTrackingMapManager(
            mapFragment,
            { order },
            { shop },
            { shop: Shop -> onClickMap(shop) },
            { visible: Boolean -> mapVisible.postValue(visible) }
        )
    }

    override fun initViewModel(bundle: Bundle?) {
        super.initViewModel(bundle)
        // Starts loading the map only if setUIDependencies has already created the manager.
        mapManager?.getMapAsync()
    }

    override fun setShopNumber(formatPhoneNumber: String) {
        mShopNumber = formatPhoneNumber
    }

    /**
     * The ETA-range status shows exactly the confirmed-status content.
     */
    override fun displayInETARangeStatus() {
        displayConfirmedStatus()
    }

    override fun displayReceivedStatus() {
        title.postValue(resources.getString(R.string.order_received_title))
        bodyInfo.postValue(parseHtml(resources.getString(R.string.order_received_message, order?.shopName)))
        // Only visibility is reset here; bodyContact keeps whatever text was posted earlier.
        bodyContactVisibility.postValue(false)
    }

    override fun displayConfirmedStatus() {
        // Any shipping type other than DELIVERY, including null, takes the pickup branch.
        when (order?.shippingType) {
            ShippingType.DELIVERY -> {
                // Only a null remote title falls back to the resource; an empty remote string is
                // posted as is.
                title.postValue(
                    dynamicOrderTracking.titleConfirmedDelivery
                        ?: resources.getString(R.string.order_confirmed_title)
                )

                // The remote template is filled by String.format with positional arguments (shop
                // name, ETA), matching the argument order of the resource fallback.
                bodyInfo.postValue(
                    parseHtml(
                        dynamicOrderTracking.bodyInfoDelivery?.let {
                            it.format(
                                order?.shopName,
                                getEstimatedCompletionTime()
                            )
                        } ?: resources.getString(
                            R.string.order_confirmed_delivery_message,
                            order?.shopName,
                            getEstimatedCompletionTime()
                        )
                    )
                )
                bodyContact.postValue(
                    parseHtml(
                        dynamicOrderTracking.bodyContactDelivery?.let {
                            it.format(mShopNumber)
                        } ?: resources.getString(
                            R.string.order_confirmed_contact_message,
                            mShopNumber
                        )
                    )
                )
                // Visibility follows only the remote contact template: when it is null or blank
                // the contact line is hidden, even though bodyContact still receives the resource
                // fallback text.
                bodyContactVisibility.postValue(
                    !dynamicOrderTracking.bodyContactDelivery.isNullOrBlank()
                )
            }
            else -> {
                // The pickup texts take the shop address as the second format argument, with ""
                // when the shop or its address is missing.
                val shopAddress = shop?.address ?: ""
                title.postValue(
                    dynamicOrderTracking.titleConfirmedPickup
                        ?: resources.getString(R.string.order_confirmed_title)
                )
                bodyInfo.postValue(
                    parseHtml(
                        dynamicOrderTracking.bodyInfoPickup?.let {
                            it.format(
                                order?.shopName,
                                shopAddress,
                                getEstimatedCompletionTime()
                            )
                        } ?: resources.getString(
                            R.string.order_confirmed_pickup_message,
                            order?.shopName,
                            shopAddress,
                            getEstimatedCompletionTime()
                        )
                    )
                )
                bodyContact.postValue(
                    parseHtml(
                        dynamicOrderTracking.bodyContactPickup?.let {
                            it.format(mShopNumber)
                        } ?: resources.getString(
                            R.string.order_confirmed_contact_message,
                            mShopNumber
                        )
                    )
                )
                bodyContactVisibility.postValue(
                    !dynamicOrderTracking.bodyContactPickup.isNullOrBlank()
                )
            }
        }
    }

    /**
     * Line items are classified by comparing their name with localized label strings, so a name
     * that differs from the resource text is treated as an ordinary cost row. The included flags
     * are only ever set to true here.
     */
    override fun displayOrderCosts() {
        val userFacingLineItems = order?.userFacingLineItems
        deliveryFee =
            order?.userFacingLineItems?.firstOrNull { it.name == resources.getString(R.string.label_delivery_fee) }
        serviceFee = order?.userFacingLineItems?.firstOrNull {
            it.name == resources.getString(R.string.label_fee) ||
                it.name == resources.getString(R.string.label_service_fee) ||
                it.name == resources.getString(R.string.label_support_local_fee)
        }
        tax = order?.userFacingLineItems?.firstOrNull {
            it.name == resources.getString(R.string.label_tax)
        }

        if (tax != null) {
            taxIncluded.postValue(true)
        }

        if (deliveryFee != null) {
            deliveryFeeIncluded.postValue(true)
        }
        if (serviceFee != null) {
            serviceFeeIncluded.postValue(true)
        }

        var costTitlesData = ""
        var costsData = ""

        // Rows that are not fees, subtotal or tax are appended to two parallel strings, so line N
        // of costTitles pairs with line N of costs. Example: Subtotal $10, Tip $2, Tax $1,
        // Discount -$3 gives titles "Tip\nDiscount" and costs "$2\n-$3".
        if (!userFacingLineItems.isNullOrEmpty()) {
            for (userFacingLineItem in userFacingLineItems) {
                if (userFacingLineItem.name != resources.getString(R.string.label_delivery_fee) &&
                    userFacingLineItem.name != resources.getString(R.string.label_fee) &&
                    userFacingLineItem.name != resources.getString(R.string.label_service_fee) &&
                    userFacingLineItem.name != resources.getString(R.string.label_support_local_fee) &&
                    userFacingLineItem.name != resources.getString(R.string.label_subtotal) &&
                    userFacingLineItem.name != resources.getString(R.string.label_tax)
                ) {
                    costTitlesData += "${userFacingLineItem.name}\n"
                    costsData += "${userFacingLineItem.value}\n"
                }
            }
        }

        // Removes the newline left by the last row; with no extra rows both fields become "".
        costTitles.postValue(costTitlesData.trimEnd('\n'))
        costs.postValue(costsData.trimEnd('\n'))
    }

    override fun displayCanceledStatus() {
        title.postValue(resources.getString(R.string.order_canceled_title))
        bodyInfo.postValue(parseHtml(resources.getString(R.string.order_canceled_description, order?.shopName)))
        bodyContactVisibility.postValue(false)
    }

    fun clickFeeInfo() {
        // Fee values are sent without their leading "$" (for example "$2.99" becomes "2.99"); a
        // fee that is missing is sent as null.
        storefrontAnalytics.onClickViewFeeExplanation(
            "order_tracking",
            deliveryFee?.value?.removePrefix("$"),
            serviceFee?.value?.removePrefix("$")
        )
        // The dialog is skipped when no overlay dialog manager exists; flags that were never set
        // count as false.
        myOrderOverlayDialogManager?.showFeeInfoDialog(
            serviceFeeIncluded.value ?: false,
            deliveryFeeIncluded.value ?: false
        )
    }

    override fun addMapMarkerAndReposition() {
        mapManager?.addMapMarkersAndReposition()
    }

    override fun refreshNavigationScreens() {
        mActions.postValue(Action.RefreshNavigationScreens)
    }

    fun onClickOrderInfoToggle() {
        // A never-set value counts as collapsed, so the first tap expands. The new state goes to
        // the LiveData, the layout toggle action and both analytics calls.
        val expanded = !(orderInfoExpanded.value ?: false)
        orderInfoExpanded.postValue(expanded)
        mActions.postValue(Action.ToggleOrderInfoExpandableLayout)
        storefrontAnalytics.orderTrackingOrderDetailsToggled(expanded)
        storefrontAnalytics.onClickedOrderDetails(
            expanded,
            order?.status?.name ?: "",
            order?.id ?: -1L,
            order?.shippingType?.name ?: ""
        )
    }

    fun onClickContactSupport() {
        // Analytics is skipped without an order, but the support screen is still requested.
        order?.let {
            storefrontAnalytics.onClickedToContactSupportOnOrderTracking(
                it.status?.name ?: "",
                it.id,
                it.shippingType.name
            )
        }
        mActions.postValue(Action.StartSupportActivity)
    }

    fun onClickBrowsePizzerias() {
        mActions.postValue(Action.SelectSearchScreen(StorefrontNavigationViewPager.NavigationViewItem.ItemType.FEED_SEARCH))
        storefrontAnalytics.orderTrackingClickedBrowsePizzerias()
    }

    fun onClickMap(shop: Shop) {
        storefrontAnalytics.orderTrackingClickedMap()
        // Builds a geo URI with the coordinates plus a labelled query whose shop name is
        // URL-encoded, e.g. a shop named "Corner Slice" at 40.0,-75.0 gives
        // "geo:40.0,-75.0?q=40.0,-75.0(Corner+Slice)".
        mActions.postValue(
            Action.OpenUrlInExternalApp(
                "geo:${shop.lat},${shop.lng}" +
                    "?q=${shop.lat},${shop.lng}(${URLEncoder.encode(shop.name, "UTF-8")})"
            )
        )
    }

    override fun onClickNoThanks() {
        storefrontAnalytics.onPushPromptDismissed()
    }

    override fun onClickPushEnable(enabled: Boolean) {
        storefrontAnalytics.onPushPromptEnabled()
        // Passes the user's choice on to the base class's preference update; a failure there
        // reaches handleApiError below.
        getAndUpdateUserPreferences(enabled)
    }

    override fun handleApiError(error: Throwable) {
        super.handleApiError(error)
        // The base class handles the error first; the user then sees a fixed preferences message
        // regardless of the error type.
        mActions.postValue(Action.DisplayErrorDialog("Unable to save preferences"))
    }

    override fun onLinkClick() {
        storefrontAnalytics.onClickedPhoneNumber()
        // Uses the backing field, which is updated immediately, rather than the posted shopNumber
        // value.
        mActions.postValue(Action.OpenDialingApp(mShopNumber))
    }

    /**
     * Requests the view carries out. None is a no-op placeholder that replaces the last request
     * when the screen stops.
     */
    sealed class Action {

        object None : Action()

        object RefreshNavigationScreens : Action()

        data class SelectSearchScreen(val itemType: StorefrontNavigationViewPager.NavigationViewItem.ItemType) : Action()

        object ToggleOrderInfoExpandableLayout : Action()

        data class OpenDialingApp(
            val shopNumber: String
        ) : Action()

        data class DisplayOrderItems(
            var orderItems: List<OrderItem>
        ) : Action()

        data class DisplayErrorDialog(
            val message: String
        ) : Action()

        object StartSupportActivity : Action()

        data class OpenUrlInExternalApp(val url: String) : Action()
    }
}
