/*
 * Turns a Shop and a DeliveryAddressInfo into display strings, text styles and visibility flags
 * for a shop details card, each exposed as its own LiveData. setShop fills the minimum order,
 * address, opening status, discount, styles and ETA text. Assigning deliveryAddressInfo writes the
 * minimum order again and sets the delivery fee text, so whichever of the two posts last decides
 * shopOrderMin. Every update goes through postValue, so observers see each value after it is
 * dispatched to the main thread. Click handlers post Action objects to actions, which carry a
 * snapshot of the current state to whoever observes them.
 */
package com.torrovik.storefront.viewmodels.shopMenuV2

import androidx.lifecycle.MutableLiveData

import com.torrovik.analytics.core.Analytics
import com.torrovik.core.util.AccessibilityConverter
import com.torrovik.core.util.BackwardCompat
import com.torrovik.core.util.calculations.SearchShopUtils
import com.torrovik.core.util.extensions.deliveryEstimateFormatted
import com.torrovik.core.util.extensions.isFreeDelivery
import com.torrovik.core.util.extensions.pickupEstimateFormatted
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.feature.shopmenu.analytics.events.ClickedShareMenuEvent
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.storefront.R
import com.torrovik.storefront.StorefrontApplication
import com.torrovik.storefront.util.extension.default
import com.torrovik.storefront.util.getShopScheduleOpeningInformation
import com.torrovik.storefront.viewmodels.general.BaseViewModel
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import java.math.BigDecimal
import java.util.Calendar

class ShopDetailsCardViewModel(val application: StorefrontApplication) : BaseViewModel(
    application
) {

    /**
     * One-shot requests posted to actions. Each carries the values current at click time, and any
     * field can be null.
     */
    sealed class Action {
        data class LaunchShopAbout(
            var shop: Shop?,
            var deliveryAddressInfo: DeliveryAddressInfo?,
            var warningMessage: String?
        ) : Action()

        data class ShareShop(var shop: Shop?, var cardViewLocation: String?) : Action()
    }

    val shop: MutableLiveData<Shop> by lazy { MutableLiveData() }

    /**
     * The setter formats both the minimum-order text and the delivery-fee text from the new value.
     * A null assignment produces the no-minimum and free-delivery strings.
     */
    var deliveryAddressInfo: DeliveryAddressInfo? = null
        set(deliveryAddressInfo) {
            field = deliveryAddressInfo
            val minimumOrder: BigDecimal? = deliveryAddressInfo?.minimumOrder

            // signum treats 0 and 0.00 alike as zero, which equals would not. So any zero amount
            // falls to the no-minimum text.
            if (minimumOrder != null && minimumOrder.signum() != 0) {
                val orderMin = minimumOrder.roundHalfUp(0).toString()
                shopOrderMin.postValue(
                    String.format(
                        app.getString(R.string.format_order_min),
                        orderMin
                    )
                )
                accessibilityShopOrderMin.postValue(app.getString(R.string.accessibility_format_order_min, orderMin))
            } else {
                shopOrderMin.postValue(app.getString(R.string.order_no_min))
                accessibilityShopOrderMin.postValue(app.getString(R.string.accessibility_order_no_min))
            }

            // Read before the branch below, where the flat rate wins over the percentage. Only
            // when both are null or zero is the free-delivery string shown.
            val deliveryFeeFlatRate: BigDecimal? = deliveryAddressInfo?.deliveryFeeFlatRate
            val deliveryFeePercent: BigDecimal? = deliveryAddressInfo?.deliveryFeePercent

            if (deliveryFeeFlatRate != null && deliveryFeeFlatRate.signum() != 0) {
                // The stripped rounding is used when the amount has no fractional digits after
                // rounding to 2 places. toPlainString prints it in plain form, for example 10
                // rather than 1E+1, while other amounts keep two decimals.
                if (deliveryFeeFlatRate.roundHalfUp(
                        2,
                        shouldStripTrailingZeros = true
                    ).scale() <= 0
                ) {
                    shopDeliveryFee.postValue(
                        String.format(
                            app.getString(R.string.delivery_fee_price_format),
                            deliveryFeeFlatRate.roundHalfUp(2, shouldStripTrailingZeros = true).toPlainString()
                        )
                    )
                } else {
                    shopDeliveryFee.postValue(
                        String.format(
                            app.getString(R.string.delivery_fee_price_format),
                            deliveryFeeFlatRate.roundHalfUp(2)
                        )
                    )
                }
            } else if (deliveryFeePercent != null && deliveryFeePercent.signum() != 0) {
                // The percentage is rounded to scale 0 before formatting, so the text shows a
                // whole number.
                shopDeliveryFee.postValue(
                    String.format(
                        app.getString(R.string.format_delivery_fee),
                        deliveryFeePercent.roundHalfUp(0)
                    )
                )
            } else {
                shopDeliveryFee.postValue(app.getString(R.string.about_us_free_delivery))
            }
        }

    val showDeliveryFee = MutableLiveData<Boolean>()
    val shopOrderMin = MutableLiveData<String>()
    val shopDeliveryFee = MutableLiveData<String>()
    val shopOpeningHint = MutableLiveData<String>()
    val shopOpeningInfo = MutableLiveData<String>()
    val shopOpeningInfoStyleResId = MutableLiveData<Int>()
    val isDelivery = MutableLiveData<Boolean>()
    val shopRatingVisible = MutableLiveData<Boolean>()
    val shopAddressVisible = MutableLiveData<Boolean>()
    val shopDetailsButtonVisible = MutableLiveData<Boolean>()
    val shopAddress = MutableLiveData<String>()
    val isDiscountPercentageVisible = MutableLiveData<Boolean>().default(false)
    val discountPercentage = MutableLiveData<String>()
    val showCallShopView = MutableLiveData<Boolean>()
    val styleResId = MutableLiveData<Int>()
    val cardViewLocation = MutableLiveData<String>()
    val warningMessage = MutableLiveData<String>()
    val accessibilityETA = MutableLiveData<String>()
    val accessibilityShopOrderMin = MutableLiveData<String>()
    val shippingTypeEstimate = MutableLiveData<String>()

    /**
     * Gate for the call-shop view, set by postShouldShowCallShopView and read only inside setShop.
     * A change therefore takes effect on the next setShop call.
     */
    private var shouldShowCallShopView = true

    /**
     * setShop re-zones this calendar to the shop's timezone, and setOpening passes it as the
     * current time for the schedule hint.
     */
    var currentCalendar: Calendar = Calendar.getInstance()

    /**
     * Fixed at construction from the cart's shipping type. Later changes to the cart do not update
     * it.
     */
    init {
        isDelivery.postValue(application.cartManager.shippingType == ShippingType.DELIVERY)
    }

    var actions = MutableLiveData<Action>()

    /**
     * Configure the card with the selected shop information.
     */
    @Suppress("ComplexMethod")
    fun setShop(shop: Shop) {
        this.shop.postValue(shop)
        // Must run before setOpening below, so that the opening hint is computed in the shop's
        // local time.
        currentCalendar.timeZone = BackwardCompat.getTimeZone(shop.timezone)
        // For example, with the gate true, a shop that is not acquired and has phone "123" shows
        // the call view. A null or empty phone hides it.
        val showCallShopViewValue = shouldShowCallShopView && !shop.isAcquired &&
            !shop.contactPhone.isNullOrEmpty()
        showCallShopView.postValue(showCallShopViewValue)
        val shopMinPickupOrderRounded = shop.minPickupOrder?.roundHalfUp(0)
        // A null minPickupOrder, or one whose rounded value equals BigDecimal("0"), gives the
        // no-minimum strings.
        if (shopMinPickupOrderRounded != BigDecimal("0") && shopMinPickupOrderRounded != null) {
            val orderMin = app.getString(R.string.format_order_min)
            shopOrderMin.postValue(String.format(orderMin, shopMinPickupOrderRounded))
            accessibilityShopOrderMin.postValue(app.getString(R.string.accessibility_format_order_min, shopMinPickupOrderRounded))
        } else {
            shopOrderMin.postValue(app.getString(R.string.order_no_min))
            accessibilityShopOrderMin.postValue(app.getString(R.string.accessibility_order_no_min))
        }

        shopAddress.postValue(SearchShopUtils.getShopFullAddress(shop))
        setOpening(shop)
        setDiscountValue(shop)

        // Free-delivery shops get the callout style, and all others get the caption style.
        val styleResId = if (shop.isFreeDelivery()) {
            R.style.Slice_TextAppearance_Callout
        } else {
            R.style.Slice_TextAppearance_Caption1
        }

        this.styleResId.postValue(styleResId)

        // Only an isDelivery value of exactly true picks the delivery estimate. A false or
        // not-yet-dispatched null value falls back to the pickup estimate.
        val etaFormatted =
            if (isDelivery.value == true) shop.deliveryEstimateFormatted(app.resources)
            else shop.pickupEstimateFormatted(app.resources)

        // A missing estimate is only logged. In that case shippingTypeEstimate and
        // accessibilityETA keep whatever they held before.
        if (etaFormatted == null) {
            Logger.log {
                level = Level.WARNING
                message = "The shop ${shop.shopId} does not have delivery/pickup estimate"
            }
        } else {
            shippingTypeEstimate.postValue(etaFormatted)

            // Both branches pass the same formatted ETA, so only the accessibility string resource
            // differs.
            val (stringResId, etaValue) = if (isDelivery.value == true) {
                R.string.accessibility_delivery_eta to etaFormatted
            } else {
                R.string.accessibility_pickup_eta to etaFormatted
            }

            // Minute acronyms are replaced before formatting, so screen readers get spoken wording
            // instead of the abbreviation.
            accessibilityETA.postValue(
                app.getString(
                    stringResId,
                    AccessibilityConverter.accessibilityReplaceMinutesAcronym(etaValue)
                )
            )
        }
    }

    /**
     * Set the opening information properly amongst opening info live data.
     */
    fun setOpening(shop: Shop) {
        // Only PICKUP checks pickup openness. Every other shipping type uses delivery openness.
        val isOpenForShippingType = if (application.cartManager.shippingType == ShippingType.PICKUP) {
            shop.isOpenForPickup
        } else {
            shop.isOpenForDelivery
        }

        // Precedence is open, then accepts scheduled orders, then closed. The style below uses the
        // same order, so label and style stay paired.
        shopOpeningInfo.postValue(
            when {
                isOpenForShippingType -> app.getString(R.string.shop_open)
                shop.doesScheduledOrders -> app.getString(R.string.schedule_now)
                else -> app.getString(R.string.shop_closed)
            }
        )

        shopOpeningInfoStyleResId.postValue(
            when {
                isOpenForShippingType -> R.style.Slice_TextAppearance_Callout
                shop.doesScheduledOrders -> R.style.Slice_TextAppearance_Validation_Body_Bold
                else -> R.style.Slice_TextAppearance_Validation_Body
            }
        )

        // A null schedule leaves shopOpeningHint at its previous value rather than clearing it.
        shop.schedule?.let {
            shopOpeningHint.postValue(
                getShopScheduleOpeningInformation(
                    shippingType = application.cartManager.shippingType,
                    schedule = it,
                    currentTime = currentCalendar,
                    context = app
                )
            )
        }
    }

    /**
     * The flag is true only for DELIVERY inside the zone. For example, delivery with
     * outsideDeliveryZone = true gives false, and pickup always gives false.
     */
    fun setShowDeliveryFee(outsideDeliveryZone: Boolean) {
        showDeliveryFee.postValue(
            application.cartManager.shippingType == ShippingType.DELIVERY && !outsideDeliveryZone
        )
    }

    fun openShopAboutDetails() {
        // Reads the current LiveData values, so a setShop post still waiting for dispatch is not
        // yet included.
        actions.postValue(Action.LaunchShopAbout(shop.value, deliveryAddressInfo, warningMessage.value))
    }

    fun postShopAddressVisible(value: Boolean) {
        shopAddressVisible.postValue(value)
    }

    fun postShopRatingVisible(value: Boolean) {
        shopRatingVisible.postValue(value)
    }

    fun postDetailsButtonVisible(value: Boolean) {
        shopDetailsButtonVisible.postValue(value)
    }

    /**
     * Only stores the flag and posts nothing. It needs a later setShop call before it shows on the
     * card.
     */
    fun postShouldShowCallShopView(value: Boolean) {
        shouldShowCallShopView = value
    }

    fun postCardViewLocation(value: String) {
        cardViewLocation.postValue(value)
    }

    /**
     * The analytics event gets an empty string when no location was posted, while the ShareShop
     * action keeps the null.
     */
    fun onClickShareShop() {
        logClickedShareMenuEvent(
            application.analytics,
            shop.value?.shopId,
            cardViewLocation.value.orEmpty()
        )
        actions.postValue(Action.ShareShop(shop.value, cardViewLocation.value))
    }

    /**
     * Null, zero and negative rates all hide the badge. When hidden, discountPercentage keeps its
     * previous text.
     */
    private fun setDiscountValue(shop: Shop) {
        val discountRate = (shop.discountPercent ?: BigDecimal.ZERO)
        val isDiscountAvailable = discountRate > BigDecimal.ZERO

        if (isDiscountAvailable) {
            // toLong drops the fractional part, so for example 12.7 is shown as 12.
            discountPercentage.postValue(
                app.getString(R.string.shop_discount, discountRate.toLong())
            )
        }
        isDiscountPercentageVisible.postValue(isDiscountAvailable)
    }

    private fun logClickedShareMenuEvent(analytics: Analytics, shopId: Int?, location: String) {
        analytics.logEvent(ClickedShareMenuEvent(shopId = shopId, location = location))
    }
}
