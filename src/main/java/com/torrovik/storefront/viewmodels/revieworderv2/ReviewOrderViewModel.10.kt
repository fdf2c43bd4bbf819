package com.torrovik.storefront.viewmodels.revieworderv2

import android.text.format.DateUtils
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean

import com.airbnb.lottie.LottieAnimationView
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.getShopTMZWhenDifferentFromUserTMZ
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.util.extensions.isBundle
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.feature.cartv2.domain.model.Receipt
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.user.User
import com.torrovik.shared.cart.domain.repository.DeliveryTimeRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.extension.childrenSequence
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView

import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ReviewOrderViewModel : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel,
    OrderDetailsReviewViewModel, UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener, ReloadableNetworkErrorView.OnReloadClickListener,
    CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    companion object {
        /**
         * Used to clear paymentTypeSummary for methods without card digits.
         */
        private const val EMPTY = ""
    }

    private lateinit var activity: ReviewOrderActivity
    private var shippingErrorMessage: String? = null

    private lateinit var coroutineScope: CoroutineScope

    private lateinit var dispatchersProvider: DispatchersProvider

    private lateinit var deliveryTimeRepository: DeliveryTimeRepository
    private lateinit var shippingTypeRepository: ShippingTypeRepository

    private var initialMaxAddressDisplay: Int = 0
    private lateinit var viewMoreAddresses: ObservableField<Boolean>

    private lateinit var total: ObservableField<String>

    private lateinit var placeOrderBtnText: ObservableField<String>
    private lateinit var isPreOrderCart: ObservableBoolean

    private lateinit var shippingInfoCheck: LottieAnimationView
    private lateinit var shippingInfoComplete: ObservableField<Boolean>
    private lateinit var shippingMethodIsDelivery: ObservableField<Boolean>
    private lateinit var shippingTimeIsAsap: ObservableField<Boolean>
    private lateinit var orderFulfillmentTimeSelector: ObservableField<CharSequence>
    private lateinit var shippingMethodSummary: ObservableField<String>
    private lateinit var shippingLocationSummary: ObservableField<String>
    private lateinit var shippingAvailableNow: ObservableField<Boolean>

    private lateinit var personalInfoCheck: LottieAnimationView
    private lateinit var personalInfoComplete: ObservableField<Boolean>
    private lateinit var personalNameSummary: ObservableField<String>
    private lateinit var personalContactSummary: ObservableField<String>
    private var personalDetailsValid: Boolean = false
    private lateinit var savedAddressesContainer: LinearLayout

    private lateinit var paymentInfoCheck: LottieAnimationView

    private lateinit var paymentMethodSummary: ObservableField<String>
    private lateinit var paymentTypeSummary: ObservableField<String>
    private lateinit var isGooglePaySelected: ObservableField<Boolean>
    private lateinit var isPayPalSelected: ObservableField<Boolean>

    private lateinit var orderSummary: ObservableField<String>

    private lateinit var receipt: StateFlow<Receipt?>

    private fun updateShippingSummary() {
        shippingMethodIsDelivery.set(shippingTypeRepository.shippingType == ShippingType.DELIVERY)
        // A null delivery time means ASAP. This flag must be set before arrivalTime reads it just
        // below.
        shippingTimeIsAsap.set(deliveryTimeRepository.deliveryTime == null)

        // "ASAP" needs both no chosen time and the shop being available now. With no time chosen
        // while the shop is unavailable, the summary reads "later".
        val arrivalTime = if (shippingTimeIsAsap.get() == true && shippingAvailableNow.get() == true) {
            activity.getString(R.string.order_fulfillment_picker_asap)
        } else {
            activity.getString(R.string.order_fulfillment_picker_later)
        }
        val shippingType = when (shippingTypeRepository.shippingType) {
            ShippingType.DELIVERY -> activity.getString(R.string.order_fulfillment_picker_delivery)
            else -> activity.getString(R.string.order_fulfillment_picker_pickup)
        }
        shippingMethodSummary.set("$shippingType $arrivalTime")

        shippingInfoComplete.set(shippingErrorMessage == null && isLocationDetailComplete())
        shippingInfoCheck.playAnimation()

        shippingLocationSummary.set(
            when {
                // A shipping error takes precedence over the address or shop name, matching
                // shippingInfoComplete being false whenever an error is set.
                shippingErrorMessage != null -> shippingErrorMessage.orEmpty()
                shippingTypeRepository.shippingType == ShippingType.DELIVERY -> {
                    val cartAddress = getCartAddress()
                    if (cartAddress != null) {
                        cartAddress.summary ?: activity.getString(R.string.delivery_address_required)
                    } else {
                        activity.getString(R.string.delivery_address_required)
                    }
                }
                else -> getShop().name
            }
        )

        getOrderFulfillmentTimeSelector().set(BackwardCompat.getHtmlFormattedText(getOrderTimeSelectionText()))

        // Called last because the place-order button text depends on the shipping type set above.
        updateTipAndTotal()
    }

    fun getOrderTimeSelectionText(): String {
        val deliveryTime = deliveryTimeRepository.deliveryTime
        val nowString = activity.getString(R.string.value_delivery_time_now)
        if (deliveryTime == null) {
            return if (shippingAvailableNow.get() == true) nowString else activity.getString(R.string.select_shipping_time)
        }

        // Times are formatted in the shop's time zone with a fixed US pattern. The zone
        // abbreviation is appended only when it differs from the user's zone.
        val timeZoneSdf = SimpleDateFormat("h:mm a", Locale.US).apply {
            timeZone = BackwardCompat.getTimeZone(getShopData().details.timezone)
        }
        val displayABBRTimeZone = getShopTMZWhenDifferentFromUserTMZ(getShopData().details.timezone)
        // DateUtils.isToday judges "today" in the device's time zone, while the clock time below
        // is formatted in the shop's zone. Near midnight the two can disagree, so a time labelled
        // as today may show a date boundary of the other zone.
        if (DateUtils.isToday(deliveryTime.time)) {
            return activity.getString(
                R.string.format_review_order_when_today,
                timeZoneSdf.format(deliveryTime), displayABBRTimeZone
            )
        }

        return activity.getString(
            R.string.format_review_order_when,
            SimpleDateFormat("EEE, MMM d", Locale.US).apply {
                timeZone = BackwardCompat.getTimeZone(getShopData().details.timezone)
            }.format(deliveryTime),
            timeZoneSdf.format(deliveryTime), displayABBRTimeZone
        )
    }

    private fun updatePersonalSummary(user: User, updateCompletionState: Boolean = true) {
        var name = if (user.firstName.isNullOrBlank() && user.lastName.isNullOrBlank()) {
            activity.getString(R.string.order_no_name)
        } else if (user.firstName.isNullOrBlank().not()) {
            "${user.firstName} ${user.lastName}"
        } else {
            user.lastName ?: activity.getString(R.string.order_no_name)
        }
        personalNameSummary.set(name)

        val email = if (user.email.isNullOrBlank().not()) user.email else activity.getString(R.string.order_no_email)
        val phone = if (user.phone.isNullOrBlank().not()) user.phone else activity.getString(R.string.order_no_phone)
        personalContactSummary.set("$email | $phone")

        if (updateCompletionState) {
            // Complete needs details from either the user or the saved cart info, and also the
            // personalDetailsValid flag.
            val isComplete = user.isPersonalDetailComplete || getSavedCartUserInfo().isPersonalDetailComplete
            personalInfoComplete.set(isComplete && personalDetailsValid)
            personalInfoCheck.playAnimation()
        }
    }

    private fun applyDesiredAddressVisibility() {
        savedAddressesContainer.childrenSequence().forEachIndexed { index, it ->
            val visibilityState = if (viewMoreAddresses.get() == true) View.VISIBLE else View.GONE
            // The first initialMaxAddressDisplay rows always stay visible, and later rows follow
            // viewMoreAddresses. With 3 and five rows collapsed, rows 3 and 4 are GONE.
            it.visibility = if (index < initialMaxAddressDisplay) View.VISIBLE else visibilityState
            // The divider is chosen by index, not visibility, so only the first row lacks a top
            // line.
            if (index == 0) {
                it.background = null
            } else {
                it.background = activity.getDrawable(R.drawable.divider_line_top)
            }
        }
    }

    /**
     * Every branch resets both selection flags and the type summary, so at most one of Google Pay
     * and PayPal is marked and a previous card's last four digits never linger.
     */
    private fun updatePaymentSummary(updatePaymentError: Boolean = true) {
        when (val paymentMethod = getCurrentPaymentMethod()) {
            is CashPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_cash))
                paymentTypeSummary.set(EMPTY)
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }
            is PayPalPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_paypal))
                paymentTypeSummary.set(EMPTY)
                isGooglePaySelected.set(false)
                isPayPalSelected.set(true)
            }
            is CreditPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_card))
                paymentTypeSummary.set(activity.getString(R.string.ending_in_4_digits, paymentMethod.lastFour))
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }
            is GooglePayPaymentMethod -> {
                paymentMethodSummary.set(activity.getString(R.string.order_paying_with_google_pay))
                paymentTypeSummary.set(EMPTY)
                isGooglePaySelected.set(true)
                isPayPalSelected.set(false)
            }
            else -> {
                paymentMethodSummary.set("Please select a Payment Method")
                paymentTypeSummary.set(EMPTY)
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }
        }
        // Passing false updates only the text, leaving the completion state and animation
        // untouched.
        if (updatePaymentError) {
            setupPaymentInfoLottie()
        }
    }

    private fun setupPaymentInfoLottie() {
        // Runs on the Main dispatcher because it updates the check animation view. Completion
        // means only that some payment method is selected.
        coroutineScope.launch(dispatchersProvider.Main) {
            getPaymentInfoComplete().set(getCurrentPaymentMethod() != null)
            paymentInfoCheck.playAnimation()
        }
    }

    private fun updateOrderSummary() {
        var summary = ""
        getCart().orderItems.forEach {
            summary += "${it.productQuantity} ${it.product?.name}, "
        }

        getCart().coupon
            ?.takeIf { it.isBundle() }
            ?.let { summary += "1 ${it.name}" }

        // Each item adds a trailing ", ", which is trimmed here. "2 Pizza, 1 Soda, " becomes "2
        // Pizza, 1 Soda", and a bundle coupon appends "1 <name>" with no separator to trim.
        orderSummary.set(summary.trimEnd(' ', ','))
    }

    /**
     * Checks run in order: a custom tip, then a zero subtotal ("none"), then a zero tip ("none" or
     * "cash" depending on the selection), else the percentage rounded half-up to a whole number,
     * so 17.5 shows "18%".
     */
    fun tipLabelText(): String {
        val cartTip = getCartTip()

        return activity.getString(
            R.string.label_tip_format,
            when {
                activity.isTipSelectionSetToCustom() -> activity.getString(R.string.tip_custom)
                receipt.value?.subtotal == PriceCents(0) ->activity.getString(R.string.amount_none)
                cartTip.signum() == 0 -> {
                    if (activity.isTipSelectionSetToNone()) {
                        activity.getString(R.string.amount_none)
                    } else {
                        activity.getString(R.string.amount_cash)
                    }
                }
                else -> {
                    "${activity.getTipSelectionPercentage().setScale(0, RoundingMode.HALF_UP)}%"
                }
            }
        )
    }

    fun updateTipAndTotal() {
        // total must be set before the button text below, which reads total.get().
        total.set("$${PriceUtils.scaleToTwo(getCartCalculator().getTotal())}")

        val isShopClosedON =
            (shippingTypeRepository.shippingType == ShippingType.PICKUP && !getShopData().pickupDetails.openForPickup) ||
                    (shippingTypeRepository.shippingType == ShippingType.DELIVERY && !getShopData().deliveryDetails.openForDelivery)
        // Pre-order wins over scheduling. The schedule label appears only when the shop is closed
        // for the selected shipping type and accepts scheduled orders.
        if (isPreOrderCart.get()) {
            placeOrderBtnText.set(activity.getString(R.string.label_pre_order_format, total.get()))
        } else if (isShopClosedON && getShop().doesScheduledOrders) {
            placeOrderBtnText.set(activity.getString(R.string.label_schedule_order_format, total.get()))
        } else {
            placeOrderBtnText.set(activity.getString(R.string.label_place_order_format, total.get()))
        }
    }

}
