package com.torrovik.storefront.viewmodels.revieworderv2

import android.content.res.Resources
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import com.torrovik.core.domain.models.Address
import com.torrovik.core.domain.models.Location
import com.torrovik.core.domain.models.User
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.util.extensions.isCouponValid
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.remote.models.category.CategoryAvailability
import com.torrovik.remote.models.payment.PaymentMethod
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.storefront.R
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.view.revieworderv2.ReviewOrderActivity
import com.torrovik.storefront.viewmodels.AddressViewModel
import com.torrovik.storefront.viewmodels.OrderViewModel
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.math.BigDecimal
import java.util.Date
import kotlin.Triple
import kotlin.Unit
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.StateFlow

class ReviewOrderViewModel : BaseObservable(), ViewModel, OrderViewModel, AddressViewModel, OrderDetailsReviewViewModel, UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener, UserInfoPersonalViewModel.UserInfoPersonalChangedListener, ReloadableNetworkErrorView.OnReloadClickListener, CardVerificationDialogFragment.CardVerificationListener, CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    /**
     * Like the other lateinit fields, this must be assigned before first use, or any getter that
     * touches it throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: ReviewOrderActivity
    private lateinit var selectedPaymentMethodHolder: SelectedPaymentMethodHolder
    private lateinit var isTipsEnabled: ObservableField<Boolean>

    /**
     * With no valid coupon, the text is built from BigDecimal.ZERO instead of a discount amount.
     */
    fun getCouponDiscount(): String = getAbsCouponDiscount()?.let { "-$" + it } ?: "-" + BigDecimal.ZERO

    // Positive amount taken off by a valid coupon, or null when there is no valid coupon
    private fun getAbsCouponDiscount(): BigDecimal? =
        cart.coupon?.run {
            if (this.isCouponValid(cart)) {
                // The coupon discount is held as a negative number and is negated for display, so
                // -5 becomes 5 and reads "-$5". A zero or positive value is reported as zero.
                if (cartCalculator.couponDiscount < BigDecimal.ZERO) {
                    cartCalculator.couponDiscount.negate()
                } else {
                    BigDecimal.ZERO
                }
            } else {
                null
            }
        }

    fun getCouponName(): String {
        // This falls back to the generic label when there is no coupon or the coupon has no name.
        return cart.coupon?.name ?: resources.getString(R.string.label_coupon_discount)
    }

    fun getTax(): String {
        return String.format(
            resources.getString(R.string.prefix_dollar_string),
            PriceUtils.scaleToTwo(cartCalculator.tax)
        )
    }

    private lateinit var resources: Resources
    lateinit var total: ObservableField<String>
        private set
    lateinit var placeOrderBtnText: ObservableField<String>
        private set
    lateinit var isPreOrderCart: ObservableBoolean
        private set

    /**
     * For Order Info
     */
    lateinit var deliveryFee: ObservableField<String>
        private set

    lateinit var shippingTypeContentDescription: ObservableField<String>
        private set
    lateinit var shippingInfoExpanded: ObservableField<Boolean>
        private set
    lateinit var shippingInfoComplete: ObservableField<Boolean?>
        private set
    override lateinit var shippingInfoChecking: ObservableField<Boolean?>
        private set
    lateinit var shippingMethodIsDelivery: ObservableField<Boolean>
        private set
    lateinit var shippingTimeIsAsap: ObservableField<Boolean>
        private set

    override lateinit var orderFulfillmentTimeSelector: ObservableField<CharSequence?>
        private set

    lateinit var shippingMethodSummary: ObservableField<String>
        private set
    lateinit var shippingLocationSummary: ObservableField<String>
        private set
    lateinit var shippingAvailableNow: ObservableField<Boolean>
        private set

    lateinit var personalInfoExpanded: ObservableField<Boolean?>
        private set
    lateinit var personalInfoComplete: ObservableField<Boolean?>
        private set
    lateinit var personalNameSummary: ObservableField<String>
        private set
    lateinit var personalContactSummary: ObservableField<String>
        private set

    lateinit var paymentInfoExpanded: ObservableField<Boolean?>
        private set
    lateinit var paymentInfoComplete: ObservableField<Boolean>
        private set
    lateinit var paymentMethodSummary: ObservableField<String>
        private set
    lateinit var paymentTypeSummary: ObservableField<String>
        private set
    lateinit var isGooglePaySelected: ObservableField<Boolean>
        private set
    lateinit var isPayPalSelected: ObservableField<Boolean>
        private set

    lateinit var orderInfoExpanded: ObservableField<Boolean?>
        private set
    lateinit var orderSummary: ObservableField<String>
        private set

    /**
     * Terms of Service
     */
    lateinit var termsOfService: ObservableField<String>
        private set
    /**
     * Reading this before it is assigned throws IllegalStateException. The same holds for the link
     * colour below.
     */
    var termsOfServiceStyleResId: Int by Delegates.notNull()
        private set
    var termsOfServiceLinkColorResId: Int by Delegates.notNull()
        private set

    lateinit var disclosureFeeVisibility: ObservableField<Boolean>
        private set
    lateinit var disclosureFeeText: ObservableField<String>
        private set
    override lateinit var thirdPartyDeliveryEstimateState: StateFlow<*>
        private set
    lateinit var receipt: StateFlow<*>
        private set
    override lateinit var providerEtaData: StateFlow<*>
        private set

    var hasPaymentWindowOpened = false
    var shippingErrorMessage: String? = null
    lateinit var shoppingCartError: ObservableField<Boolean>

    lateinit var promoCodeValidationError: ObservableField<String?>
    lateinit var paymentButtonOpacity: ObservableField<Float>
    lateinit var actions: ObservableField<Action?>
    override lateinit var userLocationObservable: ObservableField<Optional<Location>>
        private set
    private lateinit var isCartManagerReady: BehaviorSubject<Boolean>
    private lateinit var isUserAddressReady: BehaviorSubject<Boolean>
    override lateinit var shopObservable: ObservableField<Optional<Shop?>>
        private set
    override lateinit var selectedTimeObservable: ObservableField<Optional<Date?>>
        private set
    override lateinit var shopStatusObservable: ObservableField<Optional<ShopStatus?>>
        private set
    override lateinit var shopHoursObservable: ObservableField<Optional<ShopHours>>
        private set
    override lateinit var preOrderAvailabilitiesObservable: ObservableField<List<CategoryAvailability>?>
        private set
    lateinit var setPaymentButtonOpacity: () -> Unit
    lateinit var recordAnalyticsIfThereIsErrorMessage: (ErrorMessage) -> Unit

    /**
     * This reads the holder each time it is accessed, so it always reflects the latest selection.
     * It is null when no method is selected.
     */
    private val currentPaymentMethod: PaymentMethod?
        get() = selectedPaymentMethodHolder.paymentMethod.value

    /**
     * The subtotal text goes through BackwardCompat.getHtmlFormattedText, so any markup in the
     * chosen string resource is rendered rather than shown as text.
     */
    val subtotalHTMLFormat: CharSequence
        get() = BackwardCompat.getHtmlFormattedText(subtotal)

    val subtotal: String
        get() {
            val loyaltyRewardAmount = cartCalculator.loyaltyRewardAmount
            val subtotal = PriceUtils.scaleToTwo(cartCalculator.subtotal)
            // The longer text, which shows the amount after the loyalty deduction, is used only
            // when the cart holds a reward item and the reward amount is negative. Otherwise just
            // the plain subtotal is shown.
            return if (cart.containsRewardItem && loyaltyRewardAmount < BigDecimal.ZERO) {
                resources.getString(
                    R.string.subtotal_including_loyalty_amount,
                    subtotal,
                    PriceUtils.scaleToTwo(cartCalculator.subtotalLoyaltyAmountDeducted)
                )
            } else {
                resources.getString(R.string.prefix_dollar_string, subtotal)
            }
        }

    fun getServiceFee(): String = String.format(
        resources.getString(R.string.prefix_dollar_string),
        PriceUtils.scaleToTwo(cartCalculator.serviceFee)
    )

    fun tip(): String {
        // signum() is used instead of equals(BigDecimal.ZERO) so that a zero with any scale, such
        // as 0.00, still counts as no tip.
        val noTip = cartTip.signum() == 0
        // Order matters here. A tip selection of none always wins, an amount shows only when tips
        // are enabled and the tip is non-zero, and everything else falls back to the cash text.
        return if (activity.isTipSelectionSetToNone()) {
            activity.getString(R.string.tip_none)
        } else if (isTipsEnabled.get() == true && !noTip) {
            tipAmount
        } else {
            activity.getString(R.string.tip_when_cash)
        }
    }

    fun getDiscount(): String = String.format(
        resources.getString(R.string.prefix_negative_dollar_string),
        PriceUtils.scaleToTwo(cartCalculator.shopDiscount)
    )

    fun getSliceCredit(): String = String.format(
        resources.getString(R.string.prefix_negative_dollar_string),
        PriceUtils.scaleToTwo(cartCalculator.sliceCredit)
    )

    fun getPromoDiscount(): String = String.format(
        resources.getString(R.string.prefix_negative_dollar_string),
        PriceUtils.scaleToTwo(cartCalculator.promoCodeDiscount)
    )

    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase
        get() = activity.app.trackTriggeredErrorEventUseCase

    /**
     * The BehaviorSubject is exposed only as an Observable, so readers can subscribe but cannot
     * push values. New subscribers first receive the latest value.
     */
    private val isCartLoaded: Observable<*>
        get() = isCartManagerReady

    private val isAddressLoaded: Observable<*>
        get() = isUserAddressReady

    /**
     * This bundles the fulfilment type, the selected time and the cart into one Triple, keeping
     * that order.
     */
    private fun currentOrderPlaceRequestStateLambda5(
        orderFulfillmentType: ShippingType?,
        orderFulfillmentSelectedTime: Date?,
        cart: Cart?
    ): Triple<ShippingType?, Date?, Cart?> = Triple(
        orderFulfillmentType,
        orderFulfillmentSelectedTime,
        cart
    )

    /**
     * This bundles the user, the delivery address and the payment method into one Triple, keeping
     * that order.
     */
    private fun currentOrderPlaceRequestStateLambda6(
        user: User?,
        deliveryAddress: Address?,
        method: PaymentMethod?
    ): Triple<User?, Address?, PaymentMethod?> =
        Triple(
            user,
            deliveryAddress,
            method,
        )
}
