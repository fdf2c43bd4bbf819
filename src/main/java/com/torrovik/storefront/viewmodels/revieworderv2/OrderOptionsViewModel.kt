/*
 * Backs the order-options section of the review-order screen: tip choice, promo code, contactless
 * delivery, napkins-and-utensils and delivery instructions. The init block subscribes to the local
 * cart, the current address, the receipt subtotal and the selected payment method, and these
 * emissions update tip, promo or instruction state and refresh the bindings. Every notifyChange
 * first recomputes contactless-delivery enablement before data-binding observers are told. Tip and
 * promo edits reach the local cart only through updateOrderOptions, which launches on the supplied
 * scope, so the cart flow later echoes them back into the text fields. Promo validation runs on
 * RxJava, and its subscriptions are held until onDestroy disposes them.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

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
import com.torrovik.core.exceptions.StorefrontException
import com.torrovik.core.usecases.TrackTriggeredErrorEventUseCase
import com.torrovik.core.util.extensions.equalsLocation
import com.torrovik.core.util.extensions.isContactFreeDeliveryEnabled
import com.torrovik.core.utils.extensions.disposedBy
import com.torrovik.feature.address.domain.repository.AddressRepository
import com.torrovik.feature.address.mappers.toRemoteAddress
import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.feature.cartv2.domain.model.OrderOptions
import com.torrovik.feature.cartv2.domain.model.PromoCode
import com.torrovik.feature.cartv2.domain.model.Receipt
import com.torrovik.feature.cartv2.domain.model.toCartShop
import com.torrovik.feature.cartv2.domain.repository.CartLocalRepository
import com.torrovik.feature.cartv2.domain.repository.CartShopMismatchException
import com.torrovik.feature.shop.domain.ShopRepository
import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shop.domain.models.Shop
import com.torrovik.feature.shop.domain.models.coreShop
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.feature.shopmenuv2.domain.model.toBigDecimal
import com.torrovik.feature.shopmenuv2.domain.model.toPriceCents
import com.torrovik.feature.thirdpartydelivery.presentation.model.ThirdPartyDeliveryProvider
import com.torrovik.managers.remoteconfig.FeatureFlagManager
import com.torrovik.managers.remoteconfig.featureflags.GlobalVariables
import com.torrovik.remote.models.address.Address
import com.torrovik.remote.models.order.DefaultTipAmount
import com.torrovik.remote.models.payment.CashPaymentMethod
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
import com.torrovik.storefront.viewmodels.ViewModel
import com.torrovik.storefront.viewmodels.util.Converters
import com.torrovik.storefront.widget.expandableLayout.ExpandableLinearLayout
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger
import com.torrovik.utils.logger.core.logWithSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Tip state lives in plain vars (currentTipPercentage, currentTipIsNone, currentTipIsCustom,
 * isRecommendedTipForShippingTypeSelected) that views cannot observe; they see changes only after
 * notifyChange. The combination chooses the label: a zero percentage with neither flag set means a
 * cash tip.
 */
class OrderOptionsViewModel(
    private val activity: StorefrontActivity,
    private val cartManager: CartManager,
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
    private val shippingTypeRepository: ShippingTypeRepository,
    private val shopRepository: ShopRepository,
    private val addressRepository: AddressRepository,
    private val cartLocalSnapshotHolder: CartLocalSnapshotHolder,
    private val coroutineScope: CoroutineScope,
    private val cartLocalRepository: CartLocalRepository,
    private val receipt: StateFlow<Receipt?>,
    private val selectedPaymentMethodHolder: SelectedPaymentMethodHolder,
) : BaseObservable(), ViewModel {

    companion object {
        /**
         * Exposed through getInstructionsMaxLength for the delivery-instructions input; nothing in
         * this class enforces it.
         */
        const val DEFAULT_MAX_LENGTH = 240
    }

    /**
     * True while the tip is the shipping type's default (15% for delivery, zero otherwise) or
     * none. updateRecommendedTipForShippingType re-derives the tip only while this holds, so an
     * explicit percentage, cash or custom choice survives a shipping-type switch.
     */
    var isRecommendedTipForShippingTypeSelected: Boolean = false
    val orderOptionsExpanded: ObservableField<Boolean> = ObservableField(true)
    val promoCodeText: ObservableField<String> = ObservableField("")
    val promoAppliedText: ObservableField<String> = ObservableField("")
    val promoErrorMessage: ObservableField<String> = ObservableField("")
    /**
     * A fraction of the subtotal, not a percent: 0.15 means 15%. Zero with both flags below false
     * stands for a cash tip.
     */
    var currentTipPercentage: BigDecimal = BigDecimal.ZERO
    var currentTipIsNone = false
    var currentTipIsCustom = false
    /**
     * Written only by initTip; for a custom tip it is the custom amount divided by the subtotal,
     * to two decimals.
     */
    var analyticsTipPercentage: BigDecimal = BigDecimal.ZERO
    /**
     * Tip in currency units with two decimals, seeded from the cart's stored tip. Setting it,
     * whether from setTipAmount or a custom entry, runs the callback registered in init, which
     * persists the value to the cart through setTip.
     */
    var customTipAmount: ObservableField<BigDecimal> =
        ObservableField(cart?.orderOptions?.tip?.toBigDecimal() ?: BigDecimal.ZERO)
    val isContactFreeDoorDeliveryEnabled: ObservableField<Boolean> = ObservableField(true)
    /**
     * Initial states come from the order-option repository keys; the callbacks registered in init
     * write changes back under the same keys.
     */
    val isContactFreeDoorDeliveryChecked: ObservableField<Boolean> =
        ObservableField(orderOptionsRepository.getOrderOptionValue("contactless_delivery"))
    val includeNapkinsAndUtensils: ObservableField<Boolean> =
        ObservableField(orderOptionsRepository.getOrderOptionValue("include_utensils"))
    val disposableContainer = CompositeDisposable()
    val getInstructionsMaxLength: Int = DEFAULT_MAX_LENGTH
    /**
     * Last address whose instructions were loaded; compared by location, so a new emission at the
     * same location does not wipe what the user typed.
     */
    private var instructionsAddress: Address? = null
    /**
     * Assigned in init before its change callback is registered.
     */
    var deliveryInstructions: ObservableField<String>

    init {
        // Each cart emission first enforces the cash rules and then mirrors the promo tag into the
        // text fields. Exceptions are caught inside onEach, so one failing emission is logged
        // without ending the collection.
        cartLocalRepository.getCart()
            .onEach { cart ->
                try {
                    updateTipControls()
                    notifyChange()

                    // An applied promo shows its tag in both the input and the applied label; with
                    // no promo, both fields are cleared.
                    promoCodeText.set(cart?.orderOptions?.promoCode?.tag ?: "")
                    if (cart?.orderOptions?.promoCode != null) {
                        updatePromoAppliedText(cart.orderOptions?.promoCode?.tag)
                    } else {
                        promoAppliedText.set("")
                    }
                } catch (throwable: Throwable) {
                    logError("Error during update of Cart State", throwable)
                }
            }
            .launchIn(coroutineScope)

        orderOptionsContent.setListener(
            SliceExpandableLayoutListener(
                activity.window,
                orderOptionsContent,
                orderOptionsExpandIcon,
            ),
        )

        deliveryInstructions = ObservableField("")
        // Any edit to the instructions refreshes the bindings, which also re-evaluates
        // contactless-delivery enablement.
        deliveryInstructions.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, propertyId: Int) {
                notifyChange()
            }
        })
        // Addresses that map to null are skipped. The first non-null address always counts as
        // changed because instructionsAddress starts null; a later emission at the same location
        // is ignored.
        addressRepository.currentAddressFlow
            .mapNotNull { it?.toRemoteAddress() }
            .onEach { nonNullableNewAddress ->
                val didAddressChange =
                    instructionsAddress == null || !instructionsAddress!!.equalsLocation(
                        nonNullableNewAddress,
                    )
                if (didAddressChange) {
                    instructionsAddress = nonNullableNewAddress
                    // Replaces whatever was typed with the new address's saved instructions.
                    resetDeliveryInstructions()
                }
            }
            .launchIn(coroutineScope)

        orderOptionsCheck.playAnimation()
        // Custom-amount changes are persisted as the cart tip. setTipAmount also writes this
        // field, so every preset, none or cash selection reaches the cart through this callback.
        customTipAmount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                setTip(customTipAmount.get()!!)
                notifyChange()
            }
        })

        // Persists the utensils choice and reports it for the current shop; the analytics call is
        // skipped when no shop is loaded.
        includeNapkinsAndUtensils.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                orderOptionsRepository.setOrderOptionValue(
                    "include_utensils",
                    includeNapkinsAndUtensils.get(),
                )
                sendSkipTheStuffValueChangedAnalytics(includeNapkinsAndUtensils.get())
            }
        })

        isContactFreeDoorDeliveryChecked.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                orderOptionsRepository.setOrderOptionValue(
                    "contactless_delivery",
                    isContactFreeDoorDeliveryChecked.get(),
                )
                sendContactlessDeliveryValueChangedAnalytics(
                    isContactFreeDoorDeliveryChecked.get(),
                )
            }
        })

        // initTip runs only when the subtotal actually changes, because a percentage tip must be
        // recomputed against it; null receipts and null subtotals are dropped.
        receipt.mapNotNull { it?.subtotal }.distinctUntilChanged().onEach {
            initTip(it)
            notifyChange()
        }.launchIn(coroutineScope)

        // Switching to cash payment forces no tip and removes any promo through updateTipControls.
        selectedPaymentMethodHolder.paymentMethod.onEach {
            updateTipControls()
            notifyChange()
        }.launchIn(coroutineScope)
    }

    /**
     * Elvis binds tighter than &&, so a missing shop yields false. The result is true only when
     * the order is delivery, the shop allows contact-free delivery and the repository has the
     * option.
     */
    fun isContactFreeDoorDeliveryFlagEnabled() =
        shippingMethodIsDelivery() && cartManager.shop?.isContactFreeDeliveryEnabled() ?: false &&
            orderOptionsRepository.hasOrderOption("contactless_delivery")

    /**
     * Read from the repositories on every access, so these getters reflect the latest shop and
     * cart snapshot rather than a cached value.
     */
    private val fullShopData: FullShopData?
        get() = shopRepository.currentShopDataFlow.value
    private val shop: Shop?
        get() = fullShopData?.shop

    private val cart: Cart?
        get() = cartLocalSnapshotHolder.cartFlow.value

    val showSkipTheStuffSection: Boolean
        get() = orderOptionsRepository.hasOrderOption("include_utensils")

    /**
     * Example: a 15% tip with promo tag SAVE gives "15%" followed by the promo summary string
     * formatted with SAVE; without a promo, the add-promo prompt is appended instead.
     */
    fun getOrderOptionsSummary(): String =
        getTipPercentageString() + if (promoCodeIsSet()) activity.getString(
            R.string.order_options_summary_promo,
            cart?.orderOptions?.promoCode?.tag.orEmpty(),
        ) else activity.getString(R.string.order_options_add_promo_code)

    /**
     * A zero percentage shows none, custom or cash depending on the flags; a nonzero one shows
     * custom or the rounded percent. Example: 0.175 × 100 = 17.5, which rounds HALF_UP to 18,
     * giving "18%".
     */
    private fun getTipPercentageString(): String =
        if (currentTipPercentage == BigDecimal.ZERO) {
            if (currentTipIsNone) {
                activity.getString(R.string.tip_none)
            } else if (currentTipIsCustom) {
                activity.getString(R.string.tip_custom)
            } else {
                activity.getString(R.string.tip_cash)
            }
        } else {
            if (currentTipIsCustom) {
                activity.getString(R.string.tip_custom)
            } else {
                currentTipPercentage.multiply(BigDecimal.valueOf(100))
                    .setScale(0, RoundingMode.HALF_UP).toString() + "%"
            }
        }

    /**
     * Names the third-party delivery provider when the shop's provider type maps to one;
     * otherwise, or with no shop, falls back to the generic tip message.
     */
    fun getTipMessage(): String =
        cartManager.shop?.deliveryProvider?.type?.let { ThirdPartyDeliveryProvider.fromString(it) }?.let { provider ->
            activity.getString(
                R.string.tip_description,
                activity.getString(provider.displayName),
            )
        } ?: activity.getString(R.string.tip_message)

    /**
     * The reward message takes precedence; otherwise the cash explanation is shown.
     */
    fun getPromoCodeDisabledExplanation() =
        activity.getString(if (isRewardAdded()) R.string.promo_code_disabled_when_reward_is_added_message else R.string.label_promo_code_not_for_cash)

    fun getPromoCodeDisabledExplanationVisible() = orderIsCash() || isRewardAdded()

    fun isPromoErrorVisible() = promoErrorMessage.get()!!.isNotEmpty()

    /**
     * Each analytics helper returns silently when no shop is loaded, because every event is keyed
     * by the shop id.
     */
    internal fun sendContactlessDeliverySectionViewedAnalytics() {
        val shopUuid = shop?.id ?: return
        reviewOrderAnalyticsDelegate.onContactlessDeliverySectionViewed(shopUuid)
    }

    internal fun sendSkipTheStuffSectionViewedAnalytics() {
        val shopUuid = shop?.id ?: return
        reviewOrderAnalyticsDelegate.onSkipTheStuffSectionViewed(shopUuid)
    }

    private fun sendSkipTheStuffValueChangedAnalytics(value: Boolean) {
        val shopUuid = shop?.id ?: return
        reviewOrderAnalyticsDelegate.onSkipTheStuffValueChanged(shopUuid, value)
    }

    private fun sendContactlessDeliveryValueChangedAnalytics(value: Boolean) {
        val shopUuid = shop?.id ?: return
        reviewOrderAnalyticsDelegate.onContactlessDeliveryValueChanged(shopUuid, value)
    }

    /**
     * Decides the tip whenever the subtotal changes, and the order matters: cash payment wins
     * first, then an existing non-custom percentage is reapplied to the new subtotal, and only
     * otherwise is the cart's stored tip interpreted. Example: 15% on a subtotal that moves from
     * 20.00 to 30.00 updates the amount from 3.00 to 4.50.
     */
    private fun initTip(subtotalCents: PriceCents) {
        val subTotal = subtotalCents.toBigDecimal()

        if (orderIsCash()) {
            setTipSelectionToNone()
            return
        }

        if (currentTipPercentage.signum() > 0 && !currentTipIsCustom) {
            setTipAmount(currentTipPercentage, subTotal)
            return
        }

        // With no stored tip, the shipping-type default is used; a stored tip is turned into a
        // fraction of the subtotal to see whether it matches a preset.
        val tipCents = cart?.orderOptions?.tip

        if (tipCents == null) {
            setTipValuesAccordingToShippingType(subTotal)
            currentTipIsCustom = false
        } else {
            val tipPercentage = tipCents.div(subtotalCents)

            // When the shop disables tips for this shipping type, the stored tip is replaced by
            // zero, which reaches the cart through customTipAmount.
            if (!isTipsEnabled()) {
                setTipAmount(BigDecimal.ZERO, subTotal)
            } else if (DefaultTipAmount.isADefault(tipPercentage)) {
                currentTipIsCustom = false
                currentTipPercentage = tipPercentage
                setTipAmount(tipPercentage, subTotal)
            } else if (tipPercentage.signum() == 0) {
                currentTipIsCustom = false
                currentTipPercentage = BigDecimal.ZERO
            } else {
                // Any other ratio is kept as a fixed custom amount rather than being converted to
                // a percentage.
                currentTipIsCustom = true
                customTipAmount.set(tipCents.toBigDecimal())
            }
        }
        // Example: a custom 3.00 on a 20.00 subtotal gives 0.15. With a zero subtotal, the
        // division is skipped and the stored percentage is reported instead.
        val tipAmount = if (currentTipIsCustom && subTotal.compareTo(BigDecimal.ZERO) > 0) {
            customTipAmount.get()!!.divide(subTotal, 2, RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP)
        } else {
            currentTipPercentage
        }
        analyticsTipPercentage = tipAmount
        isRecommendedTipForShippingTypeSelected = checkIfRecommendedTipForShippingTypeInitialized()
    }

    /**
     * True only for the untouched defaults: exactly the 15% preset for delivery, or zero for any
     * other shipping type, and never for a custom tip.
     */
    fun checkIfRecommendedTipForShippingTypeInitialized(): Boolean {
        val isDelivery = shippingTypeRepository.getShippingType() == ShippingType.DELIVERY
        return !currentTipIsCustom &&
            (currentTipPercentage == DefaultTipAmount.FIFTEEN_PERCENT.amount && isDelivery ||
                currentTipPercentage == BigDecimal.ZERO && !isDelivery)
    }

    /**
     * Delivery with tips enabled defaults to 15% of the subtotal; anything else sets a zero tip
     * and marks it as none. The zero branch writes the cart tip directly through setTip without
     * changing customTipAmount.
     */
    private fun setTipValuesAccordingToShippingType(subtotal: BigDecimal?) {
        if (shippingTypeRepository.getShippingType() == ShippingType.DELIVERY && isTipsEnabled()) {
            currentTipPercentage = DefaultTipAmount.FIFTEEN_PERCENT.amount
            currentTipIsNone = false
            setTipAmount(currentTipPercentage, subtotal)
        } else {
            currentTipPercentage = BigDecimal.ZERO
            setTip(currentTipPercentage)
            currentTipIsNone = true
        }
    }

    fun shippingMethodIsDelivery(): Boolean =
        shippingTypeRepository.getShippingType() == ShippingType.DELIVERY

    /**
     * Flips the flag and the layout together so they stay in step, then reports the new expanded
     * state.
     */
    fun onClickOrderOptionsToggle() {
        orderOptionsExpanded.set(!orderOptionsExpanded.get())
        orderOptionsContent.toggle()
        storefrontAnalytics.onOrderReviewSectionToggled("order_options", orderOptionsExpanded.get())
    }

    // Keeps only the part typed after the last "-->" marker.
    private fun removeShopCopyFromDeliveryInstructions(deliveryInstructions: String?): String? =
        deliveryInstructions?.split("-->")?.last()?.trim()

    /**
     * Blank or whitespace-only input returns null.
     */
    fun getTypedDeliveryInstructions(): String? =
        deliveryInstructions.get().trim().takeIf { it.isNotEmpty() }

    fun onShippingTypeChanged() {
        resetDeliveryInstructions()
    }

    /**
     * Only delivery loads the saved address instructions; other shipping types, or a missing
     * address, clear the field. Example: saved text "Ring bell --> Leave at door" becomes "Leave
     * at door".
     */
    private fun resetDeliveryInstructions() {
        val typedDeliveryInstructions = if (shippingMethodIsDelivery()) {
            val currentAddress = addressRepository.getCurrentAddress()
            removeShopCopyFromDeliveryInstructions(currentAddress?.deliveryInstructions)
        } else {
            null
        }
        deliveryInstructions.set(typedDeliveryInstructions.orEmpty())
    }

    /**
     * The copy may come from a remote feature flag and is used as a format string with the shop
     * name; returns null when no shop is loaded.
     */
    fun getGetContactFreeDoorDeliveryContentStringWithShopName(): String? {
        val contentString =
            featureFlagManager.getStringFeatureFlagVariable(GlobalVariables.ContactFreeDeliveryCheckoutCopy)
                ?: activity.getString(R.string.contact_free_door_delivery_content_format)
        return shop?.name?.let { shopName -> String.format(contentString, shopName) }
    }

    fun getGetContactFreeDoorDeliveryMessage(): String =
        featureFlagManager.getStringFeatureFlagVariable(GlobalVariables.ContactFreeDeliveryCheckboxCopy)
            ?: activity.getString(R.string.contact_free_door_delivery_message)

    /**
     * Cash tip means not none, a zero percentage and not custom.
     */
    private val isCashTip: Boolean
        get() = !currentTipIsNone && currentTipPercentage == BigDecimal.ZERO && !currentTipIsCustom

    /**
     * Contactless delivery is disabled and unchecked for cash payment, a cash tip, or when the
     * option does not exist; otherwise it is only re-enabled, leaving the checked state as the
     * user set it. Unchecking here runs the checked callback, which persists false and sends
     * analytics.
     */
    private fun updateOptionalPreferences() {
        if (orderIsCash() || isCashTip || !orderOptionsRepository.hasOrderOption("contactless_delivery")) {
            isContactFreeDoorDeliveryEnabled.set(false)
            isContactFreeDoorDeliveryChecked.set(false)
        } else {
            isContactFreeDoorDeliveryEnabled.set(true)
        }
    }

    /**
     * Example for 15% on 20.00: the amount format receives "15%" and the formatted 3.00, and the
     * result is wrapped in the summary format.
     */
    fun getTipSummary(): String =
        if (currentTipIsCustom) {
            activity.getString(R.string.tip_summary_format, activity.getString(R.string.tip_custom))
        } else {
            if (currentTipPercentage == BigDecimal.ZERO) {
                activity.getString(
                    R.string.tip_summary_format,
                    if (currentTipIsNone) {
                        activity.getString(R.string.tip_none)
                    } else {
                        activity.getString(R.string.tip_cash)
                    },
                )
            } else {
                val customAmountString = Converters.toDollarString(customTipAmount.get(), true)
                val tipString =
                    activity.getString(R.string.tip_amount_format, getTipPercentageString(), customAmountString)
                activity.getString(R.string.tip_summary_format, tipString)
            }
        }

    fun onClickSelectTipAmount() {
        if (!orderIsCash()) {
            displayTipSelectorDialog()
        }
    }

    /**
     * The tag lookup prevents a second dialog from stacking on repeated taps; the same tag is used
     * when the dialog is shown.
     */
    private fun isTipSelectorDialogPresent(): Boolean {
        return fragmentManager.findFragmentByTag("tip_selector_dialog") != null
    }

    private fun displayTipSelectorDialog() {
        if (!isTipSelectorDialogPresent()) {
            TipSelectorDialogFragment
                .newInstance(currentTipPercentage, currentTipIsCustom, featureFlagManager)
                .show(fragmentManager, "tip_selector_dialog")
        }
    }

    /**
     * Applies a preset percentage. With no receipt yet, the amount is left unchanged until the
     * subtotal arrives and initTip reapplies the percentage.
     */
    fun onClickConfirmTipSelection(tipPercentage: BigDecimal) {
        currentTipPercentage = tipPercentage
        currentTipIsCustom = false
        currentTipIsNone = false
        val subtotal = subtotalOrNull(receipt.value)
        setTipAmount(currentTipPercentage, subtotal)
        isRecommendedTipForShippingTypeSelected = false
        notifyChange()
    }

    fun onClickConfirmCashSelection() {
        setTipSelectionToCash()
        isRecommendedTipForShippingTypeSelected = false
        notifyChange()
    }

    /**
     * Choosing none counts as the recommended state, so a later shipping-type change may replace
     * it with that type's default.
     */
    fun onClickConfirmNoneSelection() {
        setTipSelectionToNone()
        isRecommendedTipForShippingTypeSelected = true
        notifyChange()
    }

    /**
     * Only flags the tip as custom; the amount is whatever customTipAmount holds or is later set
     * to.
     */
    fun onClickConfirmCustomTipSelection() {
        currentTipIsCustom = true
        isRecommendedTipForShippingTypeSelected = false
        notifyChange()
    }

    fun updateRecommendedTipForShippingType() {
        if (isRecommendedTipForShippingTypeSelected) {
            val subtotal = subtotalOrNull(receipt.value)
            setTipValuesAccordingToShippingType(subtotal)
            currentTipIsCustom = false
        }
    }

    private fun setTipSelectionToNone() {
        currentTipIsCustom = false
        currentTipIsNone = true
        currentTipPercentage = BigDecimal.ZERO
        val subtotal = subtotalOrNull(receipt.value)
        setTipAmount(currentTipPercentage, subtotal)
    }

    private fun setTipSelectionToCash() {
        currentTipIsCustom = false
        currentTipIsNone = false
        currentTipPercentage = BigDecimal.ZERO
        val subtotal = subtotalOrNull(receipt.value)
        setTipAmount(currentTipPercentage, subtotal)
    }

    private fun subtotalOrNull(receipt: Receipt?) = receipt?.subtotal?.toBigDecimal()

    /**
     * A zero percentage always yields 0.00, even without a subtotal; a nonzero percentage with no
     * subtotal returns early and leaves the amount untouched. Example: 20.00 × 0.18 = 3.60 at
     * scale 2.
     */
    private fun setTipAmount(percentage: BigDecimal, subtotal: BigDecimal?) {
        val tipValue = when {
            percentage.signum() == 0 -> {
                BigDecimal.ZERO
            }
            subtotal == null -> {
                return
            }
            else -> {
                subtotal.multiply(percentage)
            }
        }
        customTipAmount.set(tipValue.setScale(2, RoundingMode.HALF_UP))
    }

    /**
     * True only when the selected method is a cash payment; a null selection is not cash.
     */
    fun orderIsCash(): Boolean =
        null != selectedPaymentMethodHolder.paymentMethod.value as? CashPaymentMethod

    fun promoCodeIsAllowed() = !orderIsCash() && !isRewardAdded()

    private fun isRewardAdded() = false

    fun promoCodeIsSet(): Boolean = cart?.orderOptions?.promoCode != null

    /**
     * Sends the raw field text rather than promoCodeText; the validation result arrives
     * asynchronously in getPromo.
     */
    fun onClickApplyPromo() {
        activity.storefrontDelegate.hideKeyboard()
        storefrontAnalytics.onClickPromoCode(true, promoCodeField.text.toString())
        getPromo(promoCodeField.text.toString())
        notifyChange()
    }

    /**
     * Clears the promo in the cart and in all three text fields. The cart write is asynchronous,
     * so the fields are cleared here directly instead of waiting for the cart echo.
     */
    fun onClickClearPromo() {
        val promoTag = cart?.orderOptions?.promoCode?.tag.orEmpty()
        storefrontAnalytics.onRemovedPromo(promoTag)
        setPromoCode(null)
        promoCodeText.set("")
        promoAppliedText.set("")
        promoErrorMessage.set("")
        notifyChange()
    }

    /**
     * Validates against the cart prepared by cartManager and delivers results on the main thread.
     * The spinner is hidden in each branch and again in doFinally, which also refreshes the
     * bindings after either outcome.
     */
    private fun getPromo(promoTag: String) {
        val cart = cartManager.prepareCartForOrder()
        promoErrorMessage.set("")

        val single = promoRepository
            .validatePromoCode(promoTag, cart)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                activity.storefrontDelegate.hideLoadingSpinner()
                this@OrderOptionsViewModel.notifyChange()
            }

        val disposable = single.subscribe(
            { response ->
                val promoCode = response.promoCode
                activity.storefrontDelegate.hideLoadingSpinner()
                if (promoCode == null) {
                    promoErrorMessage.set(activity.getString(R.string.error_promo_code_not_found))
                } else if (!promoCode.isActive) {
                    promoErrorMessage.set(activity.getString(R.string.error_promo_code_inactive_message))
                } else {
                    setPromoCode(promoCode.toPromoCode())
                    updatePromoAppliedText(promoCode.tag)
                    if (promoCode.tag != null) {
                        promoCodeText.set(promoCode.tag)
                        analytics.logEvent(AddedPromoCodeEvent(promoCode.tag!!, "review_order"))
                    }
                }
            },
            { error ->
                if ((error as? StorefrontException)?.code != 422) {
                    logWithSource {
                        level = Level.ERROR
                        message = getMessageWithLogSource("Error while getting promo code")

                        throwable = error
                    }
                }

                trackTriggeredErrorEventUseCase.invoke(
                    TrackableError.fallback(
                        error.localizedMessage,
                        TrackableError.TriggerType.PROMO_CODE_ERROR,
                        ApplicationLocation.CheckoutScreen,
                    ),
                    true,
                )

                activity.storefrontDelegate.hideLoadingSpinner()

                val errorMessage = error.localizedMessage
                    ?: activity.getString(R.string.error_promo_code_not_found)
                promoErrorMessage.set(errorMessage)
            },
        )

        // Held in the container so that onDestroy disposes any validation still in flight.
        disposable.disposedBy(disposableContainer)
    }

    private fun updatePromoAppliedText(promoTag: String?) {
        promoAppliedText.set(promoTag ?: activity.getString(R.string.label_promo_code_applied))
    }

    /**
     * Runs on cart and payment-method emissions: a cash order loses any promo and is forced to no
     * tip.
     */
    private fun updateTipControls() {
        if (orderIsCash()) {
            if (promoCodeIsSet()) {
                onClickClearPromo()
            }

            onClickConfirmNoneSelection()
        }
    }

    override fun onDestroy() {
        disposableContainer.dispose()
    }

    /**
     * Each refresh first recomputes contactless-delivery enablement, so binding observers see it
     * consistent with the current tip and payment state.
     */
    override fun notifyChange() {
        updateOptionalPreferences()
        super.notifyChange()
    }

    /**
     * Reads the flag for the current shipping type; a missing shop or missing details count as
     * disabled.
     */
    fun isTipsEnabled() = if (shippingTypeRepository.getShippingType() == ShippingType.DELIVERY) {
        fullShopData?.deliveryDetails?.isTipsEnabled == true
    } else {
        fullShopData?.pickupDetails?.isTipsEnabled == true
    }

    /**
     * Converts to cents and stores the tip in the cart.
     */
    private fun setTip(tip: BigDecimal) {
        updateOrderOptions { orderOptions ->
            orderOptions.copy(tip = tip.toPriceCents())
        }
    }

    private fun setPromoCode(promoCode: com.torrovik.feature.cartv2.domain.model.PromoCode?) {
        updateOrderOptions { orderOptions ->
            orderOptions.copy(
                promoCode = promoCode,
            )
        }
    }

    /**
     * All cart writes go through here and run on the coroutine scope against the current shop's
     * cart. Without shop data, nothing is written and an error is logged. A shop mismatch or any
     * other exception is logged and swallowed, so callers get no failure signal.
     */
    private fun updateOrderOptions(updateOrderOptions: (OrderOptions) -> OrderOptions) {
        coroutineScope.launch {
            try {
                fullShopData
                    ?.coreShop
                    ?.toCartShop()
                    ?.let {
                        cartLocalRepository.updateOrderOptions(it, updateOrderOptions)
                    }
                    ?: logError("Update order options without shop")
            } catch (cartStateMismatch: CartShopMismatchException) {
                logError("Update order options to a different cart shop", cartStateMismatch)
            } catch (exception: Throwable) {
                logError("Update order options failed with exception", exception)
            }
        }
    }

    /**
     * Maps a remote promo to the cart model; a null tag gives null.
     */
    private fun com.torrovik.remote.models.cart.PromoCode.toPromoCode() =
        tag?.let { com.torrovik.feature.cartv2.domain.model.PromoCode(it) }

    /**
     * Adds the shop uuid as a log attribute when a shop is loaded.
     */
    private fun logError(message: String, exception: Throwable? = null) {
        logWithSource {
            level = Level.ERROR
            this.message = getMessageWithLogSource(message)
            exception?.let {
                throwable = it
            }
            attributes = buildMap {
                shop?.let {
                    put("shop_uuid", it.uuid)
                }
            }
        }
    }
}
