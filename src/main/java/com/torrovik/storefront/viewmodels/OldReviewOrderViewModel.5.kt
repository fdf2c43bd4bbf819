package com.torrovik.storefront.viewmodels

import android.content.res.Resources
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.torrovik.core.domain.models.Location
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.util.extensions.isCouponValid
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.core.utils.optional.Optional
import com.torrovik.feature.shop.domain.models.ShopStatus
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.ShopHours
import com.torrovik.storefront.R
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.view.CardVerificationDeletionDialogFragment
import com.torrovik.storefront.view.CardVerificationDialogFragment
import com.torrovik.storefront.view.OldReviewOrderActivity
import com.torrovik.storefront.view.review.OrderDetailsReviewViewModel
import com.torrovik.storefront.viewmodels.userinfo.UserInfoPersonalViewModel
import com.torrovik.storefront.widget.ReloadableNetworkErrorView
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.math.BigDecimal
import java.util.Date

@Suppress("UndocumentedPublicClass", "UndocumentedPublicFunction")
class OldReviewOrderViewModel(val activity: OldReviewOrderActivity) :
    BaseObservable(),
    ViewModel,
    OrderViewModel,
    AddressViewModel,
    OrderDetailsReviewViewModel,
    UserInfoPersonalViewModel.UserInfoPersonalFocusChangedListener,
    UserInfoPersonalViewModel.UserInfoPersonalChangedListener,
    ReloadableNetworkErrorView.OnReloadClickListener, CardVerificationDialogFragment.CardVerificationListener,
    CardVerificationDeletionDialogFragment.CardVerificationDeletionListener {

    //region Private Vars
    private val cartManager: CartManager
    private val cart: Cart

    /**
     * Starts empty. Setting it notifies shopStatusCallback while shop status is being observed.
     */
    private val deliveryAddressInfoObservable: ObservableField<Optional<DeliveryAddressInfo?>> =
        ObservableField(Optional.empty())

    private val resources: Resources = activity.resources

    /**
     * False both when no valid coupon applies (null) and when a valid coupon discounts nothing
     * (zero).
     */
    fun getHasValidCoupon(): Boolean {
        return !this.getAbsCouponDiscount().isNullOrZero()
    }

    /**
     * Returns null when the cart has no coupon or the coupon is not valid for it. Returns zero
     * when the coupon is valid but the calculator's discount is not negative. Otherwise it returns
     * the discount as a positive amount, e.g. a couponDiscount of -5.00 gives 5.00.
     */
    private fun getAbsCouponDiscount(): BigDecimal? {
        val coupon = cart.coupon
        if (coupon?.isCouponValid(cart) == true) {
            // The calculator holds the coupon discount as a negative number, so only a negative
            // value counts as a discount.
            return when (getCartCalculator().couponDiscount < BigDecimal.ZERO) {
                true -> getCartCalculator().couponDiscount.negate()
                else -> BigDecimal.ZERO
            }
        }
        return null
    }

    fun getCouponDiscount(): String {
        val rewardAmount = getAbsCouponDiscount()
        return when (rewardAmount != null) {
            // The first "$" is literal text, so 5.00 renders as "-$5.00". The amount is not passed
            // through PriceUtils, so the digits follow the BigDecimal's own scale.
            true -> "-$$rewardAmount"
            else -> "-${BigDecimal.ZERO}"
        }
    }

    fun getCouponName(): String {
        // Uses the generic label when there is no coupon or the coupon has no name.
        return cart.coupon?.name ?: resources.getString(R.string.label_coupon_discount)
    }

    var shippingErrorMessage: String? = null

    val total: ObservableField<String> = ObservableField("")

    val placeOrderBtnText: ObservableField<String> = ObservableField("")

    fun getTax(): String {
        return String.format(
            resources.getString(R.string.prefix_dollar_string),
            PriceUtils.scaleToTwo(getCartCalculator().tax)
        )
    }

    fun getSubtotalHTMLFormat(): CharSequence {
        return BackwardCompat.getHtmlFormattedText(getSubtotal())
    }

    fun getSubtotal(): String {
        val rewardAmount = getCartCalculator().getLoyaltyRewardAmount()
        val scaledSubtotal = PriceUtils.scaleToTwo(getCartCalculator().subtotal)
        // The reward breakdown appears only when the cart holds a reward item and the loyalty
        // amount is a deduction, meaning it is below zero.
        val isDisplayReward = cart.containsRewardItem && rewardAmount < BigDecimal.ZERO

        return when (isDisplayReward) {
            // Shows the full subtotal together with the subtotal after the loyalty deduction.
            true -> resources.getString(
                R.string.subtotal_including_loyalty_amount,
                scaledSubtotal,
                PriceUtils.scaleToTwo(getCartCalculator().subtotalLoyaltyAmountDeducted)
            )
            else -> resources.getString(R.string.prefix_dollar_string, scaledSubtotal)
        }
    }

    val deliveryFee: ObservableField<String> = ObservableField("")

    fun getServiceFee(): String {
        return String.format(
            resources.getString(R.string.prefix_dollar_string),
            PriceUtils.scaleToTwo(getCartCalculator().getServiceFee())
        )
    }

    /**
     * The minus sign comes from the resource prefix, not from the value being formatted.
     */
    fun getDiscount(): String {
        return String.format(
            resources.getString(R.string.prefix_negative_dollar_string),
            PriceUtils.scaleToTwo(getCartCalculator().shopDiscount)
        )
    }

    fun getSliceCredit(): String {
        return String.format(
            resources.getString(R.string.prefix_negative_dollar_string),
            PriceUtils.scaleToTwo(getCartCalculator().sliceCredit)
        )
    }

    fun getPromoDiscount(): String {
        return String.format(
            resources.getString(R.string.prefix_negative_dollar_string),
            PriceUtils.scaleToTwo(getCartCalculator().promoCodeDiscount)
        )
    }

    fun getTimeOfFulfillmentOptionsContentDescription(): String {
        return resources.getString(
            R.string.accessibility_home_change_fulfillment_options,
            cartManager.shippingType.name
        )
    }

    val selectedTimeContentDescription: ObservableField<String> = ObservableField("")

    val shippingTypeContentDescription: ObservableField<String> = ObservableField("")

    val shippingInfoExpanded: ObservableField<Boolean> = ObservableField(false)
    val shippingInfoComplete: ObservableField<Boolean> = ObservableField(false)
    override val shippingInfoChecking: ObservableField<Boolean> = ObservableField(false)
    val shippingMethodIsDelivery: ObservableField<Boolean> = ObservableField(false)
    val shippingTimeIsAsap: ObservableField<Boolean> = ObservableField(false)
    override val orderFulfillmentTimeSelector: ObservableField<CharSequence> =
        ObservableField("")
    val shippingMethodSummary: ObservableField<String> = ObservableField("")
    val shippingLocationSummary: ObservableField<String> = ObservableField("")
    val shippingPickupAvailable: ObservableField<Boolean> = ObservableField(false)
    val shippingDeliveryAvailable: ObservableField<Boolean> = ObservableField(false)
    val shippingAvailableNow: ObservableField<Boolean> = ObservableField(true)

    val personalInfoExpanded: ObservableField<Boolean> = ObservableField(false)
    val personalInfoComplete: ObservableField<Boolean> = ObservableField(false)

    val personalNameSummary: ObservableField<String> = ObservableField("")
    val personalContactSummary: ObservableField<String> = ObservableField("")

    val paymentInfoExpanded: ObservableField<Boolean> = ObservableField(false)
    val paymentInfoComplete: ObservableField<Boolean> = ObservableField(false)
    val paymentMethodSummary: ObservableField<String> = ObservableField("")
    val paymentTypeSummary: ObservableField<String> = ObservableField("")

    val isGooglePaySelected: ObservableField<Boolean> = ObservableField(false)
    val isPayPalSelected: ObservableField<Boolean> = ObservableField(false)

    val orderInfoExpanded: ObservableField<Boolean> = ObservableField(false)
    val orderSummary: ObservableField<String> = ObservableField("")

    /**
     * Both colors are resolved once, at construction.
     */
    val textColorCheckedTextViewChecked = activity.getColor(R.color.colorText)

    val textColorCheckedTextViewUnchecked =
        activity.getColor(R.color.colorTextCheckedTextView)

    val termsOfService: ObservableField<String> = ObservableField("")
    val termsOfServiceStyleResId: Int = R.style.StorefrontTextUrlLink
    val termsOfServiceLinkColorResId: Int = R.color.colorAccent

    val disclosureFeeVisibility: ObservableField<Boolean> = ObservableField(false)
    val disclosureFeeText: ObservableField<String> = ObservableField("")

    /**
     * No MutableStateFlow reference is kept, so this stays Idle for the life of the view model.
     */
    override val thirdPartyDeliveryEstimateState: StateFlow<ThirdPartyDeliveryEstimateUi> =
        MutableStateFlow<ThirdPartyDeliveryEstimateUi>(ThirdPartyDeliveryEstimateUi.Idle)

    /**
     * For the same reason, this stays null.
     */
    override val providerEtaData: StateFlow<String?> = MutableStateFlow<String?>(null)

    var hasPaymentWindowOpened: Boolean = false

    val tip: ObservableField<String> = ObservableField("")

    /**
     * cart is read from the singleton once. Later reads here use this reference, not
     * cartManager.cart.
     */
    init {
        cartManager = com.torrovik.storefront.managers.CartManager.getInstance()
        cart = cartManager.cart
    }

    //endregion

    //region Dependencies
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase
        get() = activity.app.trackTriggeredErrorEventUseCase

    var shoppingCartError: ObservableField<Boolean> = ObservableField(false)
    var promoCodeValidationError: ObservableField<String?> = ObservableField(null)

    /**
     * Created without a value, so subscribers receive nothing until the first onNext. After that,
     * each new subscriber gets the latest value replayed.
     */
    private val isCartManagerReady: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private val isUserAddressReady: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private fun isCartLoaded(): io.reactivex.Observable<Boolean> = isCartManagerReady

    private fun isAddressLoaded(): io.reactivex.Observable<Boolean> = isUserAddressReady
    //endregion

    //region Animation Vars
    var paymentButtonOpacity: ObservableField<Float> = ObservableField(0.7f)
    var actions = ObservableField<Action>()
    /**
     * A no-op until it is replaced.
     */
    private var setPaymentButtonOpacity: () -> Unit = {}
    //endregion

    override val userLocationObservable: ObservableField<Optional<Location?>> =
        ObservableField(Optional.empty())

    private val shopObservable: ObservableField<Optional<Shop?>> = ObservableField(Optional.empty())
    private val selectedTimeObservable: ObservableField<Optional<Date?>> = ObservableField(Optional.empty())
    private val shopStatusObservable: ObservableField<Optional<ShopStatus?>> = ObservableField(Optional.empty())
    private val shopHoursObservable: ObservableField<Optional<ShopHours?>> = ObservableField(Optional.empty())

    override fun getShopObservable(): ObservableField<Optional<Shop?>> = shopObservable
    override fun getSelectedTimeObservable(): ObservableField<Optional<Date?>> {
        return selectedTimeObservable
    }

    override fun getShopStatusObservable(): ObservableField<Optional<ShopStatus?>> =
        shopStatusObservable

    override fun getShopHoursObservable(): ObservableField<Optional<ShopHours?>> {
        return shopHoursObservable
    }

    // Refreshes the shop status whenever the shop, user location or delivery address changes
    private val shopStatusCallback = object : Observable.OnPropertyChangedCallback() {
        // sender and propertyId are ignored, so any change on any of the three fields triggers a
        // full refresh.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            updateShopStatus()
        }
    }

    /**
     * The same callback is registered on all three fields. Afterwards the status is computed once
     * right away, so it reflects the current values without waiting for the first change.
     */
    private fun observeShopStatus() {
        shopObservable.addOnPropertyChangedCallback(shopStatusCallback)
        userLocationObservable.addOnPropertyChangedCallback(shopStatusCallback)
        deliveryAddressInfoObservable.addOnPropertyChangedCallback(shopStatusCallback)
        updateShopStatus()
    }

    /**
     * Balances observeShopStatus. After this, updateShopStatus runs only when it is called
     * directly.
     */
    private fun stopObservingShopStatus() {
        shopObservable.removeOnPropertyChangedCallback(shopStatusCallback)
        userLocationObservable.removeOnPropertyChangedCallback(shopStatusCallback)
        deliveryAddressInfoObservable.removeOnPropertyChangedCallback(shopStatusCallback)
    }
}
