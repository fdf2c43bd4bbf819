package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.airbnb.lottie.LottieAnimationView
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.shop.domain.models.ShippingMethodStatus
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.remote.models.delivery.DeliveryAddressResponse
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.payment.PaymentMethodType
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.user.User
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.managers.UserManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.PhoneNumberUtil
import com.torrovik.storefront.util.extension.hasDeliveryTimes
import com.torrovik.storefront.util.extension.hasPickupTimes
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.utils.logger.core.usecases.LogErrorWithFilteringUseCase
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import java.math.BigDecimal
import java.util.Calendar

class ReviewOrderViewModel(
    private val activity: ReviewOrderActivity,
    private val personalViewModel: UserInfoPersonalViewModel,
    private val shippingInfoCheck: LottieAnimationView,
    private val userManager: UserManager,
    private val cartManager: CartManager,
    override val storefrontDelegate: StorefrontActivity.StorefrontDelegate,
    private val addressRepository: AddressRepository,
    private val cartRepository: CartRepository,
    private val shopRepository: ShopRepository,
    override val logErrorUseCase: LogErrorWithFilteringUseCase,
    private val shippingTypeRepository: ShippingTypeRepository,
) : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel, OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener, UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener, CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {


    private val checkoutClicked = PublishProcessor.create<View>()
    private var savedCartUserInfo: User
    override val storefrontAnalytics: StorefrontAnalytics
    private var checkOutInProgress = ObservableBoolean(false)

    private val onDestroyDisposable = CompositeDisposable()

    private var personalDetailsValid = false
    private val resources: Resources = activity.resources
    private val deliveryFee = ObservableField("")
    private val shippingPickupAvailable = ObservableField<Boolean>()
    private val shippingDeliveryAvailable = ObservableField<Boolean>()
    private var shippingPickupAvailableNow = false
    private var shippingDeliveryAvailableNow = false
    private val shippingAvailableNow = ObservableField<Boolean>()
    private val personalInfoComplete = ObservableField<Boolean>()
    private var hasPaymentWindowOpened = false
    private val tip = ObservableField("")
    private var actions = ObservableField<Action>()
    private var shopWorkingHours: ShopWorkingHours
    private var checkShopHoursDisposable: Disposable? = null
    private val onBackPressedCallback: OnBackPressedCallback

    enum class TipTypes {
        FIFTEEN_PERCENT,
        CASH,
        NONE,
    }

    private fun fetchShopHours() {
        // Any earlier shop-hours subscription is disposed first, so only one replay at a time
        // writes the shipping flags and the shop-hours field.
        checkShopHoursDisposable?.dispose()
        getShippingInfoChecking().set(true)
        val disposable = shopWorkingHours.provideReplayProcessor()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The availability flags are set before updateShippingAvailableNow and
                    // validateShippingDetails, which read them, and the shop hours are published
                    // last.
                    shippingDeliveryAvailable.set(it.shopHours.hasDeliveryTimes())
                    shippingPickupAvailable.set(it.shopHours.hasPickupTimes())
                    shippingDeliveryAvailableNow = getShop().isOpenForDelivery
                    shippingPickupAvailableNow = getShop().isOpenForPickup
                    updateShippingAvailableNow()
                    getShippingInfoChecking().set(false)
                    validateShippingDetails()
                    getShopHoursObservable().set(Optional.of(it.shopHours))
                },
                {
                    logErrorUseCase(
                        throwable = it,
                        message = "Shipping details failed. Shop hours lookup failed",
                        parameters = mutableMapOf(
                            "location" to ApplicationLocation.CheckoutScreen,
                            "shipping_type" to getCart().shippingType.name,
                            "shop_id" to getShop().shopId,
                        ),
                    )
                },
            )
        // The handle is kept separately so the next fetch can cancel it, and it is also added to
        // the destroy set so onDestroy releases it.
        checkShopHoursDisposable = disposable.addTo(onDestroyDisposable)
        // The checking message is set after subscribing because emissions arrive through observeOn
        // on the main thread rather than inside this call.
        setShippingError(R.string.checking_shop_hours)
    }

    private fun updateShippingAvailableNow() {
        shippingAvailableNow.set(
            when (shippingTypeRepository.getShippingType()) {
                com.torrovik.core.domain.models.order.ShippingType.DELIVERY -> shippingDeliveryAvailableNow
                com.torrovik.core.domain.models.order.ShippingType.PICKUP -> shippingPickupAvailableNow
            },
        )
    }

    override fun onClickConfirmHowDialog() {
        updateShippingDetails()
    }

    private fun getDeliveryFeeFormatted(): String {
        // signum is used instead of equals so a zero of any scale counts as free; for example,
        // 0.00 and 0 both give signum 0.
        return if (getCartCalculator().deliveryFee.signum() == 0) {
            activity.getString(R.string.amount_free)
        } else {
            String.format(
                resources.getString(R.string.prefix_dollar_string),
                PriceUtils.scaleToTwo(getCartCalculator().deliveryFee),
            )
        }
    }

    fun validatePickupDetails() {
        // Without a chosen time, check whether the shop is open for pickup right now in its own time zone.
        val pickupTime = if (getCart().deliveryTime == null && getShop().timezone != null) {
            Calendar.getInstance(BackwardCompat.getTimeZone(getShop().timezone)).time
        } else {
            getCart().deliveryTime
        }

        pickupTime.let {
            if (!shopWorkingHours.isShopOpenAt(it, ShippingType.PICKUP)) {
                setShippingError(R.string.select_pickup_time)
                updateErrorMessage()
                return
            }
        }

        // The confirmation animation plays only when the shop is open at the pickup time;
        // otherwise the method returns early with an error.
        shippingInfoCheck.playAnimation()
    }

    fun checkAddressFormat(): Disposable =
        shopRepository.deliveryZoneValidation(
            getCart().shopId,
            addressRepository.getCurrentAddress()?.formattedAddress ?: "",
        ).subscribe(
            { deliveryValidation -> updateIfNecessaryAddressDetails(deliveryValidation) },
            {
                logErrorUseCase(
                    throwable = it,
                    message = "Delivery zone validation failed. Wrong address format.",
                    parameters = mutableMapOf(
                        "location" to ApplicationLocation.CheckoutScreen,
                        "shipping_type" to getCart().shippingType.name,
                        "shop_id" to getShop().shopId,
                    ),
                )
            },
        )

    private fun updateIfNecessaryAddressDetails(deliveryValidation: DeliveryAddressResponse) {
        // The address details are passed as null when any part of the response path is missing.
        cartRepository.updateAddressDetails(deliveryValidation.deliveryAddressInfo?.deliveryAddressLocation?.addressDetails)
    }

    private fun getAddressForDeliveryOrders(): Maybe<*> {
        // Pickup orders need no delivery address, so an empty Maybe completes without a value and
        // no request is made.
        return if (shippingTypeRepository.getShippingType() == com.torrovik.core.domain.models.order.ShippingType.PICKUP) {
            Maybe.empty<Any?>()
        } else {
            val address = addressRepository.getCurrentAddress()
            shopRepository.shopDeliveryAddressV2(
                shopId = getCart().shopId,
                address = address?.address ?: "",
                latitude = address?.latitude,
                longitude = address?.longitude,
                zipCode = address?.zipcode,
            ).toMaybe()
        }
    }

    private fun handleDeliveryAddressFailure(throwable: Throwable): Flowable<Any> {
        logErrorUseCase(
            throwable = throwable,
            message = "Getting a shop delivery address is failed.",
            parameters = mutableMapOf(
                "location" to ApplicationLocation.CheckoutScreen,
                "shipping_type" to getCart().shippingType.name,
                "shop_id" to getShop().shopId,
            ),
        )

        when (throwable) {
            is StorefrontException ->
                when (throwable.code) {
                    // A 404 from the delivery-address lookup is shown as "not in delivery area".
                    // Any other code or exception type is shown as an unexpected error.
                    404 -> {
                        setShippingError(R.string.error_not_in_delivery_area)
                    }
                    else -> {
                        setShippingError(R.string.error_unexpected)
                    }
                }
            else -> setShippingError(R.string.error_unexpected)
        }

        // The checking indicator is cleared here because the returned Flowable never emits, so no
        // later step would clear it.
        getShippingInfoChecking().set(false)
        // Swallow the error so the stream stays alive without emitting.
        return Flowable.never()
    }

    private fun updateDeliveryFee() {
        deliveryFee.set(getDeliveryFeeFormatted())
    }

    override fun onDestroy() {
        // The checkout processor is completed before the disposables are cleared, so subscribers
        // get onComplete rather than just being cut off.
        checkoutClicked.onComplete()
        onDestroyDisposable.dispose()
        stopObservingShopStatus()
    }

    fun onClickCheckout(view: View) {
        checkoutClicked.onNext(view)
    }

    fun getShowDiscountRow(): Boolean {
        return getCartCalculator().shopDiscount.signum() != 0
    }

    fun onClickPaypalCheckout(view: View) {
        // The flag is reset so the PayPal payment window can open again on this checkout.
        hasPaymentWindowOpened = false
        checkoutClicked.onNext(view)
    }

    fun getShowSliceCreditRow(): Boolean {
        // Slice credit is never shown for cash orders, even when the calculator holds a non-zero
        // credit.
        return getCartCalculator().sliceCredit.signum() != 0 && getCart().paymentMethodType != PaymentMethodType.CASH
    }

    override fun onPersonalInfoChanged(isValid: Boolean, user: User) {
        personalDetailsValid = isValid
        updatePersonalSummary(user)
    }

    override fun onPersonalInfoFocusChanged(user: User) {
        personalViewModel.validate()

        var isUserInfoChanged = false

        if (getCart().firstName != user.firstName) {
            isUserInfoChanged = true
            getCart().firstName = user.firstName
        }
        if (getCart().lastName != user.lastName) {
            isUserInfoChanged = true
            getCart().lastName = user.lastName
        }
        // The stored phone is formatted before comparing, so a change in formatting alone does not
        // count as an edit. The cart then keeps the phone exactly as the user typed it.
        if (PhoneNumberUtil.formatPhoneNumber(getCart().deliveryTelephone) != user.phone) {
            isUserInfoChanged = true
            getCart().deliveryTelephone = user.phone
        }
        if (getCart().email != user.email) {
            isUserInfoChanged = true
            getCart().email = user.email
        }

        updatePersonalSummary(user)
        if (isUserInfoChanged) {
            // The analytics event fires only when every validator passes, the info is complete and
            // it differs from the last saved snapshot. The snapshot stores the phone in formatted
            // form.
            if (personalViewModel.areAllValidatorsValid() &&
                personalInfoComplete.get()!! &&
                savedCartUserInfo.isPersonalInfoDifferent(user)
            ) {
                savedCartUserInfo = savedCartUserInfo.copy(
                    email = user.email,
                    firstName = user.firstName,
                    lastName = user.lastName,
                    phone = PhoneNumberUtil.formatPhoneNumber(user.phone),
                )
                storefrontAnalytics.personalDetailsChanged(
                    savedCartUserInfo.personalInfoToString(),
                    user.personalInfoToString(),
                )
            }
        }
    }

    fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        storefrontDelegate.showLoadingSpinner()
        val isCashOption = paymentMethod is CashPaymentMethod
        // The preference update, analytics and summary refresh run in the callback after the cart
        // holds the new method. The tip action below is set right away without waiting for it.
        cartManager.setPaymentMethod(paymentMethod) {
            userManager.updatePaymentMethodPreference(getCart().paymentMethod)
            storefrontAnalytics.paymentMethodChanged(paymentMethod)
            updatePaymentSummary()
        }
        // Cash orders always get the NONE tip. Card-type methods only get the 15% default on
        // delivery, and only when no tip is set yet.
        if (isCashOption) {
            actions.set(Action.UpdateTip(TipTypes.NONE))
        } else if (cartManager.cart.isTipNone || cartManager.cart.tip == BigDecimal.ZERO.roundHalfUp(2)) {
            // Suggest a default tip for delivery orders that have none yet.
            if (shippingTypeRepository.getShippingType() == com.torrovik.core.domain.models.order.ShippingType.DELIVERY) {
                actions.set(Action.UpdateTip(TipTypes.FIFTEEN_PERCENT))
            }
        }
    }

    private fun trackFailedOrderError(error: Throwable, is3dsVerified: Boolean = false) {
        logErrorUseCase(
            throwable = error,
            message = "Order failed. Order submission is rejected.",
            parameters = mutableMapOf(
                "location" to ApplicationLocation.CheckoutScreen,
                "shipping_type" to cartRepository.getCartStateFlow().value.cart.shippingType,
                "payment_method" to cartRepository.getCartStateFlow().value.cart.paymentMethod.toString(),
                "is_3ds" to is3dsVerified,
                "shop_id" to cartRepository.getCartStateFlow().value.cart.shopId,
            ).apply {
                // coupon_id is added only when the cart has a coupon with a non-null id.
                getCart().coupon?.id?.let { couponId ->
                    this["coupon_id"] = couponId
                }
            },
        )
    }

    fun resultOrderFailed(throwable: Throwable?, is3DSecureVerified: Boolean = false) {
        trackFailedOrderEvent(throwable, is3DSecureVerified)
        // The in-progress flag is cleared so checkout can be attempted again after a failure.
        checkOutInProgress.set(false)
        updateErrorMessage()
    }

    private fun checkShippingUnavailableError(shopStatus: ShopStatus): Int? {
        // This returns null unless the selected shipping method is UNAVAILABLE, so callers treat
        // null as "no error".
        if (shopStatus.selectedShippingMethodStatus != ShippingMethodStatus.UNAVAILABLE) return null

        return when (shopStatus.selectedShippingType) {
            com.torrovik.core.domain.models.order.ShippingType.DELIVERY -> R.string.checkout_delivery_unavailable_error
            com.torrovik.core.domain.models.order.ShippingType.PICKUP -> R.string.checkout_pickup_unavailable_error
        }
    }

    fun getOnBackPressedCallback(): OnBackPressedCallback = onBackPressedCallback

    override fun onReloadClick() {
        cartManager.updateShoppingCart()
    }

    override fun onExprDateSetForCardVerification(expMonth: Int, expYear: Int) {
        // The expiry is stored on the cart before submission resumes, so the order goes out with
        // the verified date.
        cartManager.setCardExpiryDate(expMonth, expYear)
        finishSubmittingOrder()
    }
}
