package com.torrovik.storefront.viewmodels

import android.text.Spanned
import android.view.View
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.paymentprovider.manager.PaymentProviderManager
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.PaymentMethodType
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.payment.ShopPaymentGateway
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.PhoneNumberUtil
import com.torrovik.storefront.view.AddPaymentDialogFragment
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OldReviewOrderActivity
import com.torrovik.storefront.view.payment.CardForm
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OldReviewOrderViewModel(
    private val activity: OldReviewOrderActivity,
    private val personalViewModel: UserInfoPersonalViewModel,
    private val scrollContainer: ScrollView,
    private val paymentInfoContent: ExpandableLinearLayout,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val featureFlagManager: FeatureFlagManager,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val cartRepository: CartRepository,
    private val logErrorUseCase: LogErrorWithFilteringUseCase,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    @Deprecated("StorefrontAnalytics is deprecated")
    private val storefrontAnalytics: StorefrontAnalytics,
    private val paymentProviderManager: PaymentProviderManager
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

    /**
     * Captured once at construction. Other code reads cartManager.cart directly.
     */
    private val cart: Cart = cartManager.cart

    @VisibleForTesting
    lateinit var savedCartUserInfo: User

    @VisibleForTesting
    var checkOutInProgress = ObservableBoolean(false)

    @VisibleForTesting
    val onDestroyDisposable = CompositeDisposable()

    private var personalDetailsValid: Boolean = false

    private var addresses = mutableMapOf<Long, Address>()

    private val isTipsEnabled = ObservableField(false)
    private val shippingMethodIsDelivery = ObservableField(false)
    private val personalInfoComplete = ObservableField(false)
    val isGooglePaySelected = ObservableField(false)

    @VisibleForTesting
    var hasPaymentWindowOpened: Boolean = false

    val tip = ObservableField("")
    private lateinit var actions: ObservableField<Action>

    @VisibleForTesting
    val checkoutClicked = PublishProcessor.create<View>()

    /**
     * The processor is completed before disposal so that subscribers see completion before their
     * subscriptions are cut.
     */
    override fun onDestroy() {
        checkoutClicked.onComplete()
        onDestroyDisposable.dispose()
        stopObservingShopStatus()
    }


    fun onClickCheckout(view: View) {
        checkoutClicked.onNext(view)
    }

    override fun onPersonalInfoChanged(isValid: Boolean, user: User) {
        personalDetailsValid = isValid
        updatePersonalSummary(user)
    }

    override fun onPersonalInfoFocusChanged(user: User) {
        personalViewModel.validate()
        var contactInfoChanged = false

        if (cart.firstName != user.firstName) {
            cart.firstName = user.firstName
            contactInfoChanged = true
        }

        if (cart.lastName != user.lastName) {
            cart.lastName = user.lastName
            contactInfoChanged = true
        }

        // The cart's phone is compared in formatted form against the user's phone, but the cart
        // stores the raw value from the user. The saved snapshot below stores the formatted value.
        if (PhoneNumberUtil.formatPhoneNumber(cart.deliveryTelephone) != user.phone) {
            cart.deliveryTelephone = user.phone
            contactInfoChanged = true
        }

        if (cart.email != user.email) {
            cart.email = user.email
            contactInfoChanged = true
        }

        updatePersonalSummary(user)

        // Analytics fire only when a cart field changed, every validator passes, personal info is
        // complete, and the values differ from the last saved snapshot.
        if (contactInfoChanged
            && personalViewModel.areAllValidatorsValid()
            && personalInfoComplete.get() == true
            && savedCartUserInfo.isPersonalInfoDifferent(user)
        ) {
            // The snapshot is replaced before the analytics call, so later focus changes compare
            // against these values.
            savedCartUserInfo = savedCartUserInfo.copy(
                firstName = user.firstName,
                lastName = user.lastName,
                email = user.email,
                phone = PhoneNumberUtil.formatPhoneNumber(user.phone)
            )

            storefrontAnalytics.personalDetailsChanged(
                savedCartUserInfo.personalInfoToString(),
                user.personalInfoToString()
            )
        }
    }

    fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        storefrontDelegate.showLoadingSpinner()

        val isCash = paymentMethod is CashPaymentMethod

        // The tip action below is set without waiting for this callback.
        cartManager.setPaymentMethod(paymentMethod) {
            userManager.updatePaymentMethodPreference(cart.paymentMethod)
            storefrontAnalytics.paymentMethodChanged(paymentMethod)
            updatePaymentSummary()
        }

        // A cash payment always replaces the tip, with a cash tip or none depending on the CashTip
        // flag.
        if (isCash) {
            if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.CashTip)) {
                actions.set(
                    OldReviewOrderViewModel.Action.UpdateTip(
                        OldReviewOrderViewModel.TipTypes.CASH
                    )
                )
            } else {
                actions.set(
                    OldReviewOrderViewModel.Action.UpdateTip(
                        OldReviewOrderViewModel.TipTypes.NONE
                    )
                )
            }
        } else if ((!cartManager.cart.isTipNone && cartManager.cart.tip != BigDecimal.ZERO.roundHalfUp(2))
            || cartManager.shippingType != ShippingType.DELIVERY
        ) {
            // Keep an already chosen tip; the default tip applies to delivery only
            return
        } else {
            actions.set(
                OldReviewOrderViewModel.Action.UpdateTip(
                    OldReviewOrderViewModel.TipTypes.FIFTEEN_PERCENT
                )
            )
        }
    }

    /**
     * Registered as enabled with an empty body, so back presses are consumed and do nothing while
     * this callback is active.
     */
    val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    val showDiscountRow: Boolean
        get() = cartCalculator.shopDiscount.signum() != 0

    fun onClickPaypalCheckout(view: View) {
        // Resets the flag before emitting, so the checkout stream starts with no payment window
        // recorded as opened.
        hasPaymentWindowOpened = false
        checkoutClicked.onNext(view)
    }

    val showSliceCreditRow: Boolean
        get() = cartCalculator.sliceCredit.signum() != 0 && cart.paymentMethodType != PaymentMethodType.CASH


    override fun deleteAddress(address: Address) {
    }

    override fun editAddress(address: Address) {
    }


    private fun onNewAddressSelected(address: Address) {
        // A new address replaces any entry with the same id before the list is redrawn, sorted and
        // re-filtered for visibility.
        addresses[address.id] = address
        displayAddress(address)
        updateDisplayViewMore()
        sortAddresses()
        applyDesiredAddressVisibility()

        storefrontAnalytics.shippingInfoChanged(
            "added_new_address", address.getFormattedAddress(true)
        )
    }


    private fun isTipsEnabled(shop: Shop): Boolean {
        // Tips are enabled per shipping method, so this result changes when the user switches
        // between delivery and pickup.
        return if (shippingMethodIsDelivery.get()) shop.isTipsEnabledForDelivery else shop.isTipsEnabledForPickup
    }

    private fun trackFailedOrderEvent(throwable: Throwable?, is3DSecureVerified: Boolean) {
        coroutineScope.launch(dispatchersProvider.default) {
            reviewOrderAnalyticsDelegate.onFailedOrder(
                throwable,
                cart,
                shop,
                cartCalculator,
                getPaymentProvider(isGooglePaySelected.get()),
                activity.analyticsTipPercentage,
                is3DSecureVerified
            )
        }
    }

    suspend fun getPaymentProvider(isGooglePay: Boolean): String {
        if (isGooglePay) {
            return paymentProviderManager.getPaymentProvider().gateway
        } else {
            // The gateway comes from the selected card first, then the shop, then DEFAULT, and is
            // always lowercased.
            val cartPaymentGateway = (cart.paymentMethod as? CreditPaymentMethod)?.gatewayValue?.lowercase()
            return cartPaymentGateway
                ?: shop.paymentGateway?.name?.lowercase()
                ?: ShopPaymentGateway.DEFAULT.name.lowercase()
        }
    }

    private fun trackFailedOrderError(throwable: Throwable, is3dsVerified: Boolean = false) {
        // Shipping type, payment method and shop id are read from the repository's current cart
        // state. The coupon id is added only when the local cart has a coupon.
        logErrorUseCase.invoke(
            throwable, "Order failed. Order submission is rejected.",
            mutableMapOf(
                "location" to ApplicationLocation.CheckoutScreen,
                "shipping_type" to cartRepository.cartStateFlow.value.cart.shippingType,
                "payment_method" to cartRepository.cartStateFlow.value.cart.paymentMethod.toString(),
                "is_3ds" to is3dsVerified,
                "shop_id" to cartRepository.cartStateFlow.value.cart.shopId
            ).also { properties ->
                cart.coupon?.let { coupon -> properties["coupon_id"] = coupon.id }
            }
        )
    }

    fun resultOrderFailed(
        throwable: Throwable?,
        is3DSecureVerified: Boolean = false
    ) {
        // Tracking runs on the default dispatcher. Clearing the in-progress flag and refreshing
        // the error do not wait for it.
        trackFailedOrderEvent(throwable, is3DSecureVerified)
        checkOutInProgress.set(false)
        updateErrorMessage()
    }

    private fun checkShippingUnavailableError(shopStatus: ShopStatus): Int? {
        // Returns null unless the selected shipping method is UNAVAILABLE. The when matches the
        // core order ShippingType, which is a different type from the remote ShippingType used
        // elsewhere.
        if (shopStatus.selectedShippingMethodStatus != ShippingMethodStatus.UNAVAILABLE) return null

        return when (shopStatus.selectedShippingType) {
            com.torrovik.core.domain.models.order.ShippingType.DELIVERY ->
                R.string.checkout_delivery_unavailable_error

            com.torrovik.core.domain.models.order.ShippingType.PICKUP ->
                R.string.checkout_pickup_unavailable_error
        }
    }


    override fun onReloadClick() {
        cartManager.updateShoppingCart()
    }

    //region Verify dialog callbacks
    override fun onExprDateSetForCardVerification(expMonth: Int, expYear: Int) {
        // The expiry is stored on the cart before submission resumes, so the order is sent with
        // the verified date.
        cartManager.setCardExpiryDate(expMonth, expYear)
        finishSubmittingOrder()
    }

    override fun onUseAnotherCardSelected() {
        scrollContainer.setSmoothScrollingEnabled(true)
        scrollContainer.smoothScrollTo(0, paymentInfoContent.top)
        // Expands only when collapsed, because the toggle would otherwise collapse an open
        // section.
        if (!paymentInfoContent.isExpanded) {
            onClickPaymentInfoToggle()
        }
    }

    override fun onUseAnotherCardFromCardDeletionDialog() =
        AddPaymentDialogFragment
            .newInstance(
                AddPaymentDialogFragment.Args(
                    ApplicationLocation.CheckoutScreen,
                    CardForm.fromGateway(shop.paymentGateway ?: ShopPaymentGateway.DEFAULT)
                )
            )
            .show(activity.supportFragmentManager, "AddCard")
    //endregion

    enum class TipTypes {
        FIFTEEN_PERCENT,
        CASH,
        NONE
    }

    companion object {
        /**
         * Declared as a var so the HTML parser can be replaced. Legacy mode separates block
         * elements with blank lines.
         */
        var parseHtml: (String) -> Spanned = { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }
}
