/*
 * Drives the order-options section of order review: tip choice, promo code entry, delivery
 * instructions and the contactless-delivery and utensils toggles. Observable fields bound to the
 * UI feed callbacks, registered in init, that write back into the cart held by CartManager or into
 * OrderOptionsRepository and send analytics. Each cart-state emission reapplies cash-order rules
 * and calls notifyChange, which is overridden to recompute the contact-free preferences before
 * bindings refresh. The tip is encoded by currentTipPercentage, currentTipIsCustom and the cart's
 * isTipNone flag together, giving none, cash, percentage or custom. onDestroy disposes the
 * cart-state and promo subscriptions held in disposableContainer.
 */
package com.torrovik.storefront.viewmodels

import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieAnimationView
import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.TrackableError
import com.torrovik.core.data.analytics.StorefrontAnalytics
import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.core.exceptions.NoShopException
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.util.extensions.isContactFreeDeliveryEnabled
import com.torrovik.core.util.extensions.subtotalWithBundle
import com.torrovik.core.util.extensions.subtotalWithCoupon
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyProvider
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.FeatureFlag
import com.torrovik.managers.remoteconfig.featureflags.GlobalVariables
import com.torrovik.remote.models.delivery.DeliveryProvider
import com.torrovik.remote.models.order.DefaultTipAmount
import com.torrovik.remote.models.payment.CashPaymentMethod
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.order.OrderOptionsRepository
import com.torrovik.repositories.promocode.PromoRepository
import com.torrovik.shared.shipping.domain.repository.ShippingTypeRepository
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontActivity
import com.torrovik.storefront.analytics.ReviewOrderAnalyticsDelegate
import com.torrovik.storefront.analytics.events.AddedPromoCodeEvent
import com.torrovik.storefront.managers.CartManager
import com.torrovik.storefront.util.ObservableField
import com.torrovik.storefront.util.SliceExpandableLayoutListener
import com.torrovik.storefront.view.TipSelectorDialogFragment
import com.torrovik.storefront.viewmodels.util.Converters
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.Level
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Also serves as the tip selector dialog's listener, so the onClickConfirm callbacks below are
 * driven by that dialog. The views passed in are used directly: the expandable layout is toggled,
 * the check animation is started once, and the promo EditText is read on apply.
 */
class OrderOptionsViewModel(
    private val activity: StorefrontActivity,
    override val cartManager: CartManager,
    private val analytics: Analytics,
    private val storefrontAnalytics: StorefrontAnalytics,
    private val fragmentManager: FragmentManager,
    private val orderOptionsContent: ExpandableLinearLayout,
    orderOptionsCheck: LottieAnimationView,
    orderOptionsExpandIcon: ImageView,
    private val promoCodeField: EditText,
    private val trackTriggeredErrorEventUseCase: TrackTriggeredErrorEventUseCase,
    private val featureFlagManager: FeatureFlagManager,
    private val promoRepository: PromoRepository,
    private val orderOptionsRepository: OrderOptionsRepository,
    private val reviewOrderAnalyticsDelegate: ReviewOrderAnalyticsDelegate,
    private val shippingTypeRepository: ShippingTypeRepository
) : BaseObservable(),
    ViewModel,
    TipSelectorDialogViewModel.TipSelectorDialogListener {

    val orderOptionsExpanded = ObservableField(true)
    val promoCodeText = ObservableField("")

    /**
     * A fraction, not a whole number: 0.15 means 15%, as getTipPercentageString multiplies it by
     * 100. A zero value with currentTipIsCustom false means cash when the cart's isTipNone is
     * false and no tip when it is true.
     */
    var currentTipPercentage: BigDecimal = BigDecimal.ZERO
    var currentTipIsCustom = false
    /**
     * Starts as zero here and is recomputed at the end of initTip.
     */
    var analyticsTipPercentage: BigDecimal = currentTipPercentage

    /**
     * When true, updateRecommendedTipForShippingType reapplies the default tip for the current
     * shipping type. Choosing a percentage, cash or custom clears it; choosing none sets it.
     */
    var isRecommendedTipForShippingTypeSelected = false

    /**
     * Seeded from the cart's tip, or zero if none. The callback added in init pushes each later
     * change to cartManager.setTip, but this initial value does not pass through it.
     */
    var customTipAmount = ObservableField(cartManager.cart.tip ?: BigDecimal.ZERO)

    val isContactFreeDoorDeliveryEnabled = ObservableField(true)
    /**
     * Starts from the value the repository has stored for this option.
     */
    val isContactFreeDoorDeliveryChecked =
        ObservableField(orderOptionsRepository.getOrderOptionValue("contactless_delivery"))

    /**
     * Evaluated during construction, so building this view model throws NoShopException when the
     * cart manager has no shop.
     */
    val shop: Shop = cartManager.shop ?: throw NoShopException("Order options")

    val includeNapkinsAndUtensils =
        ObservableField(orderOptionsRepository.getOrderOptionValue("include_utensils"))

    val disposableContainer = CompositeDisposable()

    /**
     * Has no initializer; init assigns it before anything reads it.
     */
    var deliveryInstructions: ObservableField<String>

    val getInstructionsMaxLength = DEFAULT_MAX_LENGTH

    init {
        // On each cart-state emission, cash orders lose any promo and fall back to no tip.
        // notifyChange then refreshes bindings, and the promo field is synced to the cart's promo
        // tag, or to an empty string.
        cartManager.cartState
            .subscribe(
                {
                    updateTipControls()
                    notifyChange()

                    promoCodeText.set(it.cart.promoCode?.tag ?: "")
                },
                { throwable ->
                    Logger.log { level = Level.ERROR; message = "Error during update of Cart State"; this.throwable = throwable }
                }
            )
            .disposedBy(disposableContainer)

        // Animates the expand icon as the order-options content opens and closes.
        orderOptionsContent.setListener(
            SliceExpandableLayoutListener(
                activity.window,
                orderOptionsContent,
                orderOptionsExpandIcon
            )
        )

        // Strips the shop's copy from the stored instruction and writes the stripped text back to
        // the cart before the field exists, so the UI and the cart start out matching.
        deliveryInstructions = ObservableField(
            removeShopCopyFromDeliveryInstructionsAndUpdateCart(cartManager.cart.deliveryInstruction)
                ?: ""
        )
        deliveryInstructions.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The cart gets the trimmed text while the field keeps what was typed, so
                // surrounding spaces stay visible in the input.
                cartManager.cart.deliveryInstruction = deliveryInstructions.get().trim()
                notifyChange()
            }
        })

        orderOptionsCheck.playAnimation()
        // Registered before initTip runs, so every amount initTip sets through setTipAmount also
        // reaches the cart through setTip.
        customTipAmount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                cartManager.setTip(customTipAmount.get())
                notifyChange()
            }
        })
        initTip()
        includeNapkinsAndUtensils.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    val value = includeNapkinsAndUtensils.get()
                    // Persists the new choice in the repository and then reports it, tagged with
                    // the shop id.
                    orderOptionsRepository.setOrderOptionValue("include_utensils", value)
                    this@OrderOptionsViewModel.sendSkipTheStuffValueChangedAnalytics(value)
                }
            }
        )

        isContactFreeDoorDeliveryChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val value = isContactFreeDoorDeliveryChecked.get()
                // Runs both for user taps and for updateOptionalPreferences forcing the box off,
                // so a forced reset is stored and reported the same way.
                orderOptionsRepository.setOrderOptionValue("contactless_delivery", value)
                sendContactlessDeliveryValueChangedAnalytics(value)
            }
        })
    }

    /**
     * All three must hold: delivery shipping, contact-free delivery enabled for the shop, and the
     * repository offering the contactless_delivery option.
     */
    fun isContactFreeDoorDeliveryFlagEnabled(): Boolean {
        return shippingMethodIsDelivery() &&
            shop.isContactFreeDeliveryEnabled() &&
            orderOptionsRepository.hasOrderOption("contactless_delivery")
    }

    fun getShowSkipTheStuffSection(): Boolean {
        return orderOptionsRepository.hasOrderOption("include_utensils")
    }

    /**
     * Always starts with the tip label; the promo part is added only when a promo is in the cart,
     * and the instructions part only when the field is non-empty.
     */
    fun getOrderOptionsSummary(): String {
        var summary = activity.getString(
            R.string.order_options_summary_tip,
            getTipPercentageString()
        )

        if (promoCodeIsSet()) {
            summary += activity.getString(
                R.string.order_options_summary_promo,
                cartManager.cart.promoCode?.tag ?: ""
            )
        }

        if (!deliveryInstructions.get().isNullOrEmpty()) {
            summary += activity.getString(
                R.string.order_options_summary_instructions,
                deliveryInstructions.get()
            )
        }

        return summary
    }

    /**
     * A zero percentage gives a none, custom or cash label based on the cart flag and the custom
     * flag. A custom tip always gives the custom label. Otherwise the fraction becomes a rounded
     * whole percent: 0.155 × 100 = 15.500, which rounds HALF_UP to "16%".
     */
    private fun getTipPercentageString(): String =
        if (currentTipPercentage == BigDecimal.ZERO) {
            if (cartManager.cart.isTipNone) {
                activity.getString(R.string.tip_none)
            } else if (currentTipIsCustom) {
                activity.getString(R.string.tip_custom)
            } else {
                activity.getString(R.string.tip_cash)
            }
        } else if (currentTipIsCustom) {
            activity.getString(R.string.tip_custom)
        } else {
            val onePercent = BigDecimal.valueOf(100)
            currentTipPercentage.multiply(onePercent).setScale(
                0,
                RoundingMode.HALF_UP
            ).toString() + "%"
        }

    /**
     * Names the third-party courier only when the shop's provider is set, is not SHOP, the
     * ThirdPartyDeliveryETA flag is on and ThirdPartyProvider recognizes the type. In every other
     * case the generic tip message is returned.
     */
    fun getTipMessage(): String {
        val deliveryProvider: DeliveryProvider? = shop.deliveryProvider
        val featureEnabled = featureFlagManager.isFeatureFlagEnabled(FeatureFlag.ThirdPartyDeliveryETA)

        return if (deliveryProvider != null && deliveryProvider != DeliveryProvider.SHOP && featureEnabled) {
            val provider = ThirdPartyProvider.fromString(deliveryProvider.type)
            provider?.let {
                val displayName = activity.getString(provider.displayName)
                activity.getString(R.string.tip_description, displayName)
            } ?: run { activity.getString(R.string.tip_message) }
        } else {
            activity.getString(R.string.tip_message)
        }
    }

    private fun isRewardAdded(): Boolean = cartManager.cart.containsRewardItem

    /**
     * When the cart has a reward item, the reward explanation wins, even if the order is also paid
     * in cash.
     */
    fun getPromoCodeDisabledExplanation(): String {
        val explanationResId =
            if (isRewardAdded()) {
                R.string.promo_code_disabled_when_reward_is_added_message
            } else {
                R.string.label_promo_code_not_for_cash
            }
        return activity.getString(explanationResId)
    }

    /**
     * True for cash orders or carts with a reward item, the same two conditions that make
     * promoCodeIsAllowed false regardless of whether a promo is set.
     */
    fun getPromoCodeDisabledExplanationVisible() = orderIsCash() || isRewardAdded()

    internal fun sendContactlessDeliverySectionViewedAnalytics() {
        // Nothing is sent when the cart manager has no shop or the shop has no id; the three
        // analytics helpers below follow the same rule.
        cartManager.shop?.shopId?.let {
            reviewOrderAnalyticsDelegate.onContactlessDeliverySectionViewed(it)
        }
    }

    internal fun sendSkipTheStuffSectionViewedAnalytics() {
        cartManager.shop?.shopId?.let { shopId ->
            reviewOrderAnalyticsDelegate.onSkipTheStuffSectionViewed(shopId)
        }
    }

    private fun sendSkipTheStuffValueChangedAnalytics(value: Boolean) {
        cartManager.shop?.shopId?.let { shopId ->
            reviewOrderAnalyticsDelegate.onSkipTheStuffValueChanged(shopId, value)
        }
    }

    private fun sendContactlessDeliveryValueChangedAnalytics(value: Boolean) {
        cartManager.shop?.shopId?.let { shopId ->
            reviewOrderAnalyticsDelegate.onContactlessDeliveryValueChanged(shopId, value)
        }
    }

    /**
     * Rebuilds tip state from the cart at construction. A cash order means no tip, and no stored
     * tip means the shipping-type default. Otherwise a percentage is derived and sorted into tips
     * disabled, a default percentage, zero (cash or the default) or custom.
     */
    private fun initTip() {
        if (orderIsCash()) {
            setTipSelectionToNone()
            return
        }
        val tip = cartManager.cart.tip
        if (tip == null) {
            setTipValuesAccordingToShippingType()
            currentTipIsCustom = false
        } else {
            var tipPercentage: BigDecimal? = try {
                // The calculator's percentage is used only if it is above zero and the tip is not
                // custom. Otherwise the percentage is the tip divided by the subtotal after
                // coupon, or by the plain subtotal when that is 0.00. For example, 3.00 / 20.00 =
                // 0.15, kept at the tip's scale of 2 with HALF_EVEN rounding.
                if (cartManager.cartCalculator.tipPercentage != null &&
                    cartManager.cartCalculator.tipPercentage!!
                        .compareTo(BigDecimal.ZERO.setScale(2)) > 0 &&
                    !currentTipIsCustom
                ) {
                    cartManager.cartCalculator.tipPercentage
                } else if (cartManager.cart.subtotalWithCoupon == BigDecimal.ZERO.setScale(2)) {
                    tip.divide(
                        cartManager.cart.subtotal.setScale(
                            2,
                            RoundingMode.HALF_UP
                        ),
                        RoundingMode.HALF_EVEN
                    )
                } else {
                    tip.divide(
                        cartManager.cart.subtotalWithCoupon.setScale(
                            2,
                            RoundingMode.HALF_UP
                        ),
                        RoundingMode.HALF_EVEN
                    )
                }
            } catch (e: ArithmeticException) {
                // Dividing by a zero subtotal throws, so the percentage becomes zero and the
                // zero-percentage branch below handles it.
                BigDecimal.ZERO
            }
            if (!isTipsEnabled()) {
                // Tips are disabled for this shipping type, so the amount is zeroed; the
                // percentage and custom flag are not changed here.
                setTipAmount(BigDecimal.ZERO)
            } else if (tipPercentage != null && DefaultTipAmount.isADefault(tipPercentage)) {
                currentTipIsCustom = false
                currentTipPercentage = tipPercentage
                setTipAmount(tipPercentage)
            } else if (tipPercentage != null && tipPercentage.compareTo(BigDecimal.ZERO) == 0) {
                // A zero tip on a card order counts as cash only when the CashTip flag is on;
                // otherwise the shipping-type default replaces it.
                if (featureFlagManager.isFeatureFlagEnabled(FeatureFlag.CashTip)) {
                    currentTipIsCustom = false
                    currentTipPercentage = BigDecimal.ZERO
                } else {
                    setTipValuesAccordingToShippingType()
                }
            } else {
                // Any percentage that is not a default is kept as a custom amount equal to the
                // stored tip.
                currentTipIsCustom = true
                customTipAmount.set(tip)
            }
        }

        // For custom tips, analytics get the tip as a share of the bundle subtotal, for example
        // 4.00 / 25.00 = 0.16. Other tips report currentTipPercentage as is.
        val bundleSubtotal = cartManager.cart.subtotalWithBundle
        analyticsTipPercentage =
            if (currentTipIsCustom && bundleSubtotal > BigDecimal.ZERO) {
                customTipAmount.get().divide(bundleSubtotal, 2, RoundingMode.HALF_UP)
                    .setScale(2, RoundingMode.HALF_UP)
            } else {
                currentTipPercentage
            }
        isRecommendedTipForShippingTypeSelected = checkIfRecommendedTipForShippingTypeInitialized()
    }

    /**
     * Recommended means not custom and either 15% on delivery or zero on pickup; this matches what
     * setTipValuesAccordingToShippingType would set.
     */
    fun checkIfRecommendedTipForShippingTypeInitialized(): Boolean =
        !currentTipIsCustom &&
            (
                currentTipPercentage == DefaultTipAmount.FIFTEEN_PERCENT.amount && shippingMethodIsDelivery() ||
                    (currentTipPercentage == BigDecimal.ZERO && !shippingMethodIsDelivery())
                )

    /**
     * Delivery with tips enabled gets 15% of the bundle subtotal. Pickup, or tips disabled, gets a
     * zero tip marked as none in the cart.
     */
    private fun setTipValuesAccordingToShippingType() {
        if (shippingMethodIsDelivery() && isTipsEnabled()) {
            currentTipPercentage = DefaultTipAmount.FIFTEEN_PERCENT.amount
            setTipAmount(currentTipPercentage)
        } else {
            currentTipPercentage = BigDecimal.ZERO
            cartManager.setTip(BigDecimal.ZERO)
            cartManager.cart.isTipNone = true
        }
    }

    /**
     * Compares by identity against the ShippingType.DELIVERY enum constant.
     */
    fun shippingMethodIsDelivery(): Boolean = shippingTypeRepository.getShippingType() === ShippingType.DELIVERY

    fun onClickOrderOptionsToggle() {
        // The flag is flipped before the layout toggles, so the analytics event reports the new
        // expanded state.
        orderOptionsExpanded.set(orderOptionsExpanded.get().not())
        orderOptionsContent.toggle()
        storefrontAnalytics.onOrderReviewSectionToggled("order_options", orderOptionsExpanded.get())
    }

    // Keeps only the part after the last "-->" and stores it back in the cart
    private fun removeShopCopyFromDeliveryInstructionsAndUpdateCart(deliveryInstructions: String?): String? {
        // "Shop note --> leave at door" becomes "leave at door". Text without the separator is
        // only trimmed, and null stays null and clears the cart's instruction.
        val deliveryInstructionsWithoutShopCopy =
            deliveryInstructions?.split("-->")?.last()?.trim()
        cartManager.cart.deliveryInstruction = deliveryInstructionsWithoutShopCopy
        return deliveryInstructionsWithoutShopCopy
    }

    /**
     * The remote-config copy, or the string resource when that copy is absent, is used as a format
     * string with the shop name as its only argument.
     */
    fun getGetContactFreeDoorDeliveryContentStringWithShopName(): String =
        String.format(
            featureFlagManager.getStringFeatureFlagVariable(
                GlobalVariables.ContactFreeDeliveryCheckoutCopy
            )
                ?: activity.getString(R.string.contact_free_door_delivery_content_format),
            shop.name
        )

    fun getGetContactFreeDoorDeliveryMessage(): String =
        featureFlagManager.getStringFeatureFlagVariable(
            GlobalVariables.ContactFreeDeliveryCheckboxCopy
        )
            ?: activity.getString(R.string.contact_free_door_delivery_message)

    /**
     * Cash means not marked none, a zero percentage and not custom.
     */
    private fun isCashTip() =
        !cartManager.cart.isTipNone && currentTipPercentage == BigDecimal.ZERO && !currentTipIsCustom

    /**
     * Called from every notifyChange. The contact-free option is hidden for cash orders, for cash
     * tips and when the repository lacks the option. Hiding it also unchecks the box, and the
     * checked-field callback can then store false.
     */
    private fun updateOptionalPreferences() {
        val shouldShowContactFree =
            !orderIsCash() && !isCashTip() && orderOptionsRepository.hasOrderOption("contactless_delivery")
        if (shouldShowContactFree) {
            isContactFreeDoorDeliveryEnabled.set(true)
        } else {
            isContactFreeDoorDeliveryEnabled.set(false)
            isContactFreeDoorDeliveryChecked.set(false)
        }
    }

    fun getTipSummary(): String =
        when {
            currentTipIsCustom -> activity.getString(
                R.string.tip_summary_format,
                activity.getString(R.string.tip_custom)
            )
            currentTipPercentage == BigDecimal.ZERO -> activity.getString(
                R.string.tip_summary_format,
                if (cartManager.cart.isTipNone) {
                    activity.getString(R.string.tip_none)
                } else {
                    activity.getString(R.string.tip_cash)
                }
            )
            else -> activity.getString(
                R.string.tip_summary_format,
                activity.getString(
                    R.string.tip_amount_format,
                    getTipPercentageString(),
                    Converters.toDollarString(customTipAmount.get(), true)
                )
            )
        }

    fun onClickSelectTipAmount() {
        // Tips cannot be picked for cash orders, so the dialog is not opened for them.
        if (!orderIsCash()) {
            displayTipSelectorDialog()
        }
    }

    private fun isTipSelectorDialogPresent(): Boolean {
        return fragmentManager.findFragmentByTag("tip_selector_dialog") != null
    }

    private fun displayTipSelectorDialog() {
        // The fragment tag check stops repeated taps from stacking a second dialog.
        if (!isTipSelectorDialogPresent()) {
            val tipSelector = TipSelectorDialogFragment.newInstance(
                currentTipPercentage,
                currentTipIsCustom,
                featureFlagManager
            )
            tipSelector.show(fragmentManager, "tip_selector_dialog")
        }
    }

    /**
     * A preset percentage clears the none flag, and setTipAmount turns it into an amount that
     * reaches the cart through the customTipAmount callback.
     */
    override fun onClickConfirmTipSelection(tipPercentage: BigDecimal) {
        currentTipPercentage = tipPercentage
        currentTipIsCustom = false
        cartManager.cart.isTipNone = false
        setTipAmount(tipPercentage)
        isRecommendedTipForShippingTypeSelected = false
        notifyChange()
    }

    override fun onClickConfirmCashSelection() {
        setTipSelectionToCash()
        isRecommendedTipForShippingTypeSelected = false
        notifyChange()
    }

    /**
     * Choosing no tip counts as recommended, so a later change of shipping type may replace it
     * with that type's default.
     */
    override fun onClickConfirmNoneSelection() {
        setTipSelectionToNone()
        isRecommendedTipForShippingTypeSelected = true
        notifyChange()
    }

    /**
     * Only the flags change here; the custom amount itself arrives through the customTipAmount
     * binding.
     */
    override fun onClickConfirmCustomTipSelection() {
        currentTipIsCustom = true
        cartManager.cart.isTipNone = false
        isRecommendedTipForShippingTypeSelected = false
        notifyChange()
    }

    /**
     * Meant to run after the shipping type changes. It applies that type's default only if the
     * user has not picked a different tip.
     */
    fun updateRecommendedTipForShippingType() {
        if (isRecommendedTipForShippingTypeSelected) {
            setTipValuesAccordingToShippingType()
            currentTipIsCustom = false
        }
    }

    /**
     * None and cash differ only in the cart's isTipNone flag; both zero the percentage and the
     * amount.
     */
    private fun setTipSelectionToNone() {
        currentTipIsCustom = false
        cartManager.cart.isTipNone = true
        currentTipPercentage = BigDecimal.ZERO
        setTipAmount(BigDecimal.ZERO)
    }

    private fun setTipSelectionToCash() {
        currentTipIsCustom = false
        cartManager.cart.isTipNone = false
        currentTipPercentage = BigDecimal.ZERO
        setTipAmount(BigDecimal.ZERO)
    }

    /**
     * Amount = bundle subtotal × fraction, rounded HALF_UP to cents: 23.47 × 0.15 = 3.5205, stored
     * as 3.52. Setting the field triggers cartManager.setTip and notifyChange.
     */
    private fun setTipAmount(percentage: BigDecimal) {
        customTipAmount.set(
            cartManager.cart.subtotalWithBundle.multiply(percentage).setScale(
                2,
                RoundingMode.HALF_UP
            )
        )
    }

    fun orderIsCash(): Boolean = cartManager.cart.paymentMethod is CashPaymentMethod

    /**
     * A promo can be entered only when the order is not cash, none is applied yet and the cart has
     * no reward item.
     */
    fun promoCodeIsAllowed(): Boolean {
        return !orderIsCash() && !promoCodeIsSet() && !isRewardAdded()
    }

    fun promoCodeIsSet(): Boolean = cartManager.cart.promoCode != null

    /**
     * The code is read from the EditText itself, not from promoCodeText.
     */
    fun onClickApplyPromo() {
        activity.storefrontDelegate.hideKeyboard()
        storefrontAnalytics.onClickPromoCode(true, promoCodeField.text.toString())
        getPromo(promoCodeField.text.toString())
        notifyChange()
    }

    fun onClickClearPromo() {
        // The removed tag is reported before the cart's promo is cleared, while it can still be
        // read.
        storefrontAnalytics.onRemovedPromo(cartManager.cart.promoCode?.tag ?: "")
        cartManager.setPromoCode(null)
        promoCodeText.set("")
        notifyChange()
    }

    /**
     * Validates the code against the cart prepared for ordering, with results handled on the main
     * thread. A missing promo shows a not-found error and an inactive one shows a custom error.
     * Only an active promo is stored in the cart, and its tag updates the field and is logged.
     * doFinally hides the spinner and refreshes bindings on both success and failure.
     */
    private fun getPromo(tag: String) {
        val cart = cartManager.prepareCartForOrder()
        promoRepository.validatePromoCode(tag, cart)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                activity.storefrontDelegate.hideLoadingSpinner()
                notifyChange()
            }
            .subscribe(
                {
                    val promo = it.promoCode
                    activity.storefrontDelegate.hideLoadingSpinner()

                    when {
                        promo == null -> activity.storefrontDelegate.displayError(
                            activity.getString(R.string.error_promo_code_not_found),
                            location = ApplicationLocation.OrderDetailsScreen,
                            triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR
                        )
                        !promo.isActive -> activity.storefrontDelegate.displayCustomError(
                            title = activity.getString(R.string.error_promo_code_inactive_title),
                            message = activity.getString(R.string.error_promo_code_inactive_message),
                            buttonText = activity.getString(R.string.so_sad_button_text),
                            location = ApplicationLocation.OrderDetailsScreen,
                            triggerType = TrackableError.TriggerType.PROMO_CODE_ERROR
                        )
                        else -> {
                            cartManager.setPromoCode(promo)
                            // A promo with a null tag is still stored, but the field is not
                            // updated and no event is logged.
                            promo.tag?.let { tag ->
                                promoCodeText.set(tag)
                                analytics.logEvent(AddedPromoCodeEvent(tag, "review_order"))
                            }
                        }
                    }
                },
                {
                    // Validation failures are reported as a fallback trackable promo-code error,
                    // built from the exception's message.
                    trackTriggeredErrorEventUseCase.invoke(
                        TrackableError.Companion.fallback(
                            it.localizedMessage,
                            TrackableError.TriggerType.PROMO_CODE_ERROR,
                            ApplicationLocation.CheckoutScreen
                        ),
                        true
                    )
                    activity.storefrontDelegate.hideLoadingSpinner()
                }
            )
            .disposedBy(disposableContainer)
    }

    /**
     * Cash payment rules out both promos and tips, so any promo is removed and the tip is set to
     * none.
     */
    private fun updateTipControls() {
        if (cartManager.cart.paymentMethod is CashPaymentMethod) {
            if (promoCodeIsSet()) onClickClearPromo()
            onClickConfirmNoneSelection()
        }
    }

    override fun onDestroy() {
        disposableContainer.dispose()
    }

    /**
     * Runs before the base notification, so every view refresh sees contact-free settings that
     * match the current payment and tip.
     */
    override fun notifyChange() {
        updateOptionalPreferences()
        super.notifyChange()
    }

    /**
     * Delivery and pickup each have their own shop setting for whether tips are allowed.
     */
    fun isTipsEnabled() =
        if (shippingMethodIsDelivery()) {
            shop.isTipsEnabledForDelivery
        } else {
            shop.isTipsEnabledForPickup
        }

    companion object {
        /**
         * Exposed through getInstructionsMaxLength as the length cap for delivery instructions.
         */
        const val DEFAULT_MAX_LENGTH = 240
    }
}
