package com.torrovik.storefront.viewmodels

import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.managers.analytic.event.ClickedDatePickerSelectorEvent
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.validation.StructuredErrorCode
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.storefront.R
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.extension.childrenSequence
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OldReviewOrderActivity
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.userinfo.AddAddressDialogFragment
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// View model driving the order review (checkout) screen.
class OldReviewOrderViewModel constructor(
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val dispatchersProvider: DispatchersProvider,
    private val coroutineScope: CoroutineScope,
    private val cartManager: CartManager,
    private val featureFlagManager: FeatureFlagManager,
) : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel, OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    /**
     * Like the other lateinit fields here, this must be set before any click handler or update
     * runs, or access throws.
     */
    internal lateinit var activity: OldReviewOrderActivity

    private lateinit var scrollContainer: ScrollView
    private lateinit var shippingInfoContent: ExpandableLinearLayout
    private lateinit var savedAddressesContainer: LinearLayout

    private lateinit var personalInfoContent: ExpandableLinearLayout
    private lateinit var paymentInfoContent: ExpandableLinearLayout
    private lateinit var orderInfoContent: OrderDetailsExpandableLinearLayout

    private lateinit var shippingInfoExpanded: ObservableField<Boolean>
    private lateinit var shippingInfoComplete: ObservableField<Boolean>
    private lateinit var personalInfoExpanded: ObservableField<Boolean>
    private lateinit var personalInfoComplete: ObservableField<Boolean>
    private lateinit var paymentInfoExpanded: ObservableField<Boolean>
    private lateinit var paymentInfoComplete: ObservableField<Boolean>
    private lateinit var orderInfoExpanded: ObservableField<Boolean>

    private lateinit var checkOutInProgress: ObservableBoolean

    private lateinit var viewMoreAddresses: ObservableField<Boolean>
    private lateinit var displayViewMore: ObservableField<Boolean>
    private lateinit var isTipsEnabled: ObservableField<Boolean>
    private var initialMaxAddressDisplay: Int = 0
    private var shippingErrorMessage: String? = null
    private lateinit var cart: Cart

    private lateinit var errorMessage: ObservableField<Spanned>
    private lateinit var hasErrorMessage: ObservableField<Boolean>
    private lateinit var placeOrderBtnText: ObservableField<String>
    private lateinit var tip: ObservableField<String>
    private lateinit var promoCodeValidationError: ObservableField<String>

    private lateinit var analytics: Analytics

    companion object {
        /**
         * This is shared by all instances, and it must be assigned before any error message is
         * built; otherwise reading it throws UninitializedPropertyAccessException.
         */
        private lateinit var parseHtml: ((text: String) -> Spanned)
    }

    internal lateinit var storefrontAnalytics: StorefrontAnalytics
    lateinit var setPaymentButtonOpacity: () -> Unit
    lateinit var recordAnalyticsIfThereIsErrorMessage: (ErrorMessage) -> Unit

    fun updateTipAndTotal() {
        // BigDecimal equality compares scale as well as value, so 0.00 and 0 are not equal; both
        // forms are checked so that either one counts as a zero tip.
        val selectedTipZero = if (cartCalculator.tip == BigDecimal.ZERO.setScale(2) ||
            cartCalculator.tip == BigDecimal.ZERO) {
            true
        } else {
            false
        }
        // The tip amount is shown only when tips are enabled and the tip is non-zero or the cart
        // is explicitly marked tip-none. Every other case shows the cash-tip label.
        if (isTipsEnabled.get() == true && (!selectedTipZero || cart.isTipNone)) {
            tip.set(tipAmount)
        } else {
            tip.set(activity.getString(R.string.tip_when_cash))
        }

        total.set("$" + PriceUtils.scaleToTwo(cartCalculator.total))

        // The whole OR is grouped, so the schedule label is used only when the selected shipping
        // type is closed and the shop takes scheduled orders. A closed shop without scheduling
        // falls through to the place-order label.
        if ((cartManager.shippingType == ShippingType.PICKUP && !shop.isOpenForPickup ||
                    (cartManager.shippingType == ShippingType.DELIVERY &&
                            !shop.isOpenForDelivery)) && shop.doesScheduledOrders
        ) {
            placeOrderBtnText.set(
                activity.getString(
                    R.string.label_schedule_order_format,
                    total.get()
                )
            )
        } else {
            placeOrderBtnText.set(
                activity.getString(
                    R.string.label_place_order_format,
                    total.get()
                )
            )
        }
    }

    fun onClickShippingInfoToggle() {
        shippingInfoExpanded.set(shippingInfoExpanded.get() != true)
        shippingInfoContent.toggle()

        // Toggling shipping also resyncs the order-details visibility with its own expanded flag.
        if (orderInfoExpanded.get() == true) {
            orderInfoContent.visibility = View.VISIBLE
        } else {
            orderInfoContent.visibility = View.GONE
        }

        storefrontAnalytics.onOrderReviewSectionToggled(
            "shipping_info",
            shippingInfoExpanded.get() == true
        )
    }

    fun onClickPersonalInfoToggle() {
        personalInfoExpanded.set(personalInfoExpanded.get() != true)
        personalInfoContent.toggle()
        storefrontAnalytics.onOrderReviewSectionToggled(
            "personal_info",
            personalInfoExpanded.get() == true
        )
    }

    fun onClickPaymentInfoToggle() {
        paymentInfoExpanded.set(paymentInfoExpanded.get() != true)
        paymentInfoContent.toggle()
        storefrontAnalytics.onOrderReviewSectionToggled(
            "payment_info",
            paymentInfoExpanded.get() == true
        )
    }

    fun onClickViewMoreAddressesToggle() {
        viewMoreAddresses.set(viewMoreAddresses.get() != true)
        // Sorting must come before the visibility pass, because visibility is decided by child
        // index.
        sortAddresses()
        applyDesiredAddressVisibility()

        // When collapsing, the view scrolls back to the saved address list. The two tops are added
        // to place that list within the scroll content.
        if (viewMoreAddresses.get() != true) {
            scrollContainer.scrollTo(
                0,
                savedAddressesContainer.top + shippingInfoContent.top
            )
        }
        // The list height is recalculated after visibility changes, so it reflects the rows now
        // shown.
        recalculateAddressListHeight()
        storefrontAnalytics.addressesToggled(viewMoreAddresses.get() == true)
    }

    fun onClickAddAddress() {
        val addAddressDialogFragment = AddAddressDialogFragment(featureFlagManager)
        addAddressDialogFragment.setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppTheme_DialogFragment
        )
        addAddressDialogFragment.show(
            activity.supportFragmentManager,
            "AddAddress"
        )
    }

    fun trackViewCheckoutScreen() {
        // Analytics runs on the default dispatcher, off the caller's thread.
        coroutineScope.launch(dispatchersProvider.default) {
            reviewOrderAnalyticsDelegate.onViewCheckoutScreen(
                shop,
                cart,
                cartCalculator.total,
                activity.analyticsTipPercentage,
                isGooglePaySelected.get() == true,
                isPayPalSelected.get() == true,
                getPaymentProvider(isGooglePaySelected.get() == true)
            )
        }

    }

    override fun trackClickedDateTimePickerSelectorEvent() {
        analytics.logEvent(
            ClickedDatePickerSelectorEvent(
                ApplicationLocation.CheckoutScreen,
                shop.shopId
            )
        )
    }

    private fun updateDisplayViewMore() {
        // The view-more control appears only when there are strictly more addresses than the
        // initial maximum.
        displayViewMore.set(savedAddressesContainer.childCount > initialMaxAddressDisplay)
    }

    fun updateValidationMessageVariables(cartState: CartState) {
        if (cartState.containsValidationErrors) {
            cartState.validationErrors?.let {
                it.forEach {
                    // The code is nullable, and errors with no code are ignored. Of the known
                    // codes, only an invalid promo code is stored and shown here.
                    when (it.code) {
                        StructuredErrorCode.PROMO_CODE_INVALID -> {
                            // A null message is stored as empty, which updateErrorMessage then
                            // treats as no promo error.
                            val errorMessage = it.message ?: ""
                            promoCodeValidationError.set(errorMessage)
                            activity.storefrontDelegate.displayError(
                                errorMessage,
                                applicationLocation = ApplicationLocation.CheckoutScreen,
                                triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR
                            )
                        }
                        StructuredErrorCode.MINIMUM_ORDER_UNMET,
                        StructuredErrorCode.MINIMUM_REWARD_REDEMPTION_ORDER_UNMET,
                        StructuredErrorCode.SHIPPING_TYPE_UNAVAILABLE -> {
                            // These errors are not shown on this screen
                        }
                        null -> {}
                    }
                }
            }
        } else {
            // With no validation errors, any earlier promo error is cleared so it stops counting
            // toward the banner.
            promoCodeValidationError.set("")
        }
        updateErrorMessage()
    }

    private fun applyDesiredAddressVisibility() {
        // The first initialMaxAddressDisplay rows always stay visible, and later rows follow
        // viewMoreAddresses. With a max of 0, every row follows the toggle.
        savedAddressesContainer.childrenSequence().forEachIndexed { index, child ->
            val desiredState = if (viewMoreAddresses.get() == true) View.VISIBLE else View.GONE
            if (index < initialMaxAddressDisplay) {
                child.visibility = View.VISIBLE
            } else {
                child.visibility = desiredState
            }
            // Only the first row has no top divider. This is reapplied on each pass because
            // sorting can change which child comes first.
            if (index == 0) {
                child.background = null
            } else {
                child.background = activity.getDrawable(R.drawable.divider_line_top)
            }
        }
    }

    internal fun updateErrorMessage() {
        val errorMessageDetails: ErrorMessage
        // Submitting and shipping-check states take priority and return early. They skip the
        // button-opacity update and the analytics recording.
        if (checkOutInProgress.get()) {
            errorMessage.set(parseHtml(activity.getString(R.string.submitting_order)))
            hasErrorMessage.set(true)
            return
        } else if (shippingInfoChecking.get() == true) {
            errorMessage.set(
                parseHtml(
                    shippingErrorMessage ?: activity.getString(R.string.checking_shipping_details)
                )
            )
            hasErrorMessage.set(true)
            return
        } else {
            // Counts failing sections. With more than one, a single combined message replaces the
            // specific one, and no analytics record is made.
            val messageCounter = 0 +
                (if (!shippingInfoComplete.get()) 1 else 0) +
                    (if (!personalInfoComplete.get()) 1 else 0) +
                    (if (!paymentInfoComplete.get()) 1 else 0) +
                    (if (!promoCodeValidationError.get().isBlank()) 1 else 0)
            if (messageCounter > 1) {
                errorMessage.set(parseHtml(activity.getString(R.string.checkout_multiple_errors)))
                hasErrorMessage.set(true)
            } else {
                // Here zero or one section is failing; currentErrorMessage sets hasErrorMessage
                // itself, including clearing it when all is complete.
                errorMessageDetails = currentErrorMessage
                errorMessage.set(errorMessageDetails.text)
                setPaymentButtonOpacity()
                recordAnalyticsIfThereIsErrorMessage(errorMessageDetails)
            }
        }
    }

    /**
     * This getter has a side effect: it sets hasErrorMessage. Sections are checked in a fixed
     * priority (shipping, personal, payment, promo), so only the first failing one is reported.
     */
    val currentErrorMessage: ErrorMessage
        get() {
            val errorMessage: String
            var addOnInfoEnabled = true
            val triggerType: TrackableError.TriggerType
            when {
                shippingInfoComplete.get() != true -> {
                    hasErrorMessage.set(true)
                    triggerType = TrackableError.TriggerType.LOCATION_ERROR
                    // shippingErrorMessage is matched by exact text against string resources, so
                    // any change to those strings changes which rewording is chosen.
                    errorMessage = shippingErrorMessage?.let {
                        when (shippingErrorMessage) {
                            activity.getString(R.string.error_not_in_delivery_area) ->
                                "${activity.getString(R.string.error_update_delivery_address)} " +
                                        activity.getString(R.string.to_continue)
                            activity.getString(R.string.checkout_delivery_unavailable_error),
                            activity.getString(R.string.checkout_pickup_unavailable_error) ->
                                activity.getString(R.string.checkout_update_shipping_type)
                            // For the shop-hours message, the add-on info is turned off through
                            // also. This runs when the to_continue string is fetched, before the
                            // message is joined.
                            activity.getString(R.string.checking_shop_hours),
                            -> "$shippingErrorMessage " +
                                    activity.getString(R.string.to_continue).also { addOnInfoEnabled = false }
                            else ->
                                "$shippingErrorMessage " +
                                    activity.getString(R.string.to_continue)
                        }
                    } ?: activity.getString(R.string.update_shipping_information)
                }
                personalInfoComplete.get() != true -> {
                    hasErrorMessage.set(true)
                    triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                    errorMessage = activity.getString(R.string.update_personal_information)
                }
                paymentInfoComplete.get() != true -> {
                    hasErrorMessage.set(true)
                    triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                    errorMessage = activity.getString(R.string.update_payment_information)
                }
                !promoCodeValidationError.get().isBlank() -> {
                    hasErrorMessage.set(true)
                    triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR
                    errorMessage = promoCodeValidationError.get()
                }
                else -> {
                    hasErrorMessage.set(false)
                    triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                    errorMessage = ""
                    addOnInfoEnabled = false
                }
            }
            return ErrorMessage(
                parseHtml(errorMessage),
                addOnInfoEnabled,
                triggerType
            )
        }
}
