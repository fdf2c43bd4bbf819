package com.torrovik.storefront.viewmodels

import android.text.Spanned
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.paymentprovider.provider.StripeProvider
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.order.OrderOptionTypeRequest
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.remote.models.order.OrderSubmission
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentData
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.url.URLUtils
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OldReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OldReviewOrderViewModel(
    val activity: OldReviewOrderActivity,
    private val personalViewModel: UserInfoPersonalViewModel,
    private val paymentMethodsViewModel: OldSelectablePaymentMethodsViewModel,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val googlePayManager: GooglePayManager,
    private val payPalManager: PayPalManager,
    private val stripeProvider: StripeProvider,
    internal val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val orderRepository: OrderRepository,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val orderOptionsRepository: OrderOptionsRepository,
    private val cart: Cart,
    internal val paymentProviderManager: PaymentProviderManager
) : BaseObservable(),
    ViewModel,
    OrderViewModel,
    AddressViewModel,
    OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    private var checkOutInProgress: ObservableBoolean = ObservableBoolean(false)

    private val onDestroyDisposable = CompositeDisposable()

    val total = ObservableField<String>()

    private var actions = ObservableField<Action>()

    // region Companion
    companion object {
        // Declared as a var so the HTML parser can be swapped out; it defaults to
        // String::parseHtml.
        var parseHtml: (String) -> Spanned = String::parseHtml
    }
    // endregion

    // region Submit Order
    private fun submitPayPalOrder(paymentMethod: PayPalPaymentMethod) {
        // A stored remoteCustomerId lets the order go straight to finishSubmittingOrder. Without
        // one, only a billing agreement token is requested here, and its callback just clears the
        // checkout flag and the error message.
        paymentMethod.remoteCustomerId?.let { remoteCustomerId ->
            cart.payPalPaymentData = PayPalPaymentData(
                remoteCustomerId = remoteCustomerId,
                payPalMetaDataId = payPalManager.getPayPalMetaDataId(),
                paymentToken = paymentMethod.paymentToken
            )
            finishSubmittingOrder()
        } ?: run {
            storefrontDelegate.showLoadingSpinner()
            payPalManager.createBillingAgreementToken {
                checkOutInProgress.set(false)
                updateErrorMessage()
            }
        }
    }

    fun submitOrder() {
        // Passes the values currently in the personal-info fields through the focus-change handler
        // before analytics and submission.
        onPersonalInfoFocusChanged(personalViewModel.getUserFromFields())

        reviewOrderAnalyticsDelegate.onClickedPlaceOrder(
            cart = cart,
            cartCalculator = getCartCalculator(),
            shop = getShop(),
            analyticsTipPercentage = activity.analyticsTipPercentage
        )

        when (val paymentMethod = cart.paymentMethod) {
            is GooglePayPaymentMethod -> {
                submitGooglePayOrder()
            }

            is PayPalPaymentMethod -> {
                submitPayPalOrder(paymentMethod)
            }

            else -> {
                finishSubmittingOrder()
            }
        }
    }

    private fun submitGooglePayOrder() {
        // The Google Pay total is computed off the main thread. This path hands off to
        // googlePayManager and does not call finishSubmittingOrder.
        coroutineScope.launch(dispatchersProvider.default) {
            val total = getCartCalculator().getTotal()
            googlePayManager.submitOrder(
                paymentProviderManager,
                total
            )
        }
    }

    private fun showCardExpiryDateVerificationDialog(errorCode: String) {
        // Same cast rule as the deletion dialog. A null lastFour is shown as an empty string.
        val currentPaymentMethod = cart.paymentMethod as CreditPaymentMethod
        CardVerificationDialogFragment.newInstance(
            errorCode,
            total.get(),
            currentPaymentMethod.lastFour ?: "",
            this
        ).show(activity.supportFragmentManager, "card_verification_dialog")
    }

    fun finishSubmittingOrder() {
        val orderSubmission = OrderSubmission()
        orderSubmission.order = cartManager.prepareCartForOrder()

        // When no order option values are available, orderOptionTypes is left null rather than an
        // empty list.
        orderSubmission.orderOptionTypes = orderOptionsRepository.getOrderOptionsValues()?.map {
            OrderOptionTypeRequest(it.id, it.enabled)
        }

        orderSubmission.includeOrderFee = hasServiceFee

        storefrontDelegate.showLoadingSpinner()

        // doFinally resets checkOutInProgress and the error message after success, failure or
        // disposal. doOnDispose runs only if onDestroyDisposable is cleared before the request
        // finishes, and then calls prepareCart(false).
        orderRepository.submitOrder(orderSubmission)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                checkOutInProgress.set(false)
                updateErrorMessage()
            }.doOnDispose {
                cartManager.prepareCart(false)
            }
            .flatMap { response ->
                val threeDSecureLink = response.order.threeDSecureLink
                // The iFrame URL is fetched only when the order carries a 3-D Secure link.
                // Otherwise both URLs stay null, so the subscriber completes the order directly.
                if (threeDSecureLink != null) {
                    stripeProvider.getIFrameUrl().map {
                        Triple<OrderResponse, String?, String?>(response, it, threeDSecureLink)
                    }
                } else {
                    Single.just(Triple<OrderResponse, String?, String?>(response, null, null))
                }
            }.subscribe({ (response, iFrameURL, iFrame3DSecureURL) ->
                if (iFrameURL != null && iFrame3DSecureURL != null) {
                    // The 3-D Secure link is URL-encoded and embedded as the iframe source. The
                    // order is completed later through completeOrderInProgress with this uuid.
                    actions.set(Action.Open3DSecureWebView(
                        iFrame = URLUtils.generateIFrameURL(
                            url = iFrameURL,
                            iFrameSrcUrl = URLUtils.encodeURL(iFrame3DSecureURL)
                        ),
                        orderId = response.order.uuid
                    ))
                } else {
                    completeOrderSubmission(response, false)
                }
            }, { throwable ->
                handleOrderSubmissionError(throwable, false)
            }).addTo(onDestroyDisposable)

        // Save the address
        if (userManager.isCurrentAddressInSavedAddresses().not()) {
            // Only an unnamed current address that is not yet among the saved addresses is added.
            userManager.getCurrentAddress()?.let { address ->
                if (address.name.isNullOrBlank()) {
                    addAddress(address)
                }
            }
        }
    }

    private fun showCardDeletionDialog() {
        (cart.paymentMethod as CreditPaymentMethod).apply {
            CardVerificationDeletionDialogFragment.newInstance(
                lastFour = lastFour.orEmpty(),
                verificationListener = this@OldReviewOrderViewModel
            ).show(activity.supportFragmentManager, "card_verification_deletion_dialog")
        }

        // The dialog is built first because it reads lastFour from the current method, which is
        // cleared right after.
        cartManager.clearPaymentMethod()
        paymentMethodsViewModel.refreshPaymentMethods(storefrontDelegate.lifecycleScopeProvider, null)
        updatePaymentSummary()
    }
    // endregion

    // region Save Address
    private fun addAddress(address: Address) {
        coroutineScope.launch(dispatchersProvider.io) {
            // Any failure from addAddress is captured rather than thrown. Exactly one of the two
            // callbacks then runs, on the main dispatcher.
            val result = runCatching { userManager.addAddress(address = address) }

            if (result.isSuccess) {
                withContext(dispatchersProvider.main) {
                    onAddressAdded(result.getOrThrow())
                }
            }

            if (result.isFailure) {
                withContext(dispatchersProvider.main) {
                    onAddressFailed()
                }
            }
        }
    }
    // endregion

    fun completeOrderInProgress(orderUuid: String?, isCanceled: Boolean = false) {
        // A null uuid sends no request, and neither completion nor error handling runs.
        orderUuid?.let {
            orderRepository.completeOrder(it, isCanceled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    completeOrderSubmission(
                        orderResponse = response,
                        is3DSecureVerified = true
                    )
                }, { throwable ->
                    handleOrderSubmissionError(
                        throwable = throwable,
                        is3DSecureVerified = true
                    )
                }).addTo(onDestroyDisposable)
        }
    }
}
