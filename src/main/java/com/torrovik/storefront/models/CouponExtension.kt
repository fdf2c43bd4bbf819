/*
 * Extension functions on Coupon decide whether a coupon applies to a cart, what message to show
 * for it, and how much it takes off. Flat and percentage coupons are checked condition by
 * condition through each condition's parameters, and the first failing condition decides the
 * result. Bundle coupons are checked by counting matching bundle items in the cart.
 * getCouponDiscountValue turns the pricing type into an amount rounded to cents, and
 * onlyShowCentsWhenTheyExist trims that amount for display.
 */
package com.torrovik.storefront.models

import android.content.res.Resources
import com.torrovik.core.R
import com.torrovik.core.util.extensions.getRewardItem
import com.torrovik.core.util.extensions.itemCost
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

fun Coupon.getCouponValidation(resources: Resources, cart: Cart): String {
    // Only flat and percentage coupons get a message, so bundle and any other pricing type yield
    // an empty string.
    if (pricingType != Coupon.PricingType.FLAT_DISCOUNT && pricingType != Coupon.PricingType.PERCENTAGE) {
        return ""
    }

    // Null conditions skip this block and reach the applied message, just as an empty list does.
    conditions?.let { conditions ->
        if (conditions.isEmpty()) {
            return resources.getString(R.string.coupon_applied)
        }

        for (condition in conditions) {
            val validation = condition.parameters?.isValid(resources, cart)
            if (validation != ConditionValidation.VALID) {
                // A condition with null parameters gives a null validation, which falls back to
                // the generic invalid text.
                return validation?.invalidMessage ?: resources.getString(R.string.invalid_coupon)
            }
        }
    }
    return resources.getString(R.string.coupon_applied)
}

fun Coupon.isBundle(): Boolean = pricingType == Coupon.PricingType.BUNDLE_PRICE

fun Coupon.isCouponValid(cart: Cart): Boolean = when (pricingType) {
    Coupon.PricingType.FLAT_DISCOUNT, Coupon.PricingType.PERCENTAGE -> isCouponValidHelper(this, conditions, cart)

    Coupon.PricingType.BUNDLE_PRICE -> {
        isBundleValidHelper(conditions, cart)
    }

    else -> {
        Logger.log {
            level = Level.WARNING
            message = "unknown coupon pricing type"
            attributes = mutableMapOf(
                "coupon_id" to id,
                "Event Type" to EventType.EXPECTED_OBJECT_MISSING,
            )
        }
        // Unknown pricing types are logged and treated as invalid here, whereas
        // getCouponDiscountValue throws for them.
        false
    }
}

@Suppress("ReturnCount")
private fun isCouponValidHelper(coupon: Coupon, conditions: List<CouponCondition>?, cart: Cart): Boolean {
    if (conditions.isNullOrEmpty()) {
        return true
    }

    for (condition in conditions) {
        when (condition.conditionType) {
            CouponCondition.ConditionType.ORDER_SUBTOTAL -> {
                // No Resources are passed because only the validation result is used, not its
                // message; null parameters count as a failure.
                val validation = condition.parameters?.isValid(null, cart)
                if (validation != ConditionValidation.VALID) {
                    return false
                }
            }

            CouponCondition.ConditionType.HAS_PRODUCT_TYPE -> {
                val validation = condition.parameters?.isValid(null, cart)
                if (validation != ConditionValidation.VALID) {
                    return false
                }
            }
            else -> {
                        Logger.log {
                            level = Level.WARNING
                            message = "unknown coupon pricing type"
                            attributes = mutableMapOf(
                                "coupon_id" to coupon.id,
                                "Event Type" to EventType.EXPECTED_OBJECT_MISSING,
                            )
                        }
                // Any condition type other than the two handled ones fails the whole coupon.
                return false
                    }
        }
    }
    return true
}

private fun isBundleValidHelper(conditions: List<CouponCondition>?, cart: Cart): Boolean {
    if (conditions.isNullOrEmpty()) {
        return true
    }

    for (condition in conditions) {
        // Every bundle condition must carry HasProductTypeParams, or the cast throws.
        val params = condition.parameters as CouponCondition.HasProductTypeParams
        // The count goes down once per matching bundle item. With count 2, three matches give -1
        // and pass, while one match leaves 1 and fails. Each condition recounts over the whole
        // cart.
        var unmetItems = params.count
        for (item in cart.bundleItems) {
            if (item.productTypeId == params.productTypeId) {
                unmetItems--
            }
        }
        if (unmetItems > 0) {
            return false
        }
    }
    return true
}

fun Coupon.getCouponDiscountValue(
    cart: Cart,
    excludeReward: Boolean = false,
): BigDecimal = when (pricingType) {
    Coupon.PricingType.FLAT_DISCOUNT -> discountAmount?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal.ZERO

    // divide keeps the scale of the product. For example, a subtotal of 45.55 with 15 percent
    // gives 683.25, and dividing by 100 at scale 2 with HALF_UP gives 6.83.
    Coupon.PricingType.PERCENTAGE -> {
        val subTotal = if (excludeReward) {
            // When excludeReward is set, the reward item's price is removed before the percentage
            // applies, and a missing reward removes nothing.
            cart.subtotal - (cart.getRewardItem?.itemCost?.price ?: BigDecimal.ZERO)
        } else {
            cart.subtotal
        }
        (subTotal.multiply(discountAmount)).divide(
            BigDecimal.valueOf(100),
            RoundingMode.HALF_UP,
        ).setScale(2, RoundingMode.HALF_UP)
    }

    Coupon.PricingType.BUNDLE_PRICE -> {
        this.discountAmount?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
    }
    else -> throw IllegalArgumentException("unknown coupon pricing type")
}

fun Coupon?.isNotBundle(): Boolean {
    // A null coupon counts as not a bundle.
    return this?.pricingType != Coupon.PricingType.BUNDLE_PRICE
}

/**
 * Trailing zeros are stripped, and a lone tenths digit is padded back to cents. So 12.50 stays
 * 12.50, 12.00 becomes 12, and 12.345 is unchanged.
 */
fun BigDecimal.onlyShowCentsWhenTheyExist(): BigDecimal {
    return this
        .stripTrailingZeros()
        .let { price ->
            if (price.scale() == 1) {
                price.setScale(2)
            } else {
                price
            }
        }
}
