package com.torrovik.storefront.viewmodels.revieworderv2

import android.os.Build
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.SpannableString
import android.text.Spanned
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.mappers.PaymentMappers
import com.torrovik.feature.cartv2.domain.model.OrderPaymentMethod
import com.torrovik.feature.cartv2.domain.model.PaymentOptions
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus
import com.torrovik.feature.shop.domain.models.Shop
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.storefront.R
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.payment.CardForm
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.SelectablePaymentMethodsViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class ReviewOrderViewModel(
    private val activity: ReviewOrderActivity,
    private val paymentMethodsViewModel: SelectablePaymentMethodsViewModel,
    private val scrollContainer: ScrollView,
    private val paymentInfoContent: ExpandableLinearLayout,
    private val cartManager: CartManager,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val selectedPaymentMethodHolder: SelectedPaymentMethodHolder,
    private val storefrontAnalytics: StorefrontAnalytics,
    private val paymentProviderManager: PaymentProviderManager,
    val onBackPressedCallback: OnBackPressedCallback,
) : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel, OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener, ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    companion object {
        // Falls back to the plain text if the HTML can't be parsed.
        @Suppress("TooGenericExceptionCaught")
        var parseHtml: (String) -> Spanned = { rawHtmlText: String ->
            try {
                // FROM_HTML_MODE_LEGACY needs API 24 (N). Older devices use the single-argument
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(rawHtmlText, FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(rawHtmlText)
                }
            } catch (error: Throwable) {
                Timber.d(error, "Html.fromHtml failed")
                // The raw text is shown as is, with any markup left unstyled.
                SpannableString(rawHtmlText)
            }
        }
    }

    var checkOutInProgress = ObservableBoolean()
    /**
     * Keyed by address id, so re-adding an id replaces its entry and keeps its original position.
     */
    private var addresses: MutableMap<Long, Address> = LinkedHashMap()

    internal val isTipsEnabled = ObservableField(true)
    private val shippingMethodIsDelivery = ObservableField(true)
    val isGooglePaySelected = ObservableField(false)

    init {
        // Collection runs in coroutineScope from construction and stops when that scope is
        // cancelled.
        observeHeldPaymentMethod()
    }

    fun resultOrderFailed(throwable: Throwable, is3DSecureVerified: Boolean = false) {
        trackFailedOrderEvent(throwable, is3DSecureVerified)
        // The in-progress flag is cleared before the error message is refreshed.
        checkOutInProgress.set(false)
        updateErrorMessage()
    }

    private fun checkShippingUnavailableError(shopStatus: ShopStatus): Int? {
        return when (shopStatus.selectedShippingMethodStatus) {
            // Only an UNAVAILABLE method yields a message. The inner when has no else, so a new
            // ShippingType has to be mapped here before this compiles.
            ShippingMethodStatus.UNAVAILABLE -> when (shopStatus.selectedShippingType) {
                ShippingType.DELIVERY -> R.string.checkout_delivery_unavailable_error
                ShippingType.PICKUP -> R.string.checkout_pickup_unavailable_error
            }
            else -> null
        }
    }

    override fun onReloadClick() {
        getCartState()
    }

    private fun onNewAddressSelected(address: Address) {
        // The new address is stored before the display, "view more" state, sort and visibility
        // steps run, since those work on the stored addresses.
        addresses[address.id] = address
        displayAddress(address)
        updateDisplayViewMore()
        sortAddresses()
        applyDesiredAddressVisibility()
        storefrontAnalytics.shippingInfoChanged("added_new_address", address.getFormattedAddress(true))
    }

    private fun isTipsEnabled(shop: Shop): Boolean {
        // Throws if the field holds null. It starts as true.
        return if (shippingMethodIsDelivery.get()!!) {
            shop.isTipsEnabledForDelivery
        } else {
            shop.isTipsEnabledForPickup
        }
    }

    // region card verification

    override fun onExprDateSetForCardVerification(expMonth: Int, expYear: Int) {
        // The expiry date is set on the cart before submission resumes, so the order is sent with
        // it.
        cartManager.setCardExpiryDate(expMonth, expYear)
        finishSubmittingOrder()
    }

    // endregion

    // region use a different card

    override fun onUseAnotherCardSelected() {
        scrollContainer.isSmoothScrollingEnabled = true
        scrollContainer.smoothScrollTo(0, paymentInfoContent.top)
        // The toggle is only called when collapsed, since calling it on an expanded section would
        // collapse it.
        if (!paymentInfoContent.isExpanded) {
            onClickPaymentInfoToggle()
        }
    }

    override fun onUseAnotherCardFromCardDeletionDialog() {
        // Falls back to the DEFAULT gateway's card form when the shop has no gateway or it can't
        // be mapped.
        val cardForm: CardForm = shopData.paymentDetails.gateway
            ?.let { PaymentMappers.toShopPaymentGateway(it) }
            ?.let { gateway -> CardForm.fromGateway(gateway) }
            ?: CardForm.fromGateway(ShopPaymentGateway.DEFAULT)

        val dialog = AddPaymentDialogFragment.newInstance(
            AddPaymentDialogFragment.Args(
                applicationLocation = ApplicationLocation.CheckoutScreen,
                cardForm = cardForm,
            ),
        )
        dialog.show(activity.supportFragmentManager, "AddCard")
    }

    // endregion

    // region payments

    private fun trackFailedOrderEvent(throwable: Throwable, is3DSecureVerified: Boolean) {
        // Runs on the default dispatcher because getPaymentProvider suspends. The caller returns
        // before the event is tracked.
        coroutineScope.launch(dispatchersProvider.default) {
            // Nothing is tracked while the shop isn't loaded
            val shop = shopObservable.get().orNull() ?: return@launch

            reviewOrderAnalyticsDelegate.onFailedOrder(
                throwable,
                cart,
                shop,
                cartCalculator,
                getPaymentProvider(isGooglePaySelected.get()!!),
                activity.getAnalyticsTipPercentage(),
                is3DSecureVerified,
            )
        }
    }

    suspend fun getPaymentProvider(isGooglePay: Boolean): String {
        return if (isGooglePay) {
            paymentProviderManager.getPaymentProvider().gateway
        } else {
            // A credit method's own gateway wins. Otherwise the shop's mapped gateway is used,
            // then ShopPaymentGateway.DEFAULT when the shop has none or it can't be mapped. The
            // result is always lowercased.
            return (this.getCurrentPaymentMethod() as? CreditPaymentMethod)?.gatewayValue?.lowercase()
                ?: (shopData.paymentDetails.gateway?.let {
                    PaymentMappers.toShopPaymentGateway(it)?.name?.lowercase()
                } ?: ShopPaymentGateway.DEFAULT.name.lowercase())
        }
    }

    fun completeOrderInProgress(orderUuid: String, isCanceled: Boolean) {}

    // endregion

    sealed class Action {
        data object None : Action()
    }

    private fun observeHeldPaymentMethod() {
        selectedPaymentMethodHolder.getPaymentMethod()
            .onEach { paymentMethod ->
                if (paymentMethod != null && paymentMethodsViewModel.isPaymentMethodSelected(paymentMethod)) {
                    // An already-selected held method is skipped so the summary refresh and
                    // auto-expand don't run again for it. A null method still falls through to
                    // refresh the summary, without changing the selection.
                    return@onEach
                }

                paymentMethod?.let {
                    paymentMethodsViewModel.selectPaymentMethod(paymentMethod = paymentMethod)
                }
                updatePaymentSummary(false)
                tryAutoExpandPaymentInfo()
            }.launchIn(coroutineScope)
    }

    private fun toOrderPaymentMethod(paymentMethod: PaymentMethod): OrderPaymentMethod? {
        return when (paymentMethod) {
            is CashPaymentMethod -> OrderPaymentMethod.Cash
            is PayPalPaymentMethod -> OrderPaymentMethod.PayPal
            is GooglePayPaymentMethod -> OrderPaymentMethod.GooglePay
            is CreditPaymentMethod -> {
                // A credit method with no paymentMethodId can't be turned into an order payment
                // method, so null is returned instead of a Credit with a missing id.
                val paymentMethodId = paymentMethod.paymentMethodId
                    ?: return null

                val paymentOptions = PaymentOptions(redirectUrl = "adyencheckout://com.torrovik.storefront")
                OrderPaymentMethod.Credit(
                    adyenPaymentMethodId = paymentMethodId,
                    paymentOptions = paymentOptions,
                )
            }

            else -> null
        }
    }
}
