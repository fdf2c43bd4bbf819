package com.torrovik.storefront.viewmodels.revieworderv2

import android.text.Spanned
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.google.android.material.textfield.TextInputEditText
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.authentication.domain.repository.AuthRepository
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.remote.models.payment.CreatePaymentMethodRequest
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentData
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CreditCardPaymentManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReviewOrderViewModel(
    internal val activity: ReviewOrderActivity,
    private val personalViewModel: UserInfoPersonalViewModel,
    private val paymentMethodsViewModel: SelectablePaymentMethodsViewModel,
    private val googlePayManager: GooglePayManager,
    private val payPalManager: PayPalManager,
    private val creditCardPaymentManager: CreditCardPaymentManager,
    internal val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val cartRepository: CartRepository,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val authRepository: AuthRepository,
    private val emailField: TextInputEditText,
    private val selectedPaymentMethodHolder: SelectedPaymentMethodHolder,
    internal val paymentProviderManager: PaymentProviderManager,
) : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel,
    OrderDetailsReviewViewModel, UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener, ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    var errorMessage = ObservableField<Spanned>()
    val total = ObservableField<String>()
    var checkOutInProgress = ObservableBoolean(false)
    val isUserLoggedIn = ObservableBoolean()

    private var shippingErrorMessage: String? = null
    private val shippingInfoComplete = ObservableField<Boolean>(false)
    private val hasErrorMessage = ObservableField<Boolean>(false)
    private val personalInfoComplete = ObservableField<Boolean>(false)
    private val paymentInfoComplete = ObservableField<Boolean>(false)
    private var promoCodeValidationError = ObservableField<String>()

    private val onDestroyDisposable = CompositeDisposable()

    /**
     * Both callbacks are lateinit and must be set before the first single-error update in
     * updateErrorMessage.
     */
    private lateinit var setPaymentButtonOpacity: () -> Unit
    private lateinit var recordAnalyticsIfThereIsErrorMessage: (ErrorMessage) -> Unit

    companion object {
        /**
         * Shared by all instances and lateinit; it must be assigned before any message is built,
         * or the access throws.
         */
        private lateinit var parseHtml: (String) -> Spanned
    }

    // Shows the progress text, a combined error, or the single current error
    internal fun updateErrorMessage() {
        // The progress text wins over every validation error, and both early returns skip the
        // button-opacity and analytics callbacks.
        when {
            checkOutInProgress.get() -> {
                errorMessage.set(parseHtml(activity.getString(R.string.submitting_order)))
                hasErrorMessage.set(true)
                return
            }

            shippingInfoChecking.get() -> {
                // While shipping is being checked, an already known shipping error is shown in
                // place of the generic checking text.
                errorMessage.set(parseHtml(shippingErrorMessage ?: activity.getString(R.string.checking_shipping_details)))
                hasErrorMessage.set(true)
                // Show loading text
                return
            }
        }

        // Get error count
        var errorCount =
            (if (shippingInfoComplete.get() != true) 1 else 0) + (if (personalInfoComplete.get() != true) 1 else 0) + (if (paymentInfoComplete.get() != true) 1 else 0)

        // Promo validation is a fourth error source; shipping incomplete plus a promo error gives
        // 2 and shows the combined message.
        if (!promoCodeValidationError.get().isBlank()) errorCount++

        if (errorCount > 1) {
            // With several errors neither the opacity nor the analytics callback runs.
            errorMessage.set(parseHtml(activity.getString(R.string.checkout_multiple_errors)))
            hasErrorMessage.set(true)
        } else {
            val currentErrorMessage = getCurrentErrorMessage()
            errorMessage.set(currentErrorMessage.text)
            setPaymentButtonOpacity()
            recordAnalyticsIfThereIsErrorMessage(currentErrorMessage)
        }
    }

    fun getCurrentErrorMessage(): ErrorMessage {
        val hasErrorMessage: Boolean
        val errorMessage: String
        var shouldCallAnalytics = true

        // Branch order sets priority: shipping, then personal, then payment, then promo. If
        // several hold, only the first is reported.
        return when {
            shippingInfoComplete.get() != true -> {
                hasErrorMessage = true
                errorMessage =
                    shippingErrorMessage?.let {
                        // Matches the stored shipping message by equality against localized
                        // strings, so it only maps messages built from these same resources.
                        when (it) {
                            // The raw delivery-area error is replaced by an update-address prompt,
                            // e.g. "<update address> <to continue>".
                            activity.getString(R.string.error_not_in_delivery_area) -> {
                                val daSpaceTo = " " + activity.getString(R.string.to_continue)
                                val daUpdateDaString =
                                    activity.getString(R.string.error_update_delivery_address)
                                "$daUpdateDaString$daSpaceTo"
                            }

                            // Both shipping-type errors collapse to one prompt with no continue
                            // suffix.
                            activity.getString(R.string.checkout_delivery_unavailable_error),
                            activity.getString(R.string.checkout_pickup_unavailable_error),
                            -> {
                                activity.getString(R.string.checkout_update_shipping_type)
                            }

                            // Shop-hours text still gets the continue suffix, but analytics are
                            // suppressed for it.
                            activity.getString(R.string.checking_shop_hours) -> {
                                val continueText = " " + activity.getString(R.string.to_continue)
                                shouldCallAnalytics = false
                                "$it$continueText"
                            }

                            else -> {
                                val continueText = " " + activity.getString(R.string.to_continue)
                                "$it$continueText"
                            }
                        }
                    } ?: activity.getString(R.string.update_shipping_information)
                val triggerType = TrackableError.TriggerType.LOCATION_ERROR
                ErrorMessage(
                    parseHtml(errorMessage),
                    shouldCallAnalytics,
                    triggerType,
                )
            }

            personalInfoComplete.get() != true -> {
                hasErrorMessage = true
                errorMessage = activity.getString(R.string.update_personal_information)
                shouldCallAnalytics = true
                val triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                ErrorMessage(
                    parseHtml(errorMessage),
                    shouldCallAnalytics,
                    triggerType,
                )
            }

            paymentInfoComplete.get() != true -> {
                hasErrorMessage = true
                errorMessage = activity.getString(R.string.update_payment_information)
                shouldCallAnalytics = true
                val triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                ErrorMessage(
                    parseHtml(errorMessage),
                    shouldCallAnalytics,
                    triggerType,
                )
            }

            !promoCodeValidationError.get().isBlank() -> {
                hasErrorMessage = true
                errorMessage = promoCodeValidationError.get()
                shouldCallAnalytics = true
                val triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR
                ErrorMessage(
                    parseHtml(errorMessage),
                    shouldCallAnalytics,
                    triggerType,
                )
            }

            else -> {
                // No error: an empty message is parsed, hasErrorMessage becomes false and
                // analytics are skipped.
                hasErrorMessage = false
                errorMessage = ""
                shouldCallAnalytics = false
                val triggerType = TrackableError.TriggerType.LOCAL_FIELD_VALIDATION_ERROR
                ErrorMessage(
                    parseHtml(errorMessage),
                    shouldCallAnalytics,
                    triggerType,
                )
            }
        }.also {
            // "this." is needed because the local hasErrorMessage shadows the property.
            this.hasErrorMessage.set(hasErrorMessage)
        }
    }

    // Order submission section
    fun submitOrder() {
        // Current field values are fed through the focus-change handler before submitting, so
        // personal-info state reflects unfocused edits.
        personalViewModel.getUserFromFields()?.let {
            onPersonalInfoFocusChanged(it)
        }
        personalViewModel.onSubmitted()

        // Place-order analytics are recorded only when a shop is loaded.
        getShopObservable().get()?.orNull()?.let {
            reviewOrderAnalyticsDelegate.onClickedPlaceOrder(
                cart = getCart(),
                shop = it,
                cartCalculator = getCartCalculator(),
                tipPercentage = activity.analyticsTipPercentage,
            )
        }

        // A null or unrecognised payment method goes straight to finishSubmittingOrder.
        when (val paymentMethod = getCurrentPaymentMethod()) {
            is GooglePayPaymentMethod -> submitGooglePayOrder()
            is PayPalPaymentMethod -> submitPayPalOrder(paymentMethod)
            is CreditPaymentMethod -> submitCreditCardOrder()
            else -> finishSubmittingOrder()
        }
    }

    fun submitCreditCardOrder() {
        val payload: CreatePaymentMethodRequest? =
            cartRepository.cartStateFlow.value.cart.creditCardPaymentRequest
        val email: String? = emailField.text?.toString()
        // A new card method is created only with a stored request and a non-empty email; otherwise
        // the order finishes without one.
        if (payload !== null && email !== null && email.isNotEmpty()) {
            // Guest status is read from the auth state at submit time.
            val payloadWithEmail: CreatePaymentMethodRequest = payload.copy(
                isGuest = !authRepository.isUserLoggedIn(),
                email = email,
            )
            // Held in onDestroyDisposable so the request can be disposed along with the screen's
            // other subscriptions.
            onDestroyDisposable.add(
                creditCardPaymentManager.createCreditPaymentMethod(
                    activity,
                    payloadWithEmail,
                    payloadWithEmail.email,
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(
                        { response: CreditPaymentMethod ->
                            saveCreditPaymentMethod(response)
                            // The created method is stored in selectedPaymentMethodHolder before
                            // the order is finished.
                            finishSubmittingOrder()
                        },
                        { throwable: Throwable ->
                            handleOrderSubmissionError(throwable)
                            // The progress flag is cleared before updateErrorMessage; otherwise
                            // its first branch would keep showing the submitting text after the
                            // failure.
                            checkOutInProgress.set(false)
                            updateErrorMessage()
                            logWithSource {
                                level = Level.ERROR
                                message = getMessageWithLogSource("Error creating Adyen - Credit Payment Method")
                                this.throwable = throwable
                            }
                        },
                    ),
            )
        } else {
            finishSubmittingOrder()
        }
    }

    fun saveCreditPaymentMethod(paymentMethod: CreditPaymentMethod) {
        selectedPaymentMethodHolder.set(paymentMethod)
    }

    private fun submitPayPalOrder(paymentMethod: PayPalPaymentMethod) {
        val remoteCustomerId = paymentMethod.remoteCustomerId
        // With an existing billing agreement the cart gets PayPal data and finishes at once.
        // Without one, only token creation starts here.
        if (remoteCustomerId != null) {
            getCart().payPalPaymentData = PayPalPaymentData(
                billingAgreementId = remoteCustomerId,
                data = payPalManager.payPalMetaDataId,
                deviceData = paymentMethod.paymentToken,
            )
            finishSubmittingOrder()
        } else {
            storefrontDelegate.showLoadingSpinner()
            payPalManager.createBillingAgreementToken {
                // Cleared before updateErrorMessage for the same reason as the credit card failure
                // path, so validation errors can show again.
                checkOutInProgress.set(false)
                updateErrorMessage()
            }
        }
    }

    private fun submitGooglePayOrder() {
        // Runs on the default dispatcher, and the total is read inside the coroutine, at launch
        // time.
        coroutineScope.launch(dispatchersProvider.default) {
            googlePayManager.submitOrder(
                paymentProviderManager = paymentProviderManager,
                totalPrice = getCartCalculator().getTotal(),
            )
        }
    }

    private fun showCardExpiryDateVerificationDialog(errorCode: String) {
        // Requires the current method to be a CreditPaymentMethod; a missing last four is shown as
        // empty.
        val lastFour = (getCurrentPaymentMethod() as CreditPaymentMethod).lastFour ?: ""
        CardVerificationDialogFragment.newInstance(
            errorCode,
            total.get(),
            lastFour,
            this,
        ).show(activity.supportFragmentManager, "card_verification_dialog")
    }

    private fun showCardDeletionDialog() {
        // The last four is read before the selection is cleared below.
        val lastFour = (getCurrentPaymentMethod() as CreditPaymentMethod).lastFour ?: ""
        CardVerificationDeletionDialogFragment.newInstance(
            lastFour,
            this,
        ).show(activity.supportFragmentManager, "card_verification_deletion_dialog")
        // After the deletion dialog is shown, the selection is dropped, methods are reloaded and
        // the summary is recomputed.
        selectedPaymentMethodHolder.set(null)
        paymentMethodsViewModel.refreshPaymentMethods(
            storefrontDelegate.lifecycleScopeProvider,
            null,
        )
        updatePaymentSummary()
    }
}
