/*
 * Builds the review-order screen's text from the cart repository: a one-line item summary, labeled
 * price rows, the formatted total and the proceed button label. getOrderDetails assembles an
 * OrderDetailsState by calling summary, promoCode, details and getTotal on one CartState, while
 * getButtonStateFlow maps the repository's cart state flow into button states. The calculator,
 * shop and service-fee flag are getters that read the repository on every access, so each row
 * reflects the repository's values at the moment it is built. Amounts are formatted through
 * PriceUtils and string resources.
 */
package com.torrovik.revieworder.presentation.ui.usecase

import android.content.res.Resources
import com.torrovik.core.util.PriceUtils
import com.torrovik.core.util.extensions.containsRewardItem
import com.torrovik.core.util.extensions.isBundle
import com.torrovik.core.util.extensions.isCouponValid
import com.torrovik.core.util.extensions.subtotalWithBundle
import com.torrovik.core.utils.extensions.isNullOrZero
import com.torrovik.core.utils.extensions.roundHalfUp
import com.torrovik.feature.revieworder.presentation.R
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.cart.CartState
import com.torrovik.remote.models.cart.calculator.CartCalculator
import com.torrovik.remote.models.cart.calculator.CartCalculator.CalculatorState
import com.torrovik.remote.models.payment.PaymentMethodType
import com.torrovik.remote.models.shop.ShippingType
import com.torrovik.remote.models.shop.Shop
import com.torrovik.repositories.cart.CartRepository
import com.torrovik.revieworder.presentation.ui.model.OrderDetailsItem
import com.torrovik.revieworder.presentation.ui.model.OrderDetailsState
import com.torrovik.revieworder.presentation.ui.model.ProceedButtonState
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrderDetailsUseCase(
    private val cartRepository: CartRepository,
    private val resources: Resources
) {

    private val cartCalculator: CartCalculator
        get() = cartRepository.cartCalculator

    private val shop: Shop?
        get() = cartRepository.shop

    private val hasServiceFee: Boolean
        get() = cartRepository.hasServiceFee

    /**
     * Turns the tip-to-subtotal ratio into a percentage in getTipRatioToTotalValue.
     */
    private val oneHundred: Long = 100L

    internal fun getOrderDetails(
        isTipCustom: Boolean,
        cartState: CartState
    ): OrderDetailsState {
        return OrderDetailsState(
            summary(cartState),
            promoCode(cartState.cart),
            details(isTipCustom, cartState.cart),
            getTotal(),
            deliveryFeeIncluded = (cartState.cart.shippingType == ShippingType.DELIVERY),
            serviceFeeIncluded = hasServiceFee
        )
    }

    /**
     * Appends "quantity name, " for each order item, then "1 name" for a bundle coupon. For
     * example, items 2 Pizza and 1 Soda with no bundle give "2 Pizza, 1 Soda", and an empty cart
     * with no bundle gives an empty string.
     */
    private fun summary(cartState: CartState): String {
        var summary = ""
        for (orderItem in cartState.cart.orderItems) {
            val quantity = orderItem.productQuantity
            summary += "$quantity ${orderItem.product?.name}, "
        }
        cartState.cart.coupon?.let { coupon ->
            if (coupon.isBundle()) {
                summary += "1 ${coupon.name}"
            }
        }
        // Removes the trailing ", " left after the last item when no bundle entry follows it.
        return summary.trimEnd(' ', ',')
    }

    private fun getTotal(): String {
        return PriceUtils.run { cartCalculator.total.toDollarString() }
    }

    private fun promoCode(cart: Cart): String? {
        return cart.promoCodeTag
    }

    /**
     * Subtotal and estimated tax are always the first two rows. The optional rows are appended in
     * the order of the checks below, so reordering the checks reorders the returned list.
     */
    private fun details(isTipCustom: Boolean, cart: Cart): List<OrderDetailsItem> {
        val details = mutableListOf(subtotal(cart), getEstimatedTax())
        if (hasServiceFee) {
            details.add(getServiceFee())
        }
        if (cart.shippingType == ShippingType.DELIVERY) {
            details.add(getDeliveryFee())
        }
        if (cartRepository.isTipEnabled) {
            details.add(tip(cart, isTipCustom))
        }
        // signum is nonzero for both positive and negative values, so a discount of either sign
        // adds the row.
        if (cartCalculator.shopDiscount.signum() != NO_DISCOUNT) {
            details.add(getDiscount())
        }
        if (cartCalculator.sliceCredit.signum() != NO_DISCOUNT) {
            // Cash payments never get the credit row, even when the calculator reports a nonzero
            // credit.
            if (cart.paymentMethodType != PaymentMethodType.CASH) {
                details.add(getSliceCredit())
            }
        }
        val couponDiscount = couponDiscount(cart)
        // A valid coupon whose calculator discount is not negative yields ZERO from
        // absCouponDiscount, so its row is skipped even though couponDiscount built one.
        if (couponDiscount != null && !absCouponDiscount(cart).isNullOrZero()) {
            details.add(couponDiscount)
        }
        // Reward-item carts never show the promo row, even with a promo code set.
        if (cart.containsRewardItem.not() && cart.promoCode != null) {
            details.add(getPromoDiscount())
        }
        return details
    }

    private fun subtotal(cart: Cart): OrderDetailsItem {
        val loyaltyRewardAmount = cartCalculator.loyaltyRewardAmount
        return OrderDetailsItem(
            resources.getString(R.string.label_subtotal),
            if (cart.containsRewardItem && loyaltyRewardAmount < BigDecimal.ZERO) {
                resources.getString(
                    R.string.subtotal_including_loyalty_amount,
                    PriceUtils.scaleToTwo(cartCalculator.subtotal),
                    PriceUtils.scaleToTwo(cartCalculator.subtotalLoyaltyAmountDeducted)
                )
            } else {
                resources.getString(
                    R.string.prefix_dollar_string,
                    PriceUtils.scaleToTwo(cartCalculator.subtotal)
                )
            }
        )
    }

    internal fun getButtonStateFlow(): Flow<ProceedButtonState> {
        return cartRepository.cartStateFlow.map { cartState ->
            when (cartState.state) {
                CalculatorState.Completed -> {
                    ProceedButtonState.Completed(proceedButtonText(cartState))
                }
                is CalculatorState.Error -> {
                    ProceedButtonState.Error(proceedButtonText(cartState))
                }
                else -> ProceedButtonState.Loading
            }
        }
    }

    private fun getEstimatedTax(): OrderDetailsItem {
        return OrderDetailsItem(
            resources.getString(R.string.label_estimated_tax),
            PriceUtils.run { cartCalculator.tax.toDollarString() }
        )
    }

    private fun getServiceFee(): OrderDetailsItem {
        return OrderDetailsItem(
            resources.getString(R.string.label_support_local_fee),
            PriceUtils.run { cartCalculator.serviceFee.toDollarString() },
            true
        )
    }

    private fun getDeliveryFee(): OrderDetailsItem {
        return OrderDetailsItem(
            resources.getString(R.string.label_delivery_fee),
            if (cartCalculator.deliveryFee.signum() == 0) {
                resources.getString(R.string.amount_free)
            } else {
                PriceUtils.run { cartCalculator.deliveryFee.toDollarString() }
            },
            true
        )
    }

    private fun tip(cart: Cart, isTipCustom: Boolean): OrderDetailsItem {
        val tip = cartCalculator.tip
        // BigDecimal.equals also compares scale, so the first check matches 0.00 and the second
        // matches a zero at scale 0.
        val noTip = tip.equals(BigDecimal.ZERO.setScale(2)) ||
            cartCalculator.tip == BigDecimal.ZERO

        val label = tipLabelText(isTipCustom, cart)

        // A zero tip on a cart not marked tip-none shows the cash text. Any other tip is rounded
        // half-up to two places, so 3.456 becomes "$3.46".
        val value = if (noTip && !cart.isTipNone) {
            resources.getString(R.string.tip_when_cash)
        } else {
            "$${cartCalculator.tip.roundHalfUp(2).toPlainString()}"
        }

        return OrderDetailsItem(
            label,
            value
        )
    }

    private fun getDiscount(): OrderDetailsItem {
        return OrderDetailsItem(
            resources.getString(R.string.label_discount),
            String.format(
                resources.getString(R.string.prefix_negative_dollar_string),
                PriceUtils.scaleToTwo(cartCalculator.shopDiscount)
            )
        )
    }

    private fun getSliceCredit(): OrderDetailsItem {
        return OrderDetailsItem(
            resources.getString(R.string.label_slice_credit),
            String.format(
                resources.getString(R.string.prefix_negative_dollar_string),
                PriceUtils.scaleToTwo(cartCalculator.sliceCredit)
            )
        )
    }

    /**
     * Returns null when there is no coupon or the coupon is invalid. Otherwise the positive amount
     * is printed after "-$" without rescaling.
     */
    private fun couponDiscount(cart: Cart): OrderDetailsItem? {
        return absCouponDiscount(cart)?.let { discount ->
            OrderDetailsItem(
                resources.getString(R.string.label_coupon_discount),
                "-$$discount"
            )
        }
    }

    private fun getPromoDiscount(): OrderDetailsItem {
        return OrderDetailsItem(
            resources.getString(R.string.label_promo_code),
            String.format(
                resources.getString(R.string.prefix_negative_dollar_string),
                PriceUtils.scaleToTwo(cartCalculator.promoCodeDiscount)
            )
        )
    }

    private fun tipLabelText(isTipCustom: Boolean, cart: Cart): String {
        val tip = cartCalculator.tip
        // Custom tips skip the percentage entirely. A zero tip is labeled none or cash depending
        // on the cart's tip-none flag, and only a nonzero tip on a nonzero subtotal reaches the
        // division.
        val tipPercent = when {
            isTipCustom -> resources.getString(R.string.tip_custom)
            // This check comes before the else branch so that a zero subtotal never reaches the
            // division. signum() ignores scale, so a zero of any scale matches here.
            cart.subtotalWithBundle.signum() == 0 -> {
                resources.getString(R.string.amount_none)
            }
            tip.signum() == 0 -> {
                if (cart.isTipNone) {
                    resources.getString(R.string.amount_none)
                } else {
                    resources.getString(R.string.amount_cash)
                }
            }
            else -> {
                getTipRatioToTotalValue(tip, cart.subtotalWithBundle)
            }
        }
        return resources.getString(R.string.label_tip_format, tipPercent)
    }

    // Tip as a whole-number percentage of the given subtotal.
    private fun getTipRatioToTotalValue(
        tip: BigDecimal,
        subTotalValue: BigDecimal
    ): BigDecimal {
        // divide(divisor, mode) keeps the dividend's scale of 2, so the ratio is rounded to
        // hundredths before multiplying. For example, tip 3.00 over subtotal 20.00 gives 0.15,
        // then 15.00, then 15. Tip 2.50 over 30.00 gives 0.0833, which rounds to 0.08, then 8.
        val tipPercent = tip.setScale(2, RoundingMode.HALF_UP).divide(
            subTotalValue,
            RoundingMode.HALF_EVEN
        )
            .multiply(oneHundred.toBigDecimal())
        return tipPercent.setScale(0, RoundingMode.HALF_UP)
    }

    /**
     * The calculator stores the coupon discount as a negative amount, and negate makes it positive
     * for display. A zero or positive value becomes ZERO, and a missing or invalid coupon gives
     * null.
     */
    private fun absCouponDiscount(cart: Cart): BigDecimal? {
        return cart.coupon?.let { coupon ->
            if (coupon.isCouponValid(cart)) {
                if (cartCalculator.couponDiscount < BigDecimal.ZERO) {
                    cartCalculator.couponDiscount.negate()
                } else {
                    BigDecimal.ZERO
                }
            } else {
                null
            }
        }
    }

    private fun proceedButtonText(cartState: CartState): String {
        return when {
            // The schedule label is chosen only when the shop is explicitly closed (false, not
            // null) for the cart's shipping type and the shop does scheduled orders. For example,
            // a delivery cart with isOpenForDelivery false and doesScheduledOrders true gets the
            // schedule label. A null shop makes both != false checks true, so it always gets the
            // place-order label.
            cartState.cart.shippingType != ShippingType.PICKUP ||
                shop?.isOpenForPickup != false -> when {
                cartState.cart.shippingType != ShippingType.DELIVERY ||
                    shop?.isOpenForDelivery != false
                -> resources.getString(
                    R.string.label_place_order_format,
                    getTotal()
                )
                // Reached only for a delivery cart at a shop closed for delivery.
                shop?.doesScheduledOrders == true ->
                    resources.getString(
                        R.string.label_schedule_order_format,
                        getTotal()
                    )
                else -> resources.getString(
                    R.string.label_place_order_format,
                    getTotal()
                )
            }
            // Reached only for a pickup cart at a shop closed for pickup.
            shop?.doesScheduledOrders == true ->
                resources.getString(
                    R.string.label_schedule_order_format,
                    getTotal()
                )
            else -> resources.getString(
                R.string.label_place_order_format,
                getTotal()
            )
        }
    }

    companion object {
        /**
         * Compared against signum() results, which are -1, 0 or 1.
         */
        private const val NO_DISCOUNT: Int = 0
    }
}
