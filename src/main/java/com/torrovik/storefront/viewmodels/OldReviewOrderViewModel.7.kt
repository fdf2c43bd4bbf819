package com.torrovik.storefront.viewmodels

import android.text.format.DateUtils
import androidx.databinding.BaseObservable

import com.airbnb.lottie.LottieAnimationView
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.managers.analytic.event.SelectedShippingTypeEvent
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZ
import com.torrovik.core.util.extensions.getSubtotalWithBundle
import com.torrovik.core.util.extensions.isBundle
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.shopmenu.presentation.mappers.getShopServiceFee
import com.torrovik.managers.honestpricing.usecases.GetFeeDisclosureDataUseCase
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.order.OrderItem
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.getNewShippingType
import com.torrovik.remote.models.user.User
import com.torrovik.shared.shipping.domain.usecase.ChangeShippingTypeUseCase
import com.torrovik.storefront.R
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.mappers.order.DeliveryAddressMapper
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.FeeInfoDialogFragment
import com.torrovik.storefront.view.OldReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * State for the review-order screen, also acting as listener for the form, reload and card
 * verification dialogs. The lateinit fields must be assigned before any callback or update runs,
 * or Kotlin throws UninitializedPropertyAccessException.
 */
class OldReviewOrderViewModel : BaseObservable, ViewModel,
    OrderViewModel,
    AddressViewModel,
    OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {
    // Fields
    private var shippingErrorMessage: String? = null
    private lateinit var activity: OldReviewOrderActivity
    private lateinit var shippingInfoCheck: LottieAnimationView
    private lateinit var personalInfoCheck: LottieAnimationView
    private lateinit var paymentInfoCheck: LottieAnimationView
    private lateinit var cartManager: CartManager
    private lateinit var featureFlagManager: FeatureFlagManager
    private lateinit var changeShippingTypeUseCase: ChangeShippingTypeUseCase
    private lateinit var reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate
    private lateinit var getFeeDisclosureDataUseCase: GetFeeDisclosureDataUseCase
    private lateinit var cart: Cart
    private lateinit var storefrontAnalytics: StorefrontAnalytics
    private lateinit var analytics: Analytics
    private lateinit var deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo>>
    private var personalDetailsValid: Boolean = false
    private lateinit var deliveryFeeIncluded: ObservableField<Boolean>
    private lateinit var serviceFeeIncluded: ObservableField<Boolean>
    private lateinit var shippingInfoComplete: ObservableField<Boolean>
    private lateinit var shippingMethodIsDelivery: ObservableField<Boolean>
    private lateinit var shippingTimeIsAsap: ObservableField<Boolean>
    private lateinit var shippingMethodSummary: ObservableField<String>
    private lateinit var shippingLocationSummary: ObservableField<String>
    private lateinit var shippingAvailableNow: ObservableField<Boolean>
    private lateinit var personalInfoComplete: ObservableField<Boolean>
    private lateinit var personalNameSummary: ObservableField<String>
    private lateinit var personalContactSummary: ObservableField<String>
    private lateinit var paymentInfoComplete: ObservableField<Boolean>
    private lateinit var paymentMethodSummary: ObservableField<String>
    private lateinit var paymentTypeSummary: ObservableField<String>
    private lateinit var isGooglePaySelected: ObservableField<Boolean>
    private lateinit var actions: ObservableField<Action?>

    // region Interface callbacks
    override fun onClickOrderFulfillmentDelivery() {
        val newShippingType = ShippingType.DELIVERY
        // Tapping the already active type does nothing, so no analytics event or tip update fires
        // twice.
        if (cartManager.getShippingType() != newShippingType) {
            storefrontAnalytics.onChangeDeliveryPickup(newShippingType.name.lowercase(Locale.getDefault()), "review_order")
            changeShippingTypeUseCase(newShippingType.getNewShippingType())
            shippingMethodIsDelivery.set(true)
            // Switching to delivery clears the validated flag on the kept address, so it has to be
            // validated again for delivery.
            cart.setAddress(cart.getAddress()?.copy(isValidated = false))
            updateShippingDetails()
            deliveryFeeIncluded.set(true)
            actions.set(Action.UpdateRecommendedTipForDelivery)
            analytics.logEvent(
                SelectedShippingTypeEvent(
                    ApplicationLocation.CheckoutScreen, this.shop.getShopId(),
                    newShippingType.getNewShippingType()
                )
            )
        }
    }

    override fun onClickOrderFulfillmentPickup() {
        val newShippingType = ShippingType.PICKUP
        if (cartManager.getShippingType() != newShippingType) {
            storefrontAnalytics.onChangeDeliveryPickup(newShippingType.name.lowercase(Locale.getDefault()), "review_order")
            changeShippingTypeUseCase(newShippingType.getNewShippingType())
            shippingMethodIsDelivery.set(false)
            updateShippingDetails()
            deliveryFeeIncluded.set(false)
            actions.set(Action.UpdateRecommendedTipForPickup)
            analytics.logEvent(
                SelectedShippingTypeEvent(
                    ApplicationLocation.CheckoutScreen, this.shop.getShopId(), newShippingType.getNewShippingType()
                )
            )
            // Only the switch to pickup refreshes provider ETA data.
            updateProviderEtaData()
        }
    }


    fun clickFeeInfo() {
        reviewOrderAnalyticsDelegate.onClickedToViewFeeExplanation(
            this.shop,
            deliveryAddressInfoObservable.get().orNull(),
            this.isDelivery
        )
        // The feature flag picks the fee explanation: a disclosure action built from shop and
        // address data, or the older dialog fragment.
        if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ServiceFeeDisclosure)) {
            val feeDisclosureData = getFeeDisclosureDataUseCase(
                shop.name.orEmpty(),
                shop.state.orEmpty(),
                shop.getShopServiceFee(),
                deliveryAddressInfoObservable.get().orNull()?.let(DeliveryAddressMapper::toDeliveryAddress)
            )
            actions.set(Action.ShowFeeDisclosure(feeDisclosureData))
        } else {
            FeeInfoDialogFragment.newInstance(
                serviceFeeIncluded.get() == true,
                deliveryFeeIncluded.get() == true
            )
                .show(activity.supportFragmentManager, "fee_info_dialog")
        }

        // The sheet-viewed event is logged for both paths, after the explanation is shown.
        reviewOrderAnalyticsDelegate.onViewHowFeesWorkSheet(shop, deliveryAddressInfoObservable.get().orNull())
    }

    // endregion Interface callbacks

    override fun notifyChange() {
        super.notifyChange()
    }

    private fun updateShippingSummary() {
        shippingMethodIsDelivery.set(cart.getShippingType() === ShippingType.DELIVERY)
        shippingTimeIsAsap.set(cartManager.getDeliveryTime() == null)

        // The label reads ASAP only when no time is chosen and the shop is available now.
        // Otherwise it reads as later, even with no time picked.
        val now = if (shippingTimeIsAsap.get() == true && shippingAvailableNow.get() == true)
            activity.getString(R.string.order_fulfillment_picker_asap)
        else
            activity.getString(R.string.order_fulfillment_picker_later)

        shippingMethodSummary.set(
            activity.getString(
                when (cart.getShippingType()) {
                    ShippingType.DELIVERY -> R.string.order_fulfillment_picker_delivery
                    else -> R.string.order_fulfillment_picker_pickup
                }
            ) + " " + now
        )

        // Shipping counts as complete only with no shipping error and complete location details in
        // the cart manager.
        shippingInfoComplete.set(shippingErrorMessage == null && cartManager.isLocationDetailComplete())
        shippingInfoCheck.playAnimation()

        // A shipping error takes priority over the address or shop name. Delivery without an
        // address shows the required-address prompt.
        shippingLocationSummary.set(
            if (shippingErrorMessage != null) {
                shippingErrorMessage.orEmpty()
            } else if (cart.getShippingType() === ShippingType.DELIVERY) {
                cart.getAddress()?.summary
                    ?: activity.getString(R.string.delivery_address_required)
            } else {
                shop.name.orEmpty()
            }
        )
        orderFulfillmentTimeSelector.set(
            BackwardCompat.getHtmlFormattedText(orderTimeSelectionText)
        )

        // Tip and total are refreshed last, after the shipping type and fee state above are set.
        updateTipAndTotal()
    }

    val orderTimeSelectionText: String
        get() {
            val deliveryTime: Date? = cartManager.getDeliveryTime()
            val now: String? = activity.getString(R.string.value_delivery_time_now)
            // No chosen time means ASAP. If the shop can't serve now, the user is prompted to pick
            // a time instead of being shown "now".
            if (deliveryTime == null) {
                return if (shippingAvailableNow.get() != true)
                    activity.getString(R.string.select_shipping_time)
                else
                    now!!
            }

            // Locale.US fixes the AM/PM text and month and day names whatever the device language
            // is. The shop's time zone makes the shown time match the shop's clock.
            val timeFormat = SimpleDateFormat("h:mm a", Locale.US)
            timeFormat.timeZone = BackwardCompat.getTimeZone(shop.timezone)
            val shopTimez: String =
                shop.getShopTMZWhenDifferentFromUserTMZ()

            // "Today" is judged by DateUtils in the device's default time zone, while the times
            // below are formatted in the shop's zone.
            if (DateUtils.isToday(deliveryTime.time)) {
                return activity.getString(
                    R.string.format_review_order_when_today,
                    timeFormat.format(deliveryTime),
                    shopTimez
                )
            }

            val dateFormat = SimpleDateFormat("EEE, MMM d", Locale.US)
            dateFormat.timeZone = BackwardCompat.getTimeZone(shop.timezone)
            return activity
                .getString(
                    R.string.format_review_order_when,
                    dateFormat.format(deliveryTime),
                    timeFormat.format(deliveryTime),
                    shopTimez
                )
        }

    private fun updatePersonalSummary(user: User) {
        personalNameSummary.set(
            if (user.firstName.isNullOrBlank()
                && user.lastName.isNullOrBlank()
            )
                activity.getString(R.string.order_no_name)
            else (if (!user.firstName.isNullOrBlank())
                user.firstName + " " + user.lastName
            else user.lastName) ?: activity.getString(R.string.order_no_name)
        )

        personalContactSummary.set(
            (if (!user.email.isNullOrBlank()) user.email else activity.getString(R.string.order_no_email))
                + " | " +
                (if (!user.phone.isNullOrBlank()) user.phone else activity.getString(R.string.order_no_phone))
        )

        // Completeness needs details from either the user or the cart manager, and also the last
        // validity result from the personal info form.
        personalInfoComplete.set(
            (user.isPersonalDetailComplete() || cartManager.isPersonalDetailComplete()) &&
                    personalDetailsValid
        )

        personalInfoCheck.playAnimation()
    }

    private fun updatePaymentSummary() {
        val paymentMethod = cart.getPaymentMethod()
        // Each branch sets both wallet flags, so at most one of Google Pay and PayPal is marked
        // selected.
        when (paymentMethod) {
            is CashPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_cash))
                paymentTypeSummary.set("")
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }

            is PayPalPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_paypal))
                paymentTypeSummary.set("")
                isGooglePaySelected.set(false)
                isPayPalSelected.set(true)
            }

            is CreditPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_card))
                paymentTypeSummary.set(
                    activity.getString(
                        R.string.ending_in_4_digits,
                        (cart.getPaymentMethod() as CreditPaymentMethod).lastFour
                    )
                )
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }

            is GooglePayPaymentMethod -> {
                paymentMethodSummary.set(
                    activity.getString(R.string.order_paying_with_google_pay)
                )
                paymentTypeSummary.set("")
                isGooglePaySelected.set(true)
                isPayPalSelected.set(false)
            }

            else -> {
                paymentMethodSummary.set("Please select a Payment Method")
                paymentTypeSummary.set("")
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }
        }

        // Completeness comes from the cart manager, not from which branch matched above.
        paymentInfoComplete.set(cartManager.isPaymentDetailComplete())
        paymentInfoCheck.playAnimation()
    }

    private fun updateOrderSummary() {
        var orderSummaryItems = ""
        // Builds "2 Cheese, 1 Soda, ", and a bundle coupon is added as one more item, e.g. "1
        // Combo".
        for (item: OrderItem in cart.getOrderItems()) {
            orderSummaryItems += (item.getProductQuantity()).toString() +
                    " " +
                    item.getProduct()?.name +
                    ", "
        }
        if (cart.getCoupon() != null && cart.getCoupon()!!.isBundle()) {
            orderSummaryItems += "1 " + cart.getCoupon()!!.name
        }
        // Trailing spaces and commas are dropped, e.g. "2 Cheese, 1 Soda". An empty cart with no
        // bundle gives "".
        orderSummary.set(orderSummaryItems.trimEnd(' ', ','))
    }

    fun tipLabelText(): String {
        val tip = cartCalculator.getTip()
        val tipText = if (activity.isTipSelectionSetToCustom) {
            activity.getString(R.string.tip_custom)
        } else if (cart.getSubtotalWithBundle() == BigDecimal.ZERO.setScale(2)) {
            // Building the label also writes to the cart. With a zero subtotal, any tip is reset
            // to zero and marked as none before "none" is shown.
            if (cart.getTip() != BigDecimal.ZERO || !cart.isTipNone()) {
                cartManager.setTip(BigDecimal.ZERO)
                cartManager.setIsTipNone(true)
            }

            activity.getString(R.string.amount_none)
        } else if (tip.signum() == 0) {
            if (cart.isTipNone()) activity.getString(R.string.amount_none)
            else activity.getString(R.string.amount_cash)
        } else tip.setScale(2, RoundingMode.HALF_UP)
            .divide(cart.getSubtotalWithBundle(), RoundingMode.HALF_EVEN)
            .multiply(BigDecimal.valueOf(100))
            .setScale(0, RoundingMode.HALF_UP).toString() + "%"

        return activity.getString(R.string.label_tip_format, tipText)
    }

    private lateinit var isPayPalSelected: ObservableField<Boolean>
    private lateinit var orderSummary: ObservableField<String>

}
