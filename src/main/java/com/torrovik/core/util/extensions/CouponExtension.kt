/*
 * Decides whether a coupon applies to a cart, builds the message shown for that check, and
 * computes the discount amount. Flat and percentage coupons are checked by passing each
 * condition's parameters to isValid with the cart. Bundle coupons are checked by counting the
 * cart's bundle items for each required product type. Flat and bundle discounts round the stored
 * amount to cents, while percentage discounts are taken from the cart subtotal. Unknown pricing
 * types are logged and count as invalid, except when computing the discount value, which throws.
 */
package com.torrovik.core.util.extensions

import android.content.res.Resources

import com.torrovik.core.R
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.coupon.ConditionValidation
import com.torrovik.remote.models.coupon.Coupon
import com.torrovik.remote.models.coupon.CouponCondition
import com.torrovik.storefront.util.extension.isValid
import com.torrovik.utils.logger.core.EventType
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.Logger

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Returns the message of the first condition that fails, or the applied message when every
 * condition passes or there are none; bundle and other pricing types give an empty string.
 */
fun Coupon.getCouponValidation(resources: Resources, cart: Cart): String {
    return when (pricingType) {
        Coupon.PricingType.FLAT_DISCOUNT, Coupon.PricingType.PERCENTAGE -> {
            val conditions = this.conditions
            if (conditions.isNullOrEmpty()) {
                resources.getString(R.string.coupon_applied)
            } else {
                conditions.forEach { condition ->
                    val validation = condition.parameters?.isValid(resources, cart)
                    // Null parameters make validation null, which does not equal VALID, so the
                    // coupon is treated as failing.
                    if (validation != ConditionValidation.VALID) {
                        // Fall back to the default message when the condition gives none.
                        return validation?.invalidMessage ?: resources.getString(R.string.invalid_coupon)
                    }
                }

                resources.getString(R.string.coupon_applied)
            }
        }

        Coupon.PricingType.BUNDLE_PRICE -> ""

        else -> ""
    }
}

fun Coupon.isBundle() = pricingType == Coupon.PricingType.BUNDLE_PRICE

/**
 * An unknown pricing type skips both helpers, is logged, and then returns false below.
 */
fun Coupon.isCouponValid(cart: Cart): Boolean {
    val conditions = this.conditions

    when (pricingType) {
        Coupon.PricingType.FLAT_DISCOUNT, Coupon.PricingType.PERCENTAGE -> return isCouponValidHelper(conditions, cart)
        Coupon.PricingType.BUNDLE_PRICE -> return isBundleValidHelper(conditions, cart)
        else -> Logger.log {
            level = Level.WARNING
            message = getMessageWithLogSource("unknown coupon pricing type")
            attributes = mutableMapOf(
                "coupon_id" to id,
                "Event Type" to EventType.EXPECTED_OBJECT_MISSING
            )
        }
    }

    return false
}

/**
 * Conditions are checked in list order, and the first failure returns false at once; an empty or
 * null list accepts the coupon.
 */
private fun Coupon.isCouponValidHelper(conditions: List<CouponCondition>?, cart: Cart): Boolean {
    if (conditions.isNullOrEmpty()) {
        return true
    }

    conditions.forEach { condition ->
        when (condition.conditionType) {
            CouponCondition.ConditionType.ORDER_SUBTOTAL -> {
                // Resources are passed as null because only the verdict is used here, not the
                // message.
                val subtotalValidation = condition.parameters?.isValid(null, cart)
                if (subtotalValidation != ConditionValidation.VALID) return false
            }
            CouponCondition.ConditionType.HAS_PRODUCT_TYPE -> {
                val productTypeValidation = condition.parameters?.isValid(null, cart)
                if (productTypeValidation != ConditionValidation.VALID) return false
            }

            else -> {
                // Any other condition type rejects the whole coupon, even if the other conditions
                // would pass.
                Logger.log {
                    level = Level.WARNING
                    message = getMessageWithLogSource("unknown coupon pricing type")
                    attributes = mutableMapOf(
                        "coupon_id" to id,
                        "Event Type" to EventType.EXPECTED_OBJECT_MISSING
                    )
                }
                return false
            }
        }
    }

    return true
}

/**
 * Check if cart contains bundles of each product type specified in backend conditions.
 */
private fun isBundleValidHelper(conditions: List<CouponCondition>?, cart: Cart): Boolean {
    if (conditions.isNullOrEmpty()) {
        return true
    }

    conditions.forEach { condition ->
        val conditionParams = condition.parameters as CouponCondition.HasProductTypeParams
        // Worked example: count 2 with three matching bundle items gives -1 and passes, while one
        // match leaves 1 and fails.
        var selectedItemsCount = conditionParams.count

        cart.bundleItems.forEach { cartItem ->
            if (cartItem.productTypeId == conditionParams.productTypeId) {
                selectedItemsCount -= 1
            }
        }

        if (selectedItemsCount > 0) {
            return false
        }
    }

    return true
}

fun Coupon.getCouponDiscountValue(cart: Cart, deductLoyaltyReward: Boolean = false): BigDecimal =
    when (pricingType) {
        // A null discountAmount yields zero.
        Coupon.PricingType.FLAT_DISCOUNT, Coupon.PricingType.BUNDLE_PRICE ->
            discountAmount?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
        Coupon.PricingType.PERCENTAGE -> {
            var subTotal = cart.subtotal

            // When set, the reward item's price is removed before the percentage is taken; a
            // missing reward item or price subtracts zero.
            if (deductLoyaltyReward) {
                val rewardItem = cart.getRewardItem
                val rewardItemPrice = rewardItem?.itemCost?.price ?: BigDecimal.ZERO
                subTotal -= rewardItemPrice
            }

            // Worked example: a subtotal of 40.00 at 15 gives 600.00, and dividing by 100 at the
            // dividend's scale gives 6.00.
            subTotal.multiply(discountAmount).divide(BigDecimal.valueOf(100), RoundingMode.HALF_UP).setScale(2, RoundingMode.HALF_UP)
        }
        else -> throw IllegalArgumentException("unknown coupon pricing type")
    }

/**
 * Worked example: 5.00 becomes 5, 5.50 is stripped to 5.5 and then padded back to 5.50, and 5.25
 * is unchanged.
 */
fun BigDecimal.onlyShowCentsWhenTheyExist(): BigDecimal {
    val currentCouponValue = this.stripTrailingZeros()
    return if (currentCouponValue.scale() == 1) currentCouponValue.setScale(2) else currentCouponValue
}

/**
 * A null coupon counts as not a bundle.
 */
fun Coupon?.isNotBundle(): Boolean = this?.pricingType != Coupon.PricingType.BUNDLE_PRICE
