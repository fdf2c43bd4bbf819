package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.util.extensions.isCouponValid
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import com.uber.autodispose.autoDisposable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReviewOrderViewModel(
    private val userManager: UserManager,
    private val cartManager: CartManager,
    private val shippingTypeRepository: ShippingTypeRepository,
    private val coroutineScope: CoroutineScope,
    private val dispatchersProvider: DispatchersProvider,
    private val logErrorUseCase: LogErrorWithFilteringUseCase,
    private val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val personalViewModel: UserInfoPersonalViewModel,
    private val resources: Resources,
    var mShopWorkingHours: ShopWorkingHours
) : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel, OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    var shippingErrorMessage: String? = null

    private val checkoutClicked = PublishProcessor.create<View>()
    private var checkOutInProgress = ObservableBoolean(false)

    val deliveryFeeIncluded = ObservableField<Boolean>(false)
    val serviceFeeIncluded = ObservableField<Boolean>(false)

    var errorMessage = ObservableField<Spanned>(SpannedString(""))
    val hasErrorMessage = ObservableField<Boolean>(false)

    val total = ObservableField<String>("")
    val placeOrderBtnText = ObservableField<String>("")
    val deliveryFee = ObservableField<String>("")
    val selectedTimeContentDescription = ObservableField<String>("")
    val shippingTypeContentDescription = ObservableField<String>("")

    val shippingInfoExpanded = ObservableField<Boolean>(false)
    val shippingInfoComplete = ObservableField<Boolean>(false)
    override val shippingInfoChecking: ObservableField<Boolean> = ObservableField(false)
    val shippingMethodIsDelivery = ObservableField<Boolean>(false)
    val shippingTimeIsAsap = ObservableField<Boolean>(false)
    override val orderFulfillmentTimeSelector: ObservableField<CharSequence> = ObservableField("")
    val shippingMethodSummary = ObservableField<String>("")
    val shippingLocationSummary = ObservableField<String>("")
    val shippingPickupAvailable = ObservableField<Boolean>(false)
    val shippingDeliveryAvailable = ObservableField<Boolean>(false)
    val shippingAvailableNow = ObservableField<Boolean>(false)

    val personalInfoExpanded = ObservableField<Boolean>(false)
    val personalInfoComplete = ObservableField<Boolean>(false)
    val personalNameSummary = ObservableField<String>("")
    val personalContactSummary = ObservableField<String>("")

    val paymentInfoExpanded = ObservableField<Boolean>(false)
    val paymentInfoComplete = ObservableField<Boolean>(false)
    val paymentMethodSummary = ObservableField<String>("")
    val paymentTypeSummary = ObservableField<String>("")
    val isGooglePaySelected = ObservableField<Boolean>(false)
    val isPayPalSelected = ObservableField<Boolean>(false)

    private val isUserAddressReady = BehaviorSubject.create<Boolean>()

    // Starts the checkout when the button is clicked, unless a checkout is running or an error is shown
    private fun setupBindings() {
        // The subscription is bound to the lifecycle scope, so clicks after teardown start no
        // checkout.
        checkoutClicked.autoDisposable(storefrontDelegate.lifecycleScopeProvider)
            .subscribe(
                {
                    personalViewModel.validate()
                    // Validation runs on every click, even one that is then ignored. A checkout
                    // starts only when none is running and no error text is showing.
                    if (!checkOutInProgress.get() && errorMessage.get().isEmpty()) {
                        // The flag is set before the coroutine starts, so repeated taps while the
                        // cart is rebuilt are ignored. Nothing here clears it.
                        checkOutInProgress.set(true)
                        updateErrorMessage()
                        coroutineScope.launch(dispatchersProvider.main) {
                            val cart = cartManager.buildCartRequest()
                            // The cart is rebuilt first, and whether the order can be fulfilled
                            // decides how the checkout dialog proceeds.
                            storefrontDelegate.rebuildAndUpdateCart(cart) { isOrderFulfillable ->
                                storefrontDelegate.checkoutOrderWithDialog(isOrderFulfillable)
                            }
                        }
                    }
                },
                { throwable: Throwable? -> })
    }

    fun checkDeliveryAddress(): Disposable {
        return addressForDeliveryOrders
            .toFlowable()
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { throwable: Throwable ->
                setShippingError(throwable.message.orEmpty())
                // On error the stream ends without emitting, so the subscriber's checks are
                // skipped and doFinally still clears shippingInfoChecking.
                Flowable.empty()
            }
            .doFinally { shippingInfoChecking.set(false) }
            .autoDisposable(storefrontDelegate.lifecycleScopeProvider)
            .subscribe { response ->
                val deliveryAddressInfo = response.deliveryAddressInfo
                // The shop is updated and the fee is refreshed before any check, so the delivery
                // fee reflects the new address even when that address is then rejected.
                cartManager.shop = shop.copy(deliveryAddressInfo = deliveryAddressInfo)
                updateDeliveryFee()

                // The checks run in order: outside the delivery area first, then the time. Only
                // the first failure is shown.
                if (!deliveryAddressInfo.deliversTo) {
                    setShippingError(R.string.error_not_in_delivery_area)
                    return@subscribe
                }

                // A null deliveryTime means ASAP, which needs the shop to deliver right now. A
                // scheduled time must fall within the shop's delivery hours.
                if (cart.deliveryTime == null) {
                    if (!deliveryAddressInfo.isAvailableForDelivery) {
                        setShippingError(R.string.select_delivery_time)
                        return@subscribe
                    }
                } else {
                    if (!mShopWorkingHours.isShopOpenAt(cart.deliveryTime, ShippingType.DELIVERY)) {
                        setShippingError(R.string.select_delivery_time)
                        return@subscribe
                    }
                }
            }
    }

    private fun getSavedAddresses() {

        // Marked not ready before the request. doFinally marks it ready after both success and
        // failure, so readiness never waits on a successful load.
        isUserAddressReady.onNext(false)
        userManager.getUserAddresses()
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isUserAddressReady.onNext(true) }
            .autoDisposable(storefrontDelegate.lifecycleScopeProvider)
            .subscribe(
                { addresses: List<Address> ->
                    val fullAddress = userManager.currentAddress
                    val address = cartManager.address
                    // If the cart address is the user's current location, the user's full address
                    // replaces it but keeps the cart's verifiedStateCode.
                    if (fullAddress != null && address != null && address.equalsLocation(
                            fullAddress
                        )
                    ) {
                        // Set current address information
                        val updatedFullAddress =
                            fullAddress.copy(verifiedStateCode = address.verifiedStateCode)
                        cartManager.address = updatedFullAddress
                    } else if (address == null && fullAddress != null) {
                        // With no cart address yet, the user's current address is used and marked
                        // unverified.
                        cartManager.address = fullAddress.copy(isVerified = false)
                    }
                    updateAddressList(addresses)
                    applyDesiredAddressVisibility()
                    updateDisplayViewMore()
                },
                { throwable: Throwable ->
                    logErrorUseCase(
                        throwable,
                        "Loading saved addresses is failed",
                        mutableMapOf(
                            "location" to ApplicationLocation.CheckoutScreen,
                            "shipping_type" to cart.shippingType.name
                        )
                    )
                })
    }

    private val cartCalculator: CartCalculator
        get() = cartManager.cartCalculator

    /**
     * The flat fee is rounded to whole units first: 0.40 becomes 0 and counts as no fee, while
     * 0.50 becomes 1 and counts as a fee. Any non-null percentage counts as a fee whatever its
     * value.
     */
    private val hasServiceFee: Boolean
        get() = shop.serviceFeeFlatAmount?.toBigDecimal()
            ?.setScale(0, RoundingMode.HALF_UP).let { it != null && it != BigDecimal.ZERO }
                || shop.serviceFeePercentage != null

    private val isDelivery: Boolean
        get() = shippingTypeRepository.getShippingType() ==
                com.torrovik.core.domain.models.order.ShippingType.DELIVERY

    /**
     * The tip is rounded to two places, half up: 3.456 gives "$3.46".
     */
    private val tipAmount: String
        get() = "$" + cartCalculator.tip.roundHalfUp(2).toPlainString()

    val hasValidCoupon: Boolean
        get() = !absCouponDiscount.isNullOrZero()

    /**
     * Null when there is no coupon or the coupon is invalid for this cart. hasValidCoupon treats
     * null and zero alike.
     */
    private val absCouponDiscount: BigDecimal?
        get() {
            val coupon = cart.coupon
            if (coupon != null && coupon.isCouponValid(cart)) {
                // The calculator holds the discount as a negative amount; it is returned as a
                // positive one. A zero or positive amount gives ZERO.
                return if (cartCalculator.couponDiscount < BigDecimal.ZERO) cartCalculator.couponDiscount.negate() else BigDecimal.ZERO
            }
            return null
        }

    val couponDiscount: String
        get() {
            val absCouponDiscount = absCouponDiscount
            // A discount of 2.50 gives "-$2.50". Without a valid coupon the text is "-0".
            return if (absCouponDiscount != null) "-$$absCouponDiscount" else "-" + BigDecimal.ZERO
        }

    val couponName: String
        get() = cart.coupon?.name ?: resources.getString(R.string.label_coupon_discount)

    val tax: String
        get() = String.format(
            resources.getString(R.string.prefix_dollar_string), PriceUtils.scaleToTwo(cartCalculator.tax)
        )

    val subtotalHTMLFormat: CharSequence
        get() = BackwardCompat.getHtmlFormattedText(subtotal)

    val subtotal: String
        get() {
            val loyaltyAmount = cartCalculator.loyaltyRewardAmount
            val subtotal = PriceUtils.scaleToTwo(cartCalculator.subtotal)
            // The loyalty breakdown is shown only when the cart holds a reward item and the
            // loyalty amount is negative. Otherwise the plain subtotal is shown, e.g. "$12.50".
            return if (cart.containsRewardItem && loyaltyAmount < BigDecimal.ZERO) {
                resources.getString(
                    R.string.subtotal_including_loyalty_amount,
                    subtotal,
                    PriceUtils.scaleToTwo(cartCalculator.subtotalLoyaltyAmountDeducted)
                )
            } else {
                resources.getString(R.string.prefix_dollar_string, subtotal)
            }
        }

    val serviceFee: String
        get() = String.format(
            resources.getString(R.string.prefix_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.serviceFee)
        )

    val discount: String
        get() = String.format(
            resources.getString(R.string.prefix_negative_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.shopDiscount)
        )

    val sliceCredit: String
        get() = String.format(
            resources.getString(R.string.prefix_negative_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.sliceCredit)
        )

    val promoDiscount: String
        get() = String.format(
            resources.getString(R.string.prefix_negative_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.promoCodeDiscount)
        )
}
