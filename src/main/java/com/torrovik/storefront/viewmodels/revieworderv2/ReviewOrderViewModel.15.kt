package com.torrovik.storefront.viewmodels.revieworderv2

import android.content.res.Resources
import android.view.View
import androidx.databinding.BaseObservable
import com.airbnb.lottie.LottieAnimationView
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.remote.models.delivery.DeliveryAddressResponse
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.shop.ShippingType as StorefrontShippingType
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.repositories.shop.ShopRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.PhoneNumberUtil
import com.torrovik.storefront.util.extension.toDomain
import com.torrovik.storefront.util.schedule.ShopWorkingHours
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.ViewModel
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
import java.net.HttpURLConnection
import java.util.Locale

class ReviewOrderViewModel : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel, OrderDetailsReviewViewModel, UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener, UserInfoPersonalViewModel.UserInfoPersonalChangedListener, ReloadableNetworkErrorView.OnReloadClickListener, CardVerificationDialogFragment.CardVerificationListener, CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {
    private lateinit var activity: ReviewOrderActivity
    private lateinit var storefrontDelegate: StorefrontActivity.StorefrontDelegate
    private lateinit var cartRepository: CartRepository
    private lateinit var addressRepository: AddressRepository
    private lateinit var shopRepository: ShopRepository
    private lateinit var shippingTypeRepository: ShippingTypeRepository
    private lateinit var logErrorUseCase: LogErrorWithFilteringUseCase
    private lateinit var storefrontAnalytics: StorefrontAnalytics
    private lateinit var resources: Resources
    private lateinit var preferredLanguage: Locale
    private lateinit var shippingInfoCheck: LottieAnimationView
    private val onDestroyDisposable = CompositeDisposable()
    private var hasPaymentWindowOpened: Boolean = false

    private lateinit var deliveryFee: ObservableField<String>
    private lateinit var deliveryFeeIconShown: ObservableField<Boolean>
    private lateinit var shippingAvailableNow: ObservableField<Boolean>
    private var shippingDeliveryAvailableNow = false
    private var shippingPickupAvailableNow = false

    // region Action
    enum class TipTypes { FIFTEEN_PERCENT, CASH, NONE }

    private lateinit var actions: ObservableField<Action>
    // endregion

    private var checkDeliveryDisposable: Disposable? = null
    private var checkAddressFormatDisposable: Disposable? = null
    private var checkShopHoursDisposable: Disposable? = null

    private lateinit var mShopWorkingHours: ShopWorkingHours

    // User info personal
    private lateinit var personalViewModel: UserInfoPersonalViewModel
    private lateinit var personalInfoComplete: ObservableField<Boolean>
    private var personalDetailsValid: Boolean = false

    // Order methods

    fun validateShippingDetails(forceObserveShopHours: Boolean = false) {
        // Drop any in-flight delivery address check so a stale result cannot overwrite this run.
        checkDeliveryDisposable?.dispose()
        clearShippingError()

        // Fetch the hours first when forced or when the replay processor holds no hours yet. The
        // subscriber calls back into this method with the default flag, and by then the processor
        // has a value, so the second pass continues past this branch instead of looping.
        if (forceObserveShopHours || !mShopWorkingHours.provideReplayProcessor().hasValue()) {
            fetchShopHours()
            return
        }

        // A shop status error outranks every later check and stops validation.
        val shopStatusObservable = shopStatusObservable
        val shopStatus = shopStatusObservable.get().orNull()
        if (shopStatus != null) {
            val shopStatusShippingError = checkShippingUnavailableError(shopStatus)
            if (shopStatusShippingError != null) {
                setShippingError(shopStatusShippingError)
                return
            }
        }

        // When the chosen shipping type isn't available now, a scheduled time is required before
        // anything else is checked.
        if (!shippingAvailableNow.get() && cart.deliveryTime == null) {
            when (shippingTypeRepository.getShippingType()) {
                ShippingType.PICKUP -> setShippingError(R.string.select_pickup_time)
                ShippingType.DELIVERY -> setShippingError(R.string.select_delivery_time)
            }
            return
        }

        if (shippingTypeRepository.getShippingType() == ShippingType.PICKUP) {
            validatePickupDetails()
        } else {
            if (cartAddress == null || !isLocationDetailComplete) {
                setShippingError(R.string.delivery_address_required)
                return
            }

            shippingInfoChecking.set(true)

            // The address format check runs alongside the delivery check and is tracked
            // separately. Only its previous run is disposed here.
            checkAddressFormatDisposable?.dispose()
            checkAddressFormatDisposable = checkAddressFormat()

            checkDeliveryDisposable = checkDeliveryAddress()
        }
    }

    private fun fetchShopHours() {
        // Only one hours subscription may call back into validation at a time.
        checkShopHoursDisposable?.dispose()

        shippingInfoChecking.set(true)

        // A replay processor hands its cached hours to each new subscriber, so a forced refetch
        // still calls back even if no new value arrives.
        checkShopHoursDisposable = mShopWorkingHours.provideReplayProcessor()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ shopHours ->
                shippingDeliveryAvailableNow = shopData.deliveryDetails.openForDelivery
                shippingPickupAvailableNow = shopData.pickupDetails.openForPickup
                updateShippingAvailableNow()
                shippingInfoChecking.set(false)

                shopHoursObservable.set(Optional.of(shopHours.shopHours))
                autoSelectEarliestPreOrderTimeIfNeeded()

                // Shop hours are now cached, so this pass runs the status, time and address
                // checks. It also clears the placeholder error set below.
                validateShippingDetails()

            }, { error ->
                logErrorUseCase(
                    error,
                    "Shipping details failed. Shop hours lookup failed",
                    mutableMapOf<String, Any?>(
                        "location" to ApplicationLocation.CheckoutScreen,
                        "shipping_type" to cart.shippingType.name,
                        "shop_id" to shop.id
                    )
                )
            }).addTo(onDestroyDisposable)

        // This placeholder is set after subscribing, but observeOn posts the result to the main
        // thread, so the placeholder shows first and the callback later replaces it. The error
        // branch only logs, so the placeholder stays.
        setShippingError(R.string.checking_shop_hours)
    }

    private fun updateShippingAvailableNow() {
        // This when covers both shipping types, so the flag always matches the current type.
        shippingAvailableNow.set(
            when (shippingTypeRepository.getShippingType()) {
                ShippingType.DELIVERY -> shippingDeliveryAvailableNow
                ShippingType.PICKUP -> shippingPickupAvailableNow
            }
        )
    }

    private fun getDeliveryFeeFormatted(): String {
        // signum() is used instead of equals() because BigDecimal equality depends on scale, so 0
        // and 0.00 would differ.
        return if (cartCalculator.deliveryFee.signum() == 0) {
            activity.getString(R.string.amount_free)
        } else {
            val deliveryFeeTemplate = resources.getString(R.string.prefix_dollar_string)
            // For example, a fee of 3.5 becomes "3.50" in the dollar template.
            String.format(deliveryFeeTemplate, PriceUtils.scaleToTwo(cartCalculator.deliveryFee))
        }
    }

    fun validatePickupDetails() {
        // A pickup with no scheduled time skips the hours check. A scheduled time must fall inside
        // pickup hours.
        cart.deliveryTime?.let { deliveryTime ->
            if (!mShopWorkingHours.isShopOpenAt(deliveryTime, StorefrontShippingType.PICKUP)) {
                setShippingError(R.string.select_pickup_time)
                updateErrorMessage()
                return
            }
        }

        shippingInfoCheck.playAnimation()
    }

    fun checkAddressFormat(): Disposable {
        val currentAddress = addressRepository.getCurrentAddress()
        // With no current address, an empty string is sent for validation.
        return shopRepository.deliveryZoneValidation(
            shop.id,
            currentAddress?.formattedAddress ?: "",
        ).subscribe(
            { deliveryValidation ->
                updateIfNecessaryAddressDetails(deliveryValidation)
            },
            { error ->
                logErrorUseCase(
                    error,
                    "Delivery zone validation failed. Wrong address format.",
                    mutableMapOf<String, Any?>(
                        "location" to ApplicationLocation.CheckoutScreen,
                        "shipping_type" to cart.shippingType.name,
                        "shop_id" to shop.id
                    )
                )
            }
        )
    }

    private fun updateIfNecessaryAddressDetails(deliveryValidation: DeliveryAddressResponse) {
        // Any missing link in this chain passes null to the cart repository.
        cartRepository.updateAddressDetails(deliveryValidation.deliveryAddressInfo?.deliveryAddressLocation?.addressDetails)
    }

    private fun getAddressForDeliveryOrders(): Maybe<*> {
        if (shippingTypeRepository.getShippingType() == ShippingType.PICKUP) {
            // Pickup orders need no address lookup, so this completes without a value.
            return Maybe.empty<Any>()
        }

        var currentAddress = addressRepository.getCurrentAddress()
        return shopRepository
            .shopDeliveryAddressV2(
                shop.id,
                currentAddress?.address ?: "",
                currentAddress?.latitude,
                currentAddress?.longitude,
                currentAddress?.zipcode
            ).toMaybe()
    }

    // Logs the failed delivery address lookup and shows the matching shipping error; never emits.
    private fun checkDeliveryAddressError(throwable: Throwable): Flowable<Any> {
        logErrorUseCase(
            throwable,
            "Getting a shop delivery address is failed.",
            mutableMapOf<String, Any?>(
                "location" to ApplicationLocation.CheckoutScreen,
                "shipping_type" to cart.shippingType.name,
                "shop_id" to shop.id
            )
        )

        when (throwable) {
            is StorefrontException -> when (throwable.code?.toInt()) {
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    setShippingError(R.string.error_not_in_delivery_area)
                }
                else -> setShippingError(R.string.error_unexpected)
            }
            else -> setShippingError(R.string.error_unexpected)
        }

        // No result follows an error, so the checking indicator is turned off here.
        shippingInfoChecking.set(false)

        return Flowable.never()
    }

    private fun updateDeliveryFee() {
        deliveryFee.set(getDeliveryFeeFormatted())
        updateDeliveryFeeIconVisibility()
    }

    private fun updateDeliveryFeeIconVisibility() {
        // The icon shows only for delivery orders with a fee above zero.
        deliveryFeeIconShown.set(isDelivery && cartCalculator.deliveryFee > BigDecimal.ZERO)
    }

    // region OrderViewModel
    private lateinit var checkoutClicked: PublishProcessor<View>
    private lateinit var selectedPaymentMethodHolder: SelectedPaymentMethodHolder

    override fun onDestroy() {
        // Complete the click stream before disposing so that subscribers see it end.
        checkoutClicked.onComplete()
        onDestroyDisposable.dispose()
        stopObservingShopStatus()
    }

    fun onClickCheckout(view: View) {
        checkoutClicked.onNext(view)
    }

    /**
     * Any non-zero discount shows the row, including a negative one.
     */
    fun getShowDiscountRow() = cartCalculator.shopDiscount.signum() != 0

    fun onClickPaypalCheckout(view: View) {
        // The payment window flag is reset before the click is emitted.
        hasPaymentWindowOpened = false
        checkoutClicked.onNext(view)
    }

    /**
     * Slice credit is hidden whenever cash is the selected payment method.
     */
    fun getShowSliceCreditRow() = cartCalculator.sliceCredit.signum() != 0 && currentPaymentMethod !is CashPaymentMethod

    override fun onPersonalInfoChanged(isValid: Boolean, user: com.torrovik.remote.models.user.User) {
        personalDetailsValid = isValid

        updatePersonalSummary(user)
    }

    override fun onPersonalInfoFocusChanged(user: com.torrovik.remote.models.user.User) {
        // update user info if it has changed
        val userHasChanged = savedCartUserInfo.firstName != user.firstName || savedCartUserInfo.lastName != user.lastName || savedCartUserInfo.phone != user.phone || savedCartUserInfo.email != user.email
        if (userHasChanged) {
            // The phone number is stored unformatted.
            userInfo = user
                .toDomain()
                .copy(
                    phone = PhoneNumberUtil.unformatPhoneNumber(user.phone)
                )
        }

        updatePersonalSummary(user)

        // track contact info changed
        if (userHasChanged && personalViewModel.areAllValidatorsValid() && personalInfoComplete.get() && savedCartUserInfo.isPersonalInfoDifferent(user)) {
            storefrontAnalytics.personalDetailsChanged(savedCartUserInfo.personalInfoToString(), user.personalInfoToString())
        }
    }

    fun onPaymentMethodSelected(paymentMethod: PaymentMethod) {
        val isCheckoutWithCash = paymentMethod is CashPaymentMethod
        selectedPaymentMethodHolder.set(paymentMethod)
        storefrontAnalytics.paymentMethodChanged(paymentMethod)
        updatePaymentSummary()

        // Cash always clears the tip. A card on a delivery order with a zero tip defaults to 15
        // percent. A pickup order or an existing non-zero tip is left as it is.
        if (isCheckoutWithCash) {
            actions.set(Action.UpdateTip(TipTypes.NONE))
        } else if (cartTip.signum() == 0 && shippingTypeRepository.getShippingType() == ShippingType.DELIVERY) {
            actions.set(Action.UpdateTip(TipTypes.FIFTEEN_PERCENT))
        }
    }

    private fun displayPaymentError(message: String, throwable: Throwable? = null) {
        // Non-English users see a localized payment error header, then a blank line, then the
        // message.
        val displayedMessage = if (preferredLanguage.language != "en") {
            "${activity.resources.getString(R.string.payment_error_message)}\n\n$message"
        } else {
            message
        }

        storefrontDelegate.displayError(
            displayedMessage,
            throwable,
            ApplicationLocation.CheckoutScreen,
            TrackableError.TriggerType.CART_VALIDATION_ERROR,
        )
    }

    private fun trackFailedOrderError(throwable: Throwable, is3dsVerified: Boolean = false) {
        // Shipping type and shop id are read from the current cart state when the error is logged.
        val params = mutableMapOf<String, Any?>(
            "location" to ApplicationLocation.CheckoutScreen,
            "shipping_type" to cartRepository.cartStateFlow.value.cart.shippingType,
            "payment_method" to currentPaymentMethod.toString(),
            "is_3ds" to is3dsVerified,
            "shop_id" to cartRepository.cartStateFlow.value.cart.shopId
        )
        // The coupon id is added only when the cart has a coupon.
        cart.coupon?.let {
            params["coupon_id"] = it.id
        }
        logErrorUseCase(
            throwable,
            "Order failed. Order submission is rejected.",
            params
        )
    }
    // endregion
}
