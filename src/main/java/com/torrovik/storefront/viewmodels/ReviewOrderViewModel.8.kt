package com.torrovik.storefront.viewmodels

import android.view.View
import androidx.databinding.BaseObservable
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.util.extensions.getSubtotalWithBundle
import com.torrovik.core.util.extensions.isBundle
import com.torrovik.core.utils.dispatchers.DispatchersProvider
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.payment.CreditPaymentMethod
import com.torrovik.remote.models.payment.GooglePayPaymentMethod
import com.torrovik.remote.models.payment.paypal.PayPalPaymentMethod
import com.torrovik.remote.models.user.User
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OrderDetailsExpandableLinearLayout
import com.torrovik.storefront.view.ReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.userinfo.AddAddressDialogFragment
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.LoggingAction
import com.torrovik.utils.logger.core.getActionWithTag
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReviewOrderViewModel(
        private val activity: ReviewOrderActivity,
        private val shippingInfoContent: ExpandableLinearLayout,
        private val personalInfoCheck: LottieAnimationView,
        private val personalInfoContent: ExpandableLinearLayout,
        private val paymentInfoCheck: LottieAnimationView,
        private val paymentInfoContent: ExpandableLinearLayout,
        private val orderInfoContent: OrderDetailsExpandableLinearLayout,
        private val cartManager: CartManager,
        private val featureFlagManager: FeatureFlagManager,
        private val coroutineScope: CoroutineScope,
        private val dispatchersProvider: DispatchersProvider,
        private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
        private val shippingTypeRepository: ShippingTypeRepository,
        private val storefrontAnalytics: StorefrontAnalytics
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

    // region Properties

    private var personalDetailsValid = false

    val viewMoreAddresses = ObservableField<Boolean>(false)
    val isTipsEnabled = ObservableField<Boolean>(false)
    val total = ObservableField<String>("")
    val shippingInfoExpanded = ObservableField<Boolean>(false)
    val personalInfoExpanded = ObservableField<Boolean>(false)
    val paymentInfoExpanded = ObservableField<Boolean>(false)
    val orderInfoExpanded = ObservableField<Boolean>(false)
    val tip = ObservableField<String>("")

    // endregion

    private fun updatePersonalSummary(user: User, updateCompletionState: Boolean) {
        val shippingNameValue = if (user.firstName.isNullOrBlank() && user.lastName.isNullOrBlank()) {
            activity.getString(R.string.order_no_name)
        } else {
            // With no first name, only the last name is shown. The no-name string is used when the
            // last name is null.
            if (user.firstName.isNullOrBlank()) {
                user.lastName ?: activity.getString(R.string.order_no_name)
            } else {
                "${user.firstName} ${user.lastName}"
            }
        }
        personalNameSummary.set(shippingNameValue)

        val emailValue = if (user.email.isNullOrBlank()) activity.getString(R.string.order_no_email) else user.email
        val phoneValue = if (user.phone.isNullOrBlank()) activity.getString(R.string.order_no_phone) else user.phone
        personalContactSummary.set("$emailValue | $phoneValue")

        if (updateCompletionState) {
            // Completion needs a complete flag from either the user or the cart manager, and also
            // the locally tracked validity of the form.
            personalInfoComplete.set((user.isPersonalDetailComplete || cartManager.isPersonalDetailComplete) && personalDetailsValid)
            // Plays on every completion update, whether the state went to complete or incomplete.
            personalInfoCheck.playAnimation()
        }
    }

    private fun updatePaymentSummary() {
        val paymentMethod = cart.paymentMethod
        when (paymentMethod) {
            is CashPaymentMethod -> {
                val payingWithCashText = activity.getString(R.string.order_paying_with_cash)
                paymentMethodSummary.set(payingWithCashText)
                paymentTypeSummary.set("")
                // Each payment branch sets both selection flags, so a previous method's flag never
                // stays set.
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }
            is PayPalPaymentMethod -> {
                val paypalText = activity.getString(R.string.order_paying_with_paypal)
                paymentMethodSummary.set(paypalText)
                paymentTypeSummary.set("")
                isGooglePaySelected.set(false)
                isPayPalSelected.set(true)
            }
            is CreditPaymentMethod -> {
                val cardText = activity.getString(R.string.order_paying_with_card)
                paymentMethodSummary.set(cardText)
                // The card summary shows only the last four digits.
                paymentTypeSummary.set(activity.getString(R.string.ending_in_4_digits, (cart.paymentMethod as CreditPaymentMethod).lastFour))
                isGooglePaySelected.set(false)
                isPayPalSelected.set(false)
            }
            is GooglePayPaymentMethod -> {
                val cardText = activity.getString(R.string.order_paying_with_google_pay)
                paymentMethodSummary.set(cardText)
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
        setupPaymentInfoLottie()
    }

    private fun setupPaymentInfoLottie() {
        // Completion state and the Lottie animation touch the UI, so they run on the main
        // dispatcher.
        coroutineScope.launch(dispatchersProvider.main) {
            paymentInfoComplete.set(cartManager.isPaymentDetailComplete)
            paymentInfoCheck.playAnimation()
        }
    }

    private fun updateOrderSummary() {
        var summary: String = ""

        for (item in cart.orderItems) {
            val quantity: Int = item.productQuantity
            val name: String? = item.product?.name
            // Each entry ends with ", ", and the trailing separator is trimmed once after the
            // loop.
            summary = "$summary$quantity $name, "
        }

        cart.coupon.let { coupon ->
            if (coupon != null && coupon.isBundle()) {
                // A bundle coupon counts as one extra item and is added without a trailing
                // separator.
                summary = summary + "1 " + coupon.name
            }
        }

        // Example: "2 Pizza, 1 Soda, " becomes "2 Pizza, 1 Soda".
        orderSummary.set(summary.trimEnd(' ', ','))
    }

    fun tipLabelText(): String {
        val tipValue = cartCalculator.tip
        val amountText =
                if (activity.isTipSelectionSetToCustom) {
                    activity.getString(R.string.tip_custom)
                } else if (cart.getSubtotalWithBundle() == BigDecimal.ZERO.setScale(2)) {
                    // Nothing to tip on, so the cart's tip is reset to none
                    if (cart.tip != BigDecimal.ZERO || !cart.isTipNone) {
                        // Resetting here writes to the cart while building a label. Repeat calls
                        // are harmless because the values written are the same each time.
                        cartManager.tip = BigDecimal.ZERO
                        cartManager.setIsTipNone(true)
                    }
                    activity.getString(R.string.amount_none)
                } else if (tipValue.signum() == 0) {
                    // A zero tip means either no tip or a tip paid in cash. The isTipNone flag
                    // tells the two apart.
                    if (cart.isTipNone) {
                        activity.getString(R.string.amount_none)
                    } else {
                        activity.getString(R.string.amount_cash)
                    }
                } else {
                    // Percentage of the subtotal, rounded to whole percent. divide keeps the tip's
                    // scale of 2, so the ratio itself is rounded to hundredths first. Example:
                    // 3.00 / 20.00 = 0.15, times 100 gives 15, shown as "15%". Example: 1.00 /
                    // 30.00 = 0.0333, rounded to 0.03, gives "3%". The earlier branch handles a
                    // subtotal equal to 0.00 before any division.
                    tipValue.setScale(2, RoundingMode.HALF_UP).divide(cart.getSubtotalWithBundle(), RoundingMode.HALF_EVEN).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).toString() + "%"
                }

        return activity.getString(R.string.label_tip_format, amountText)
    }

    fun updateTipAndTotal() {
        // Both forms are checked because BigDecimal equality counts scale, and 0 and 0.00 are not
        // equal.
        val zeroTip = cartCalculator.tip == BigDecimal.ZERO.setScale(2) || cartCalculator.tip == BigDecimal.ZERO
        if (cart.isTipNone) {
            tip.set(activity.getString(R.string.tip_none))
        } else {
            if (isTipsEnabled.get() == true && !zeroTip) {
                tip.set(tipAmount)
            } else {
                tip.set(activity.getString(R.string.tip_when_cash))
            }
        }
        // The total is always shown with two decimals and a leading dollar sign. The button text
        // below reuses this string.
        total.set("$" + PriceUtils.scaleToTwo(cartCalculator.total))
        // Switches to schedule wording when the shop is closed for the selected shipping type and
        // accepts scheduled orders. Otherwise the button reads as placing the order now.
        if (((shippingTypeRepository.getShippingType() == ShippingType.PICKUP && !this.shop.isOpenForPickup) || (shippingTypeRepository.getShippingType() == ShippingType.DELIVERY && !this.shop.isOpenForDelivery)) && this.shop.doesScheduledOrders) {
            placeOrderBtnText.set(activity.getString(R.string.label_schedule_order_format, total.get()))
        } else {
            placeOrderBtnText.set(activity.getString(R.string.label_place_order_format, total.get()))
        }
    }

    val personalInfoComplete = ObservableField<Boolean>(false)

    val personalNameSummary = ObservableField<String>("")

    val personalContactSummary = ObservableField<String>("")

    val paymentMethodSummary = ObservableField<String>("")

    val paymentTypeSummary = ObservableField<String>("")

    val orderSummary = ObservableField<String>("")

    val placeOrderBtnText = ObservableField<String>("")

    val isGooglePaySelected = ObservableField<Boolean>(false)

    val isPayPalSelected = ObservableField<Boolean>(false)

    // region OnClick Event Functions
    fun onClickShippingInfoToggle() {
        shippingInfoExpanded.set(!shippingInfoExpanded.get())
        shippingInfoContent.toggle()
        // Toggling shipping also re-syncs the order details view's visibility to its own expanded
        // flag.
        if (orderInfoExpanded.get() == true) {
            orderInfoContent.visibility = View.VISIBLE
        } else {
            orderInfoContent.visibility = View.GONE
        }
        // Reports the state after the toggle, so true means the section was just opened.
        storefrontAnalytics.onOrderReviewSectionToggled("shipping_info", shippingInfoExpanded.get())
    }

    fun onClickPersonalInfoToggle() {
        personalInfoExpanded.set(!personalInfoExpanded.get())
        personalInfoContent.toggle()
        storefrontAnalytics.onOrderReviewSectionToggled("personal_info", personalInfoExpanded.get())
    }

    fun onClickPaymentInfoToggle() {
        paymentInfoExpanded.set(!paymentInfoExpanded.get())
        paymentInfoContent.toggle()
        storefrontAnalytics.onOrderReviewSectionToggled("payment_info", paymentInfoExpanded.get())
    }

    fun onClickViewMoreAddressesToggle() {
        viewMoreAddresses.set(!viewMoreAddresses.get())
        // Sorting comes first so the visible subset is picked from the sorted list. The height is
        // recalculated only after visibility has changed.
        sortAddresses()
        applyDesiredAddressVisibility()
        recalculateAddressListHeight()
        storefrontAnalytics.addressesToggled(viewMoreAddresses.get())
    }

    fun onClickAddAddress() {
        Logger.logAction(LoggingAction.CLICK, getActionWithTag("Add new address"))

        val addAddressDialogFragment = AddAddressDialogFragment(featureFlagManager)
        addAddressDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_DialogFragment)
        // Reuses the activity's fragment manager, so the dialog is tied to this screen.
        addAddressDialogFragment.show(activity.supportFragmentManager, "AddAddress")
    }

    // endregion

    fun trackViewCheckoutScreen() {
        // Runs on the default dispatcher, so the fields below are read when the coroutine runs,
        // not when this method is called.
        coroutineScope.launch(dispatchersProvider.default) {
            reviewOrderAnalyticsDelegate.onViewCheckoutScreen(
                shop,
                cart,
                cartCalculator.total,
                activity.analyticsTipPercentage,
                isGooglePaySelected.get(),
                isPayPalSelected.get(),
                getPaymentProvider(isGooglePaySelected.get())
            )
        }
    }
}
