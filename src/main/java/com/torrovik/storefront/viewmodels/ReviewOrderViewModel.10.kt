package com.torrovik.storefront.viewmodels

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.exceptions.CardVerificationException
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.util.extensions.getShopAvailability
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.orders.domain.repository.OrdersRepository
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.shop.ShopAvailability
import com.torrovik.remote.models.shop.getNewShippingType
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.order.OrderRepository
import com.torrovik.storage.local.preferences.LocalStorage
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.usecases.smsoptin.SmsOptInSubscribeUseCase
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewOrderViewModel :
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
    internal lateinit var activity: ReviewOrderActivity

    private lateinit var paymentMethodsViewModel: SelectablePaymentMethodsViewModel

    private lateinit var userManager: UserManager

    private lateinit var cartManager: CartManager

    internal lateinit var storefrontDelegate: StorefrontActivity.StorefrontDelegate

    private lateinit var smsOptInSubscribeUseCase: SmsOptInSubscribeUseCase

    private lateinit var ordersRepository: OrdersRepository

    private lateinit var coroutineScope: CoroutineScope

    private lateinit var dispatchersProvider: DispatchersProvider

    private lateinit var orderRepository: OrderRepository

    private lateinit var cartRepository: CartRepository

    private lateinit var reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate

    private lateinit var localStorage: LocalStorage

    internal lateinit var storefrontAnalytics: StorefrontAnalytics

    private lateinit var onDestroyDisposable: CompositeDisposable

    private lateinit var isGooglePaySelected: ObservableField<Boolean>

    /**
     * Casts the cart's payment method to CreditPaymentMethod, so this throws if another kind is
     * selected. The last four digits are read before clearPaymentMethod, and the dialog gets an
     * empty string when they are null.
     */
    private fun showCardDeletionDialog() {
        val paymentMethod = getCart().paymentMethod as CreditPaymentMethod
        CardVerificationDeletionDialogFragment.newInstance(paymentMethod.lastFour ?: "", this)
            .show(activity.supportFragmentManager, "card_verification_deletion_dialog")
        cartManager.clearPaymentMethod()
        paymentMethodsViewModel.refreshPaymentMethods(storefrontDelegate.lifecycleScopeProvider, null)
        updatePaymentSummary()
    }

    private fun addAddress(address: Address) {
        coroutineScope.launch(dispatchersProvider.io) {
            // The !! turns a null result into a failure, so a null address hides the spinner like
            // any other error. On success the spinner is left as it is.
            val result = runCatching { userManager.addAddress(address)!! }

            if (result.isSuccess) {
                val savedAddress = result.getOrThrow()
                withContext(dispatchersProvider.main) { getCart().address = savedAddress }
            }

            if (result.isFailure) {
                withContext(dispatchersProvider.main) { storefrontDelegate.hideLoadingSpinner() }
            }
        }
    }

    /**
     * A null uuid does nothing: nothing is submitted and the spinner is not hidden. Both callbacks
     * mark the order as 3DS verified, and disposing onDestroyDisposable drops them.
     */
    fun completeOrderInProgress(orderUuid: String?, isCanceled: Boolean = false) {
        if (orderUuid != null) {
            val subscription = orderRepository.completeOrder(orderUuid, isCanceled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { orderResponse ->
                        completeOrderSubmission(orderResponse, true)
                    }
                ) { throwable ->
                    handleOrderSubmissionError(throwable, true)
                }
            subscription.addTo(onDestroyDisposable)
        }
    }

    private fun completeOrderSubmission(orderResponse: OrderResponse, is3DSecureVerified: Boolean = false) {
        // Analytics is called before prepareCart and clearPaymentMethod, so it is handed the cart
        // as it was submitted.
        coroutineScope.launch(dispatchersProvider.default) {
            // track order completion
            reviewOrderAnalyticsDelegate.onCompletedOrder(
                getCart(),
                getShop(),
                orderResponse,
                getCartCalculator(),
                is3DSecureVerified,
                getPaymentProvider(isGooglePaySelected.get() as Boolean),
                activity.analyticsTipPercentage
            )
            storefrontAnalytics.onOrderFromPickupAvailableShop(
                getShop().getShopAvailability() == ShopAvailability.PICKUP_ONLY.value
            )
            cartManager.prepareCart(false)
            cartRepository.setDeliveryTime(null)

            if (orderResponse.order.shippingType.getNewShippingType() == ShippingType.PICKUP) {
                storefrontAnalytics.onPlacedPickupOrder()
            }

            // subscribe to SMS opt-in after placing an order; failures are ignored.
            runCatching {
                // runCatching covers only building and launching the flow. An error emitted later
                // surfaces in the coroutine that launchIn starts in coroutineScope, not here.
                smsOptInSubscribeUseCase.subscribeToSms().flowOn(dispatchersProvider.io).launchIn(coroutineScope)
            }

            val orderId = orderResponse.order.id
            cartManager.clearPaymentMethod()
            // Resets the per-order opt-in modal flag for this order id so the modal can show for
            // it.
            localStorage.setOptInModalShownPerOrderMapItem(orderId, false)
            val orderUuid = orderResponse.order.uuid
            // Guests are routed by uuid: with one, the order is synced and the thank-you screen
            // opens. Without one, they go straight home. Logged-in users are synced by numeric id.
            if (!userManager.isLoggedIn()) {
                if (orderUuid != null) {
                    ordersRepository.syncOrderByUuid(orderUuid)
                    // A null email is passed as an empty string.
                    startThankYouScreen(orderUuid, orderResponse.order.email?.let { it } ?: "")
                } else {
                    startHomeScreen()
                }
            } else {
                ordersRepository.syncOrderById(orderId)
                refreshUserDataAndOrdersAndLaunchHomeIntent(orderId)
            }
        }
    }

    /**
     * Every failure is tracked first, whatever branch handles it afterwards.
     */
    private fun handleOrderSubmissionError(throwable: Throwable, is3DSecureVerified: Boolean = false) {
        trackFailedOrderEvent(throwable, is3DSecureVerified)

        if (throwable is CardVerificationException) {
            when (throwable.triggerType) {
                // These three triggers share one dialog, which receives the trigger value.
                CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_THREE_LEFT,
                CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_TWO_LEFT,
                CardVerificationException.TriggerType.CARD_VERIFICATION_EXCEPTION_ONE_LEFT -> {
                    showCardExpiryDateVerificationDialog(throwable.triggerType.trigger)
                }
                CardVerificationException.TriggerType.CARD_DELETION_EXCEPTION -> {
                    showCardDeletionDialog()
                }
                else -> storefrontDelegate.displayError(
                    "${throwable.localizedMessage}",
                    throwable,
                    ApplicationLocation.CheckoutScreen,
                    TrackableError.TriggerType.CART_VALIDATION_ERROR
                )
            }
        } else if (throwable is StorefrontException) {
            // Only code 422 shows an error. Other codes and a null code show nothing, and the
            // spinner is still hidden.
            throwable.code?.let { code ->
                when (code) {
                    // HTTP 422 Unprocessable Entity
                    422 -> storefrontDelegate.displayError(
                        "${throwable.localizedMessage}",
                        throwable,
                        ApplicationLocation.CheckoutScreen,
                        TrackableError.TriggerType.CART_VALIDATION_ERROR
                    )
                    else -> return@let
                }
            }
        } else {
            trackFailedOrderError(throwable, true)
        }
        // Runs on every path, including those that open a verification dialog.
        storefrontDelegate.hideLoadingSpinner()
    }

    companion object {
        /**
         * A mutable var on the companion, shared by all instances, so reassigning it changes HTML
         * parsing everywhere. It uses legacy mode.
         */
        var parseHtml: (String) -> Spanned = { html ->
            HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
