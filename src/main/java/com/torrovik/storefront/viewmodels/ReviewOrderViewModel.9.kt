package com.torrovik.storefront.viewmodels

import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.managers.analytic.event.ClickedDatePickerSelectorEvent
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.validation.StructuredErrorCode
import com.torrovik.remote.models.order.OrderOptionTypeRequest
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentData
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.extension.childrenSequence
import com.torrovik.storefront.util.url.URLUtils
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReviewOrderViewModel(
    private val activity: ReviewOrderActivity,
    private val personalViewModel: UserInfoPersonalViewModel,
    private val savedAddressesContainer: LinearLayout,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val googlePayManager: GooglePayManager,
    private val payPalManager: PayPalManager,
    private val stripeProvider: StripeProvider,
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val orderRepository: OrderRepository,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val orderOptionsRepository: OrderOptionsRepository,
    private val analytics: Analytics,
    private val initialMaxAddressDisplay: Int,
    private val paymentProviderManager: PaymentProviderManager,
) :
    BaseObservable(),
    ViewModel,
    OrderViewModel,
    AddressViewModel,
    OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    private var shippingErrorMessage: String? = null

    private var checkOutInProgress = ObservableBoolean()

    private fun updateDisplayViewMore() {
        // For example, with initialMaxAddressDisplay of 3, five saved addresses show "view more"
        // and three do not.
        displayViewMore.set(savedAddressesContainer.childCount > initialMaxAddressDisplay)
    }

    private fun applyDesiredAddressVisibility() {
        // The first initialMaxAddressDisplay rows are always visible, and the rest follow
        // viewMoreAddresses. Only the first row has no top divider.
        savedAddressesContainer.childrenSequence().forEachIndexed { index, view ->
            val visibility: Int = if (viewMoreAddresses.get() == true) View.VISIBLE else View.GONE
            if (index < initialMaxAddressDisplay) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = visibility
            }

            if (index == 0) {
                view.background = null
            } else {
                view.background = activity.getDrawable(R.drawable.divider_line_top)
            }
        }
    }

    private val onDestroyDisposable: CompositeDisposable = CompositeDisposable()

    private val viewMoreAddresses = ObservableField<Boolean>(false)
    private val displayViewMore = ObservableField<Boolean>(false)

    private var errorMessage: ObservableField<Spanned> = ObservableField(parseHtml(""))
    private val hasErrorMessage = ObservableField(false)
    val total = ObservableField("")
    private val shippingInfoComplete = ObservableField(false)
    private val personalInfoComplete = ObservableField(false)
    private val paymentInfoComplete = ObservableField(false)
    private var promoCodeValidationError = ObservableField<String>()
    private var actions = ObservableField<Action>()

    override fun trackClickedDateTimePickerSelectorEvent() {
        analytics.logEvent(ClickedDatePickerSelectorEvent(ApplicationLocation.CheckoutScreen, shop.shopId))
    }

    fun updateValidationMessageVariables(cartState: CartState) {
        if (cartState.containsValidationErrors) {
            // Every promo code error is displayed, but only the last one stays stored in
            // promoCodeValidationError.
            cartState.validationErrors?.forEach { error ->
                when (error.code) {
                    StructuredErrorCode.PROMO_CODE_INVALID -> {
                        val errorMessage = error.message.orEmpty()
                        promoCodeValidationError.set(errorMessage)
                        activity.storefrontDelegate.displayError(
                            errorMessage,
                            location = ApplicationLocation.CheckoutScreen,
                            triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR,
                        )
                    }
                    // Only promo code errors are acted on here. These codes and a null code leave
                    // the state unchanged.
                    StructuredErrorCode.MINIMUM_ORDER_UNMET -> {}
                    StructuredErrorCode.MINIMUM_REWARD_REDEMPTION_ORDER_UNMET -> {}
                    StructuredErrorCode.SHIPPING_TYPE_UNAVAILABLE -> {}
                    null -> {}
                }
            }
        } else {
            // An empty string counts as no promo error, because the checks use isNullOrBlank.
            promoCodeValidationError.set("")
        }

        updateErrorMessage()
    }

    private fun updateErrorMessage() {

        // A running checkout takes precedence over every other message and returns early, so
        // validation text never replaces the submitting notice while an order is in flight.
        if (checkOutInProgress.get()) {
            val message = activity.getString(R.string.submitting_order)
            errorMessage.set(parseHtml(message))
            hasErrorMessage.set(true)
            return
        }

        if (shippingInfoChecking.get() == true) {
            val message = shippingErrorMessage ?: activity.getString(R.string.checking_shipping_details)
            errorMessage.set(parseHtml(message))
            hasErrorMessage.set(true)
        } else {
            // Each incomplete section and an invalid promo code adds one. For example, missing
            // shipping and missing payment give a count of 2, which shows the combined message
            // instead of a specific one.
            var count = 0
            if (shippingInfoComplete.get() != true) count++
            if (personalInfoComplete.get() != true) count++
            if (paymentInfoComplete.get() != true) count++

            val promoCodeFieldIsInvalid = !promoCodeValidationError.get().isNullOrBlank()
            if (promoCodeFieldIsInvalid) count++

            val shouldDisplayMultipleErrorString = count > 1
            // This branch skips getCurrentErrorMessage, so the payment button opacity and error
            // analytics are only refreshed when at most one problem remains.
            if (shouldDisplayMultipleErrorString) {
                val multiError = activity.getString(R.string.checkout_multiple_errors)
                errorMessage.set(parseHtml(multiError))
                hasErrorMessage.set(true)
            } else {
                val currentErrorMessage: ErrorMessage = getCurrentErrorMessage()
                errorMessage.set(currentErrorMessage.text)
                setPaymentButtonOpacity()
                recordAnalyticsIfThereIsErrorMessage(currentErrorMessage)
            }
        }
    }

    /**
     * Must be assigned before updateErrorMessage first reaches the single-error branch, or the
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var recordAnalyticsIfThereIsErrorMessage: (ErrorMessage) -> Unit

    /**
     * Checks run in a fixed priority: shipping, then personal, then payment, then promo code. Only
     * the first failing one is reported. This also sets hasErrorMessage as a side effect.
     */
    fun getCurrentErrorMessage(): ErrorMessage {
        val triggerType: TrackableError.TriggerType
        val message: String
        var isError = true
        if (shippingInfoComplete.get() != true) {
            hasErrorMessage.set(true)
            triggerType = TrackableError.TriggerType.LOCATION_ERROR
            // The shipping message is matched against localized resource strings by exact
            // equality. Any other text falls through to the generic "message + to continue" form,
            // and null gives the plain update prompt.
            message = if (shippingErrorMessage == null) {
                activity.getString(R.string.update_shipping_information)
            } else if (shippingErrorMessage ==
                activity.getString(R.string.error_not_in_delivery_area)
            ) {
                activity.getString(R.string.error_update_delivery_address) +
                    " " +
                    activity.getString(R.string.to_continue)
            } else if (shippingErrorMessage ==
                activity.getString(R.string.checkout_delivery_unavailable_error) ||
                shippingErrorMessage == activity.getString(R.string.checkout_pickup_unavailable_error)
            ) {
                activity.getString(R.string.checkout_update_shipping_type)
            } else if (shippingErrorMessage ==
                activity.getString(R.string.checking_shop_hours)
            ) {
                // Shop hours are still being checked, so this is not reported as an error.
                isError = false
                "$shippingErrorMessage ${activity.getString(R.string.to_continue)}"
            } else {
                "$shippingErrorMessage ${activity.getString(R.string.to_continue)}"
            }
        } else if (personalInfoComplete.get() != true) {
            hasErrorMessage.set(true)
            triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
            message = activity.getString(R.string.update_personal_information)
        } else if (paymentInfoComplete.get() != true) {
            hasErrorMessage.set(true)
            triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
            message = activity.getString(R.string.update_payment_information)
        } else if (!promoCodeValidationError.get().isNullOrBlank()) {
            hasErrorMessage.set(true)
            triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR
            message = promoCodeValidationError.get().orEmpty()
        } else {
            hasErrorMessage.set(false)
            // A trigger type is still assigned so the val is definitely set. isError is false, so
            // it is not treated as an error.
            triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
            message = ""
            isError = false
        }
        val formattedText: Spanned = parseHtml(message)
        return ErrorMessage(formattedText, isError, triggerType)
    }

    /**
     * Same rule as recordAnalyticsIfThereIsErrorMessage: it must be assigned before the first
     * single-error update.
     */
    private lateinit var setPaymentButtonOpacity: () -> Unit

    fun submitOrder() {
        // The current field values are passed through the focus-changed handler before analytics
        // and submission run.
        onPersonalInfoFocusChanged(personalViewModel.getUserFromFields())

        reviewOrderAnalyticsDelegate.onClickedPlaceOrder(
            cart = cart,
            shop = shop,
            cartCalculator = cartCalculator,
            tipPercentage = activity.getAnalyticsTipPercentage(),
        )
        val paymentMethod = cart.paymentMethod

        // Google Pay and PayPal go through their own flows. Every other payment method submits
        // directly.
        if (paymentMethod is GooglePayPaymentMethod) {
            submitGooglePayOrder()
        } else if (paymentMethod is PayPalPaymentMethod) {
            submitPayPalOrder(paymentMethod)
        } else {
            finishSubmittingOrder()
        }
    }

    private fun submitPayPalOrder(paymentMethod: PayPalPaymentMethod) {
        val customerId = paymentMethod.remoteCustomerId
        // With a stored PayPal customer id, the payment data is attached and the order is sent.
        // Without one, only a billing agreement token is requested, and its callback resets the
        // in-progress flag without submitting.
        if (customerId != null) {
            cart.payPalPaymentData = PayPalPaymentData(
                customerId = customerId,
                paypalMetaDataId = payPalManager.getPayPalMetaDataId(),
                clientToken = paymentMethod.paymentToken,
            )
            finishSubmittingOrder()
        } else {
            storefrontDelegate.showLoadingSpinner()
            payPalManager.createBillingAgreementToken {
                checkOutInProgress.set(false)
                updateErrorMessage()
            }
        }
    }

    fun finishSubmittingOrder() {
        val service = orderRepository
        val orderSubmission = OrderSubmission().also { orderSubmission ->
            orderSubmission.order = cartManager.prepareCartForOrder()
            // A null options list leaves orderOptionTypes null rather than empty.
            orderSubmission.orderOptionTypes = orderOptionsRepository.orderOptionsValues?.map {
                OrderOptionTypeRequest(it.id, it.enabled)
            }
            orderSubmission.includeOrderFee = hasServiceFee
        }

        storefrontDelegate.showLoadingSpinner()
        val disposable = service.submitOrder(orderSubmission)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                checkOutInProgress.set(false)
                updateErrorMessage()
            }
            .doOnDispose {
                cartManager.prepareCart(false)
            }
            .flatMap {
                // When a 3-D Secure link is present, the iFrame URL is fetched before continuing.
                // Otherwise nulls carry the response straight to completion.
                val threeDSecureRedirectUrl = it.order.threeDSecureLink
                if (threeDSecureRedirectUrl != null) {
                    stripeProvider.iFrameUrl.map { iFrameUrl ->
                        Triple(it, iFrameUrl, threeDSecureRedirectUrl)
                    }
                } else {
                    Single.just(Triple(it, null, null))
                }
            }
            .subscribe(
                { (orderResponse, iFrameUrl, threeDSecureRedirectUrl) ->
                    if (iFrameUrl != null && threeDSecureRedirectUrl != null) {
                        actions.set(
                            Action.Open3DSecureWebView(
                                URLUtils.generateIFrameURL(iFrameUrl, URLUtils.encodeURL(threeDSecureRedirectUrl)),
                                orderResponse.order.uuid,
                            ),
                        )
                    } else {
                        completeOrderSubmission(orderResponse)
                    }
                },
                { throwable ->
                    handleOrderSubmissionError(throwable)
                },
            )
        // Ties the request to onDestroyDisposable so it is disposed along with the screen.
        disposable.addTo(onDestroyDisposable)

        // This runs right after subscribing, not after the order succeeds. The current address is
        // added only for a logged-in user, only if it is not already saved, and only if its name
        // is blank. A null address is skipped.
        if (userManager.isLoggedIn && !userManager.isCurrentAddressInSavedAddresses()) {
            val currentAddress = userManager.currentAddress
            if (currentAddress?.name.isNullOrBlank()) {
                currentAddress?.let { addAddress(it) }
            }
        }
    }

    private fun submitGooglePayOrder() {
        // Runs on the default dispatcher, using the total computed at the moment of submission.
        coroutineScope.launch(
            dispatchersProvider.getDefault(),
        ) {
            googlePayManager.submitOrder(
                paymentProviderManager,
                cartCalculator.getTotal(),
            )
        }
    }

    private fun showCardExpiryDateVerificationDialog(errorCode: String) {
        // Only valid while the cart's payment method is a CreditPaymentMethod, otherwise the cast
        // throws. A null lastFour is passed as an empty string.
        val paymentMethod = cart.paymentMethod as CreditPaymentMethod
        val cardTail = paymentMethod.lastFour.orEmpty()

        CardVerificationDialogFragment.newInstance(
            errorCode,
            total.get(),
            cardTail,
            this,
        ).show(activity.supportFragmentManager, "card_verification_dialog")
    }

    companion object {
        /**
         * Legacy mode separates block-level HTML elements with blank lines.
         */
        private var parseHtml: (String) -> Spanned = { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }
}
