package com.torrovik.storefront.viewmodels

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import androidx.databinding.BaseObservable
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.exceptions.NoShopException
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.core.utils.optional.Optional
import com.torrovik.paymentprovider.PaymentData
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.payment.PaymentMethodData
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.user.User
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.DefaultOnError
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.ViewExtensions
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.uber.autodispose.AutoDispose
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

class OldReviewOrderViewModel : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel, OrderDetailsReviewViewModel, UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener, UserInfoPersonalViewModel.UserInfoPersonalChangedListener, ReloadableNetworkErrorView.OnReloadClickListener, CardVerificationDialogFragment.CardVerificationListener, CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate
    private val dispatchersProvider: DispatchersProvider
    private val coroutineScope: CoroutineScope
    private val googlePayManager: GooglePayManager
    private val payPalManager: PayPalManager
    private val checkoutClicked: PublishProcessor<Unit>
    private val cart: Cart

    private val logErrorUseCase: LogErrorWithFilteringUseCase

    private lateinit var mShopWorkingHours: ShopWorkingHours

    private val orderInfoExpandIcon: ImageView
    private val orderInfoContent: OrderDetailsExpandableLinearLayout
    private val orderInfoExpanded: ObservableField<Boolean> = ObservableField(false)
    private val promoCodeText: ObservableField<String>  // Data Bindings (strings)

    private val promoCodeEnabled = ObservableField(false)
    private val shopName: ObservableField<String>
    private val shopAddress: ObservableField<String>
    private val isTipsEnabled: ObservableField<Boolean> = ObservableField(false)

    // Data Bindings (booleans)
    private val deliveryFeeIncluded = ObservableField(false)

    private val serviceFeeIncluded = ObservableField(false)

    private val personalViewModel: UserInfoPersonalViewModel
    private lateinit var savedCartUserInfo: User

    private lateinit var errorMessage: ObservableField<Spanned>

    private val hasErrorMessage: ObservableField<Boolean>

    private lateinit var checkOutInProgress: androidx.databinding.ObservableBoolean

    private val deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>>

    private val onDestroyDisposable: CompositeDisposable
    private val userManager: UserManager
    private val cartManager: CartManager
    private val storefrontAnalytics: StorefrontAnalytics

    private var hasPaymentWindowOpened = false
    private val addressViewBindings: MutableMap<Long, SavedAddressItemGeneralBindingComponents>
    private val viewMoreAddresses: ObservableField<Boolean>
    private val displayViewMore: ObservableField<Boolean>

    private val isUserAddressReady: BehaviorSubject<Boolean>

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            // If the parcel extra is missing, the result is dropped without any validation or
            // error.
            val selectedAddress = data.getParcelableExtra<Address>("extra_address_parcel") ?: return
            onNewAddressSelected(selectedAddress)
            // Each saved address item is told to rebind so it reflects the newly selected address.
            addressViewBindings.entries.forEach { entry ->
                val addressViewBinding = entry.value
                addressViewBinding.viewModel?.notifyChange()
            }
            validateShippingDetails()
        } else {
            // Every result that is not a usable address result ends up here. It goes to both the
            // Google Pay and PayPal managers, even when the data is null.
            hasPaymentWindowOpened = true
            // When the data is null, the spinner is hidden and checkout is unlocked before the
            // managers see the result. This lets the user retry even if neither manager emits.
            if (data == null) {
                storefrontDelegate.hideLoadingSpinner()
                checkOutInProgress.set(false)
                updateErrorMessage()
            }
            googlePayManager
                .onActivityResult(requestCode, resultCode, data)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { token ->
                    rxSingle(context = dispatchersProvider.default) {
                        // Both explicit branches and the fallback rewrap only the token, so any
                        // payment data type other than Adyen is submitted as Stripe data.
                        when (token) {
                            is PaymentData.StripePaymentData -> {
                                PaymentData.StripePaymentData(
                                    token.token
                                )
                            }
                            is PaymentData.AdyenPaymentData -> {
                                PaymentData.AdyenPaymentData(
                                    token.token
                                )
                            }
                            else -> {
                                PaymentData.StripePaymentData(
                                    token.token
                                )
                            }
                        }
                    }
                }
                .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
                .subscribe(
                    { paymentData ->
                        when (paymentData) {
                            is PaymentData.AdyenPaymentData -> {
                                // For Adyen flow, we just place order with saved payment method data
                                cart.paymentToken = null
                                // For Adyen, only the payment method data is set and the token is
                                // cleared. The Stripe branch does the opposite, so exactly one of
                                // the two is set when the order is submitted.
                                cart.paymentMethodData = PaymentMethodData(PAYMENT_METHOD_GOOGLE_PAY, paymentData.token)
                                finishSubmittingOrder()
                            }
                            is PaymentData.StripePaymentData -> {
                                cart.paymentToken = paymentData.token
                                cart.paymentMethodData = null
                                finishSubmittingOrder()
                            }
                        }
                    },
                    { throwable ->
                        resultOrderFailed(throwable)
                        storefrontDelegate.hideLoadingSpinner()
                        // A cancellation still records the failure and hides the spinner, but
                        // nothing is shown to the user or tracked.
                        if (throwable !is CancellationException) {
                            // The error dialog appears only when the throwable has a message.
                            // Logging and tracking below run either way.
                            throwable.message?.let { errorMessage ->
                                storefrontDelegate.displayError(
                                    errorMessage,
                                    throwable,
                                    location = ApplicationLocation.CheckoutScreen,
                                    triggerType = TrackableError.TriggerType.CART_VALIDATION_ERROR
                                )
                            }
                            DefaultOnError.INSTANCE.accept(throwable)
                            trackFailedOrderError(throwable)
                        }
                    }
                )
            payPalManager
                .onActivityResult(requestCode, resultCode, data)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
                .subscribe(
                    { payPalPaymentData ->
                        if (payPalPaymentData == null) {
                            // A null result from PayPal is treated as a failed order, not as a
                            // silent no-op.
                            resultOrderFailed(Throwable("No PayPalData returned"))
                        } else {
                            // For PayPal payment flow, we just place order with saved payment method data
                            cart.payPalPaymentData = payPalPaymentData
                            finishSubmittingOrder()
                        }
                    },
                    { throwable ->
                        resultOrderFailed(throwable)
                        storefrontDelegate.hideLoadingSpinner()
                        if (throwable !is CancellationException) {
                            throwable.message?.let { errorMessage ->
                                storefrontDelegate.displayError(
                                    errorMessage,
                                    throwable,
                                    location = ApplicationLocation.CheckoutScreen,
                                    triggerType = TrackableError.TriggerType.CART_VALIDATION_ERROR
                                )
                            }
                            DefaultOnError.INSTANCE.accept(throwable)
                            trackFailedOrderError(throwable)
                        }
                    }
                )
        }
    }

    fun getCheckoutClicked(): PublishProcessor<Unit> {
        return checkoutClicked
    }

    fun getSavedCartUserInfo(): User {
        return savedCartUserInfo
    }

    fun setSavedCartUserInfo(savedCartUserInfo: User) {
        this.savedCartUserInfo = savedCartUserInfo
    }

    fun onClickOrderInfoToggle() {
        orderInfoExpanded.set(!orderInfoExpanded.get())
        // The content is shown or hidden from the state just toggled.
        orderInfoContent.setVisibility(if (orderInfoExpanded.get()) View.VISIBLE else View.GONE)

        storefrontAnalytics.onOrderReviewSectionToggled(
            "order_items",
            orderInfoExpanded.get()
        )

        // The icon turns from 0 to 180 degrees when expanding and back from 180 to 0 when
        // collapsing.
        ViewExtensions.startRotateAnimation(
            orderInfoExpandIcon,
            if (orderInfoExpanded.get()) 0f else 180f,
            if (orderInfoExpanded.get()) 180f else 0f
        )
    }

    fun getCheckOutInProgress(): androidx.databinding.ObservableBoolean {
        return checkOutInProgress
    }

    fun setCheckOutInProgress(checkOutInProgress: androidx.databinding.ObservableBoolean) {
        this.checkOutInProgress = checkOutInProgress
    }

    fun getDeliveryAddressInfoObservable(): ObservableField<Optional<DeliveryAddressInfo>> {
        return deliveryAddressInfoObservable
    }

    fun getOnDestroyDisposable(): CompositeDisposable {
        return onDestroyDisposable
    }

    fun getAddressViewBindings(): Map<Long, SavedAddressItemGeneralBindingComponents> {
        return addressViewBindings
    }

    fun getViewMoreAddresses(): ObservableField<Boolean> {
        return viewMoreAddresses
    }

    fun getDisplayViewMore(): ObservableField<Boolean> {
        return displayViewMore
    }

    /**
     * A promo code is enabled only when the cart has a code and contains no reward item.
     */
    private fun isPromoCodeEnabled(): Boolean =
        !cart.containsRewardItem && cart.promoCode != null

    fun getPromoCodeText(): ObservableField<String> {
        return promoCodeText
    }

    fun getPromoCodeEnabled(): ObservableField<Boolean> {
        return promoCodeEnabled
    }

    fun getShopName(): ObservableField<String> = shopName

    fun getShopAddress(): ObservableField<String> = shopAddress

    fun isTipsEnabled(): ObservableField<Boolean> {
        return isTipsEnabled
    }

    /**
     * Every call refreshes the shop name, address and tips bindings as a side effect. It throws
     * NoShopException when the cart manager holds no shop, so callers here need a shop to be
     * present.
     */
    private fun getShop(): Shop = cartManager
        .shop
        .also { shop ->
            shopName.set(shop?.name.orEmpty())
            shopAddress.set(shop?.address.orEmpty())
            isTipsEnabled.set(shop?.let { isTipsEnabled(it) } ?: false)
        }
        ?: throw NoShopException("review order screen")

    fun getDeliveryFeeIncluded(): ObservableField<Boolean> {
        return deliveryFeeIncluded
    }

    fun getServiceFeeIncluded(): ObservableField<Boolean> {
        return serviceFeeIncluded
    }

    fun getMShopWorkingHours(): ShopWorkingHours {
        return mShopWorkingHours
    }

    fun setMShopWorkingHours(mShopWorkingHours: ShopWorkingHours) {
        this.mShopWorkingHours = mShopWorkingHours
    }

    private fun getCartCalculator(): CartCalculator = cartManager.cartCalculator

    private fun getHasServiceFee(): Boolean {
        return getShop().serviceFeeFlatAmount != null &&
                getShop().serviceFeeFlatAmount?.let {
                    // Rounding to scale 0 matters because BigDecimal equality also compares scale,
                    // so "0.00" would not equal ZERO. With half-up rounding, a flat amount of 0.49
                    // becomes 0 and counts as no fee, while 0.5 becomes 1 and counts as a fee. A
                    // non-null percentage alone is enough, whatever its value.
                    BigDecimal(it).setScale(0, RoundingMode.HALF_UP)
                } != BigDecimal.ZERO
            ||
                getShop().serviceFeePercentage != null
    }

    private fun setupBindings() {
        checkoutClicked
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                {
                    personalViewModel.validate()
                    // Submission starts only when no checkout is running and the error message is
                    // empty. The validation above runs first, before the message is read.
                    if (!checkOutInProgress.get() && errorMessage.get().isNotEmpty().not()) {
                        // The flag is set before the coroutine launches, so repeated clicks during
                        // submission are ignored.
                        checkOutInProgress.set(true)

                        updateErrorMessage()

                        coroutineScope.launch(
                            context = dispatchersProvider.main
                        ) {
                            finishSubmittingOrder()
                        }
                    }
                },
                {}
            )
    }

    fun checkDeliveryAddress(): Disposable =
        getAddressForDeliveryOrders()
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { throwable: Throwable ->
                // swallow the error so the subscriber below just completes
                Flowable.empty()
            }
            .doFinally { shippingInfoChecking.set(false) }
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe { response ->
                val deliveryAddressInfo = response.deliveryAddressInfo
                // The shop is stored with the fresh delivery info before the fee update and the
                // checks below run.
                cartManager.shop = getShop().copy(deliveryAddressInfo = deliveryAddressInfo)
                updateDeliveryFee()
                // Being outside the delivery area takes precedence. With no delivery time chosen,
                // an error is set only if the shop can't deliver now. With a chosen time, that
                // time must fall within delivery hours.
                if (!deliveryAddressInfo.deliversTo) {
                    setShippingError(R.string.error_not_in_delivery_area)
                } else if (cart.deliveryTime == null) {
                    if (!deliveryAddressInfo.isAvailableForDelivery) {
                        setShippingError(R.string.select_delivery_time)
                    }
                } else {
                    if (!mShopWorkingHours.isShopOpenAt(
                            cart.deliveryTime,
                            ShippingType.DELIVERY
                        )
                    ) {
                        setShippingError(R.string.select_delivery_time)
                    }
                }
            }

    fun getErrorMessage(): ObservableField<Spanned> = errorMessage

    fun setErrorMessage(errorMessage: ObservableField<Spanned>) {
        this.errorMessage = errorMessage
    }

    fun getHasErrorMessage(): ObservableField<Boolean> {
        return hasErrorMessage
    }

    private fun getSavedAddresses() {
        // Readiness is false while addresses load. The doFinally below sets it back to true on
        // success, error or disposal.
        isUserAddressReady.onNext(false)

        userManager.getUserAddresses()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                isUserAddressReady.onNext(true)
            }
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { savedAddresses ->
                    val prebuiltCurrentAddress = userManager.currentAddress
                    val currentAddress = cartManager.address

                    if (
                        prebuiltCurrentAddress != null &&
                        currentAddress != null &&
                        currentAddress.equalsLocation(prebuiltCurrentAddress)
                    ) {
                        // The user manager's address replaces the cart address only when both
                        // point at the same location. The cart's verifiedStateCode is kept, so the
                        // verification state is not lost.
                        prebuiltCurrentAddress.also { address ->
                            cartManager.address = address.copy(
                                verifiedStateCode = currentAddress.verifiedStateCode
                            )
                        }
                    }

                    // The list must be rebuilt before visibility and "view more" are applied,
                    // since both act on the updated bindings.
                    updateAddressList(savedAddresses)
                    applyDesiredAddressVisibility()
                    updateDisplayViewMore()
                },
                { error ->
                    logErrorUseCase(
                        error,
                        "Loading saved addresses is failed",
                        mutableMapOf(
                            "location" to ApplicationLocation.CheckoutScreen,
                            "shipping_type" to cart.shippingType.name
                        )
                    )
                }
            )
    }

    companion object {
        /**
         * This must be assigned before any use, or Kotlin throws
         * UninitializedPropertyAccessException.
         */
        lateinit var parseHtml: (String) -> Spanned

        /**
         * Only results with this code and RESULT_OK are treated as address selections. All others
         * go to the payment managers.
         */
        const val REQUEST_CODE_ADDRESS = 1001

        private const val PAYMENT_METHOD_GOOGLE_PAY = "googlepay"
    }

    private fun isDelivery(): Boolean = cart.shippingType == ShippingType.DELIVERY

    /**
     * The first "$" is a literal, so a tip of 3.456 renders as "$3.46". toPlainString avoids
     * exponent notation.
     */
    private fun getTipAmount(): String =
        "$${getCartCalculator().tip.roundHalfUp(2).toPlainString()}"

}
