package com.torrovik.storefront.viewmodels.revieworderv2

import android.content.Intent
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.domain.models.User
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.exceptions.NoShopException
import com.torrovik.core.managers.googlepay.GooglePayManager
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shopmenuv2.domain.model.toBigDecimal
import com.torrovik.paymentprovider.PaymentData
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.payment.PaymentMethodData
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.PayPalManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.DefaultOnError
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.PhoneNumberUtil
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.braremex.shared.user.domain.delegate.UserInfoPersonalDelegate
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle

class ReviewOrderViewModel(
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val googlePayManager: GooglePayManager,
    private val payPalManager: PayPalManager,
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val addressRepository: AddressRepository,
    private val logErrorUseCase: LogErrorWithFilteringUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val shopDomainRepository: ShopRepository,
    private val userInfoPersonalDelegate: UserInfoPersonalDelegate,
    private val cartLocalSnapshotHolder: CartLocalSnapshotHolder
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

    companion object {
        /**
         * Held in the companion, so reassigning it changes HTML parsing for every instance; legacy
         * mode keeps block elements separated by blank lines.
         */
        var parseHtml: (String) -> Spanned = { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
    }

    val checkoutClicked: PublishProcessor<Any> = PublishProcessor.create()

    var checkOutInProgress = ObservableBoolean(false)

    val deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>> = ObservableField(Optional.empty())

    val onDestroyDisposable: CompositeDisposable = CompositeDisposable()

    val addressViewBindings: Map<Long, SavedAddressItemGeneralBindingComponents>

    val viewMoreAddresses: ObservableField<Boolean>

    val displayViewMore: ObservableField<Boolean>

    val isUserLoggedIn: ObservableBoolean

    val promoCodeText: ObservableField<String>

    val promoCodeEnabled: ObservableField<Boolean>

    val shopName: ObservableField<String>

    val shopAddress: ObservableField<String>

    val isTipsEnabled: ObservableField<Boolean>

    val deliveryFeeIncluded: ObservableField<Boolean>

    val serviceFeeIncluded: ObservableField<Boolean>

    val serviceFeeIconShown: ObservableField<Boolean>

    val deliveryFeeIconShown: ObservableField<Boolean>

    var errorMessage: ObservableField<Spanned>

    val hasErrorMessage: ObservableField<Boolean>

    private val isUserAddressReady: BehaviorSubject<Boolean>

    var mShopWorkingHours: ShopWorkingHours

    private fun getSavedAddresses() {
        // Readiness drops before loading and returns in doFinally, so it turns true again after
        // success, error or disposal.
        isUserAddressReady.onNext(false)

        userManager.getUserAddresses()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isUserAddressReady.onNext(true) }
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { addresses ->
                    updateAddressList(addresses)
                    // The list must be updated first, since visibility and the view-more flag are
                    // derived from it.
                    applyDesiredAddressVisibility()
                    updateDisplayViewMore()
                },
                { error ->
                    logErrorUseCase(
                        error,
                        "Loading saved addresses is failed",
                        mutableMapOf(
                            "location" to ApplicationLocation.CheckoutScreen,
                            "shipping_type" to cart.shippingType.name,
                        )
                    )
                }
            )
            .addTo(onDestroyDisposable)
    }

    /**
     * Read from the manager on each access rather than cached, so it always reflects the manager's
     * current cart.
     */
    private val cart
        get() = cartManager.cart

    private val cartAddress: Address?
        get() = addressRepository.getCurrentAddress()?.toRemoteAddress()

    private var hasPaymentWindowOpened: Boolean = false

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Set on every result, including request codes that neither payment manager handles.
        hasPaymentWindowOpened = true
        // Hide loading spinner when returning from Payment window
        if (data == null) {
            // A null Intent ends checkout here, yet both managers below still receive the same
            // null data.
            storefrontDelegate.hideLoadingSpinner()
            checkOutInProgress.set(false)
            updateErrorMessage()
        }

        googlePayManager.onActivityResult(requestCode, resultCode, data)
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { token ->
                rxSingle(dispatchersProvider.default) {
                    googlePayManager.getPaymentData(token)
                }
            }
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { paymentData ->
                    when (paymentData) {
                        is PaymentData.StripePaymentData -> {
                            // Only one payment source may be on the cart, so the Adyen field is
                            // cleared when a Stripe token arrives, and the reverse below.
                            cart.paymentToken = paymentData.token
                            cart.paymentMethodData = null
                        }
                        is PaymentData.AdyenPaymentData -> {
                            cart.paymentToken = null
                            cart.paymentMethodData = PaymentMethodData("googlepay", paymentData.token)
                        }
                    }
                    finishSubmittingOrder()
                },
                { throwable ->
                    resultOrderFailed(throwable)
                    storefrontDelegate.hideLoadingSpinner()
                    // Cancellation stops only the visible error, logging and tracking; the failure
                    // result and spinner hiding above still happen. A throwable with no message is
                    // logged and tracked but never shown.
                    if (throwable !is CancellationException && throwable != null) {
                        throwable.message?.let {
                            displayPaymentError(it, throwable)
                        }
                        DefaultOnError.INSTANCE.accept(throwable)
                        trackFailedOrderError(throwable)
                    }
                }
            )

        payPalManager.onActivityResult(requestCode, resultCode, data)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(storefrontDelegate.lifecycleScopeProvider))
            .subscribe(
                { paymentData ->
                    if (paymentData == null) {
                        // A successful emission with no PayPal data is treated as a failed order
                        // rather than a silent no-op.
                        resultOrderFailed(Throwable("No PayPalData returned"))
                    } else {
                        cart.payPalPaymentData = paymentData
                        finishSubmittingOrder()
                    }
                },
                { throwable ->
                    resultOrderFailed(throwable)
                    storefrontDelegate.hideLoadingSpinner()
                    if (throwable !is CancellationException && throwable != null) {
                        throwable.message?.let {
                            displayPaymentError(it, throwable)
                        }
                        DefaultOnError.INSTANCE.accept(throwable)
                        trackFailedOrderError(throwable)
                    }
                }
            )
    }

    private var userInfo: User
        get() = userInfoPersonalDelegate.get()
        set(value) {
            // The write is launched asynchronously, so a read right after setting may still return
            // the previous value.
            coroutineScope.launch { userInfoPersonalDelegate.set(value) }
        }

    private val savedCartUserInfo
        get() = com.torrovik.remote.models.user.User(
            phoneNumber = PhoneNumberUtil.formatPhoneNumber(userInfo.phoneNumber),
            email = userInfo.email,
            firstname = userInfo.firstName,
            lastname = userInfo.lastName,
        )

    private val isPromoCodeEnabled
        get() = !cart.containsRewardItem && cart.promoCode != null

    private val shopData: FullShopData
        get() {
            val currentShopData = shopDomainRepository.currentShopDataFlow.value
            // Every getter that goes through shop throws NoShopException when no shop data has
            // been loaded.
            return currentShopData ?: throw NoShopException("review order screen")
        }

    private val shop: com.torrovik.feature.shop.domain.models.Shop
        get() = shopData.shop

    private val cartCalculator: CartCalculator
        get() = cartManager.cartCalculator

    private val hasServiceFee: Boolean
        get() = (this.shop.serviceFeeFlatAmount != null &&
            this.shop.serviceFeeFlatAmount?.setScale(0, RoundingMode.HALF_UP) != BigDecimal.ZERO) ||
            this.shop.serviceFeeFlatPercentage != null

    private val isDelivery: Boolean
        get() = shippingTypeRepository.getShippingType() == ShippingType.DELIVERY

    private val minimumShippingMinutes: Int
        get() =
            when (shippingTypeRepository.getShippingType()) {
                // The when is exhaustive, so a new ShippingType will not compile until it gets a
                // value here.
                ShippingType.DELIVERY -> 45
                ShippingType.PICKUP -> 30
            }

    private fun isLocationDetailComplete(): Boolean {
        // Pickup needs no address, so it is always complete.
        if (!isDelivery) return true

        // A missing current address, an address from a guided order, or a blank street, zip or
        // city all count as incomplete.
        return cartAddress?.let { address ->
            !address.isFromGuidedOrder &&
                !address.address.isNullOrBlank() &&
                !address.zipcode.isNullOrBlank() &&
                !address.city.isNullOrBlank()
        } == true
    }

    private val cartTip: BigDecimal
        get() = cartLocalSnapshotHolder.cartFlow.value?.orderOptions?.tip?.toBigDecimal() ?: BigDecimal.ZERO

    private val tipAmount: String
        get() = "$" + cartTip.roundHalfUp(2).toPlainString()

    /**
     * A null discount counts the same as zero, so both mean there is no valid coupon.
     */
    fun getHasValidCoupon(): Boolean = !getAbsCouponDiscount().isNullOrZero()
}
