/*
 * Turns checkout-screen actions into analytics events: each public method builds one event from
 * the values it is given, plus the injected loyalty state, and passes it to a single
 * analytics.logEvent call. The three order methods (place, completed, failed) fill the same order
 * fields from the cart, shop and cart calculator in the same way, so a change to how one field is
 * read should be made in all three. The delegate keeps no state of its own, so its methods need no
 * particular call order.
 */
package com.torrovik.storefront.analytics

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.core.managers.analytic.event.ClickedPlaceOrderEvent
import com.torrovik.core.managers.analytic.event.CompletedOrderEvent
import com.torrovik.core.managers.analytic.event.FailedOrderEvent
import com.torrovik.core.managers.analytic.event.ViewedCheckoutScreenEvent
import com.torrovik.feature.authentication.domain.analytics.ClickedToSignInEvent
import com.torrovik.feature.authentication.domain.analytics.OnLoggedInEvent
import com.torrovik.feature.loyalty.domain.Loyalty
import com.torrovik.feature.shop.domain.models.ShopFees
import com.torrovik.feature.shopmenu.domain.models.analytics.ClickedToViewFeeExplanationEvent
import com.torrovik.feature.shopmenu.presentation.analytics.ViewedHowFeesWorkSheetEvent
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.delivery.DeliveryAddressInfo
import com.torrovik.remote.models.order.OrderResponse
import com.torrovik.remote.models.shop.Shop
import com.torrovik.remote.models.shop.newShippingType
import com.torrovik.storefront.analytics.events.OrderOptionSectionViewedEvent
import com.torrovik.storefront.analytics.events.OrderOptionTypeSection
import com.torrovik.storefront.analytics.events.OrderOptionValueChangedEvent

import java.math.BigDecimal

import retrofit2.HttpException

/**
 * loyalty is read each time an order or checkout event is built rather than captured once, so
 * earnedPoints and hasReward reflect whatever it holds at that moment.
 */
class ReviewOrderAnalyticsDelegate(private val loyalty: Loyalty, private val analytics: Analytics) {
    /**
     * location defaults to the checkout screen but can be overridden. Of the three order events,
     * only this one carries a location; completed and failed events send none.
     */
    fun onClickedPlaceOrder(
        location: ApplicationLocation = ApplicationLocation.CheckoutScreen,
        cart: Cart,
        shop: Shop,
        cartCalculator: CartCalculator,
        tipPercentage: BigDecimal
    ) {
        // orderTotal and revenue both come from cartCalculator.total, so they are always equal.
        // tipValue comes from the cart while tipPercentage comes from the caller, and nothing here
        // checks that they agree. isScheduledOrder is true whenever the cart has any deliveryTime
        // set.
        analytics.logEvent(
            ClickedPlaceOrderEvent(
                location = location,
                shippingType = cart.shippingType.newShippingType,
                shopId = shop.shopId,
                shopName = shop.name,
                shopDiscountPercent = shop.discountPercent,
                orderSubtotal = cartCalculator.subtotal,
                orderTotal = cartCalculator.total,
                tipValue = cart.tip,
                tipPercentage = tipPercentage,
                tax = cartCalculator.tax,
                shippingFee = cartCalculator.deliveryFee,
                paymentMethod = cart.paymentMethod,
                address = cart.deliveryAddress,
                city = cart.deliveryCity,
                state = cart.deliveryState,
                phone = cart.deliveryTelephone,
                zipcode = cart.deliveryPostcode,
                isScheduledOrder = cart.deliveryTime != null,
                revenue = cartCalculator.total,
                items = cart.orderItems,
                email = cart.email,
                loyaltyCredits = loyalty.earnedPoints,
                isEligibleForRedeeming = loyalty.hasReward
            )
        )
    }

    /**
     * Sends the same order fields as onClickedPlaceOrder, plus the server's order id, the is3Ds
     * flag and the payment provider name.
     */
    fun onCompletedOrder(
        cart: Cart,
        shop: Shop,
        orderResponse: OrderResponse,
        cartCalculator: CartCalculator,
        is3Ds: Boolean,
        paymentProvider: String,
        tipPercentage: BigDecimal
    ) {
        // Only the id is taken from the response; all money figures still come from the local cart
        // calculator, not from the returned order.
        val order = orderResponse.order
        analytics.logEvent(
            CompletedOrderEvent(
                shopId = shop.shopId,
                shopDiscountPercent = shop.discountPercent,
                shopName = shop.name,
                orderId = order.id,
                orderSubtotal = cartCalculator.subtotal,
                orderTotal = cartCalculator.total,
                tipValue = cart.tip,
                tipPercentage = tipPercentage,
                tax = cartCalculator.tax,
                shippingFee = cartCalculator.deliveryFee,
                paymentMethod = cart.paymentMethod,
                shippingType = cart.shippingType.newShippingType,
                address = cart.deliveryAddress,
                city = cart.deliveryCity,
                state = cart.deliveryState,
                phone = cart.deliveryTelephone,
                zipcode = cart.deliveryPostcode,
                isScheduledOrder = cart.deliveryTime != null,
                revenue = cartCalculator.total,
                is3Ds = is3Ds,
                items = cart.orderItems,
                email = cart.email,
                loyaltyCredits = loyalty.earnedPoints,
                isEligibleForRedeeming = loyalty.hasReward,
                paymentProvider = paymentProvider,
            )
        )
    }

    /**
     * throwable may be null, in which case both errorCode and errorMessage are sent as null while
     * the rest of the order fields are filled as usual.
     */
    fun onFailedOrder(
        throwable: Throwable?,
        cart: Cart,
        shop: Shop,
        cartCalculator: CartCalculator,
        paymentProvider: String,
        tipPercentage: BigDecimal,
        is3Ds: Boolean,
    ) {
        // For a retrofit2 HttpException, the HTTP status is sent as a string, so a 422 response
        // becomes errorCode "422". Any other throwable sends a null code and only its localized
        // message.
        val pair = if (throwable is HttpException)
            Pair(throwable.code().toString(), throwable.localizedMessage)
        else
            Pair(null, throwable?.localizedMessage)
        val statusCode: String? = pair.first
        val errorMessage: String? = pair.second

        analytics.logEvent(
            FailedOrderEvent(
                errorCode = statusCode,
                errorMessage = errorMessage,
                shopId = shop.shopId,
                shopDiscountPercent = shop.discountPercent,
                shopName = shop.name,
                orderSubtotal = cartCalculator.subtotal,
                orderTotal = cartCalculator.total,
                tipValue = cart.tip,
                tipPercentage = tipPercentage,
                tax = cartCalculator.tax,
                shippingFee = cartCalculator.deliveryFee,
                paymentMethod = cart.paymentMethod,
                address = cart.deliveryAddress,
                shippingType = cart.shippingType.newShippingType,
                city = cart.deliveryCity,
                state = cart.deliveryState,
                phone = cart.deliveryTelephone,
                zipcode = cart.deliveryPostcode,
                isScheduledOrder = cart.deliveryTime != null,
                revenue = cartCalculator.total,
                items = cart.orderItems,
                email = cart.email,
                loyaltyCredits = loyalty.earnedPoints,
                isEligibleForRedeeming = loyalty.hasReward,
                paymentProvider = paymentProvider,
                is3Ds = is3Ds,
            )
        )
    }

    /**
     * total is passed in by the caller rather than read from a CartCalculator, and the whole shop
     * and cart objects go into the event. Unlike the order events, it sends only loyalty.hasReward
     * and not earnedPoints.
     */
    fun onViewCheckoutScreen(
        shop: Shop,
        cart: Cart,
        total: BigDecimal,
        tipPercentage: BigDecimal,
        isGooglePay: Boolean,
        isPayPal: Boolean,
        paymentProvider: String,
    ) {
        analytics.logEvent(
            ViewedCheckoutScreenEvent(
                shop = shop,
                order = cart,
                items = cart.orderItems,
                isGooglePay = isGooglePay,
                isPayPal = isPayPal,
                total = total,
                eligibleForRedeeming = loyalty.hasReward,
                tipPercentage = tipPercentage,
                paymentProvider = paymentProvider,
            )
        )
    }

    /**
     * shop and deliveryAddressInfo may both be null. Each missing value becomes a null fee field
     * and the event is still logged.
     */
    fun onClickedToViewFeeExplanation(
        shop: Shop?,
        deliveryAddressInfo: DeliveryAddressInfo?,
        isDelivery: Boolean,
    ) {
        // The shop's service fee values are wrapped in BigDecimal when present. Delivery fee
        // values are kept only when isDelivery is true, so for a non-delivery order both delivery
        // fields are null even if deliveryAddressInfo has rates.
        analytics.logEvent(
            ClickedToViewFeeExplanationEvent(
                shopFees = ShopFees(
                    consumerFeeAmount = shop?.serviceFeeFlatAmount?.let { BigDecimal(it) },
                    consumerFeePercent = shop?.serviceFeePercentage?.let { BigDecimal(it) },
                    deliveryFeeAmount = deliveryAddressInfo?.deliveryFeeFlatRate.takeIf { isDelivery },
                    deliveryFeePercent = deliveryAddressInfo?.deliveryFeePercent.takeIf { isDelivery },
                ),
                location = ApplicationLocation.CheckoutScreen
            )
        )
    }

    /**
     * Unlike onClickedToViewFeeExplanation, this method has no isDelivery check, so delivery fee
     * values are sent whenever deliveryAddressInfo holds them.
     */
    fun onViewHowFeesWorkSheet(shop: Shop?, deliveryAddressInfo: DeliveryAddressInfo?) {
        analytics.logEvent(
            ViewedHowFeesWorkSheetEvent(
                shopFees = ShopFees(
                    consumerFeeAmount = shop?.serviceFeeFlatAmount?.let { BigDecimal(it) },
                    consumerFeePercent = shop?.serviceFeePercentage?.let { BigDecimal(it) },
                    deliveryFeeAmount = deliveryAddressInfo?.deliveryFeeFlatRate,
                    deliveryFeePercent = deliveryAddressInfo?.deliveryFeePercent,
                ),
                location = ApplicationLocation.CheckoutScreen
            )
        )
    }

    /**
     * This option is tagged with the INCLUDE_UTENSILS section, the same tag that
     * onSkipTheStuffValueChanged uses.
     */
    fun onSkipTheStuffSectionViewed(shopId: Int) {
        analytics.logEvent(
            OrderOptionSectionViewedEvent(
                shopId = shopId,
                orderOptionTypeSection = OrderOptionTypeSection.INCLUDE_UTENSILS
            )
        )
    }

    /**
     * This is tagged CONTACTLESS_DELIVERY, pairing it with onContactlessDeliveryValueChanged.
     */
    fun onContactlessDeliverySectionViewed(shopId: Int) {
        analytics.logEvent(
            OrderOptionSectionViewedEvent(
                shopId = shopId,
                orderOptionTypeSection = OrderOptionTypeSection.CONTACTLESS_DELIVERY
            )
        )
    }

    /**
     * A value of true maps to ENABLE and false to DISABLE, under the same INCLUDE_UTENSILS tag
     * that is sent when the section is viewed.
     */
    fun onSkipTheStuffValueChanged(shopId: Int, value: Boolean) {
        analytics.logEvent(
            OrderOptionValueChangedEvent(
                shopId = shopId,
                orderOptionTypeSection = OrderOptionTypeSection.INCLUDE_UTENSILS,
                orderOptionTypeAction = if (value) OrderOptionValueChangedEvent.OrderOptionTypeAction.ENABLE else OrderOptionValueChangedEvent.OrderOptionTypeAction.DISABLE
            )
        )
    }

    /**
     * Uses the same true/false to ENABLE/DISABLE mapping as onSkipTheStuffValueChanged, but under
     * CONTACTLESS_DELIVERY.
     */
    fun onContactlessDeliveryValueChanged(shopId: Int, value: Boolean) {
        analytics.logEvent(
            OrderOptionValueChangedEvent(
                shopId = shopId,
                orderOptionTypeSection = OrderOptionTypeSection.CONTACTLESS_DELIVERY,
                orderOptionTypeAction = if (value) OrderOptionValueChangedEvent.OrderOptionTypeAction.ENABLE else OrderOptionValueChangedEvent.OrderOptionTypeAction.DISABLE
            )
        )
    }

    /**
     * Sign-in events from this delegate always report the checkout screen as their location and
     * carry no other payload.
     */
    fun trackClickedToSignInEvent() {
        analytics.logEvent(
            ClickedToSignInEvent(
                location = ApplicationLocation.CheckoutScreen
            )
        )
    }

    /**
     * The checkout screen is fixed as the location here as well, matching
     * trackClickedToSignInEvent.
     */
    fun trackLoggedIntoAccount() {
        analytics.logEvent(
            OnLoggedInEvent(
                location = ApplicationLocation.CheckoutScreen
            )
        )
    }
}
