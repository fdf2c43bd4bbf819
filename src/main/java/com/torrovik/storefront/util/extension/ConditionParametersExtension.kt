/*
 * Checks whether a cart meets a coupon condition, dispatching on its type to a product-count or a
 * subtotal check. Each gives VALID when met, otherwise an invalid result whose message comes from
 * resources, or is null when no Resources are passed.
 */
package com.torrovik.storefront.util.extension

import android.content.res.Resources
import com.torrovik.core.R
import com.torrovik.core.util.extensions.onlyShowCentsWhenTheyExist
import com.torrovik.remote.models.cart.Cart
import com.torrovik.remote.models.coupon.ConditionValidation
import com.torrovik.remote.models.coupon.CouponCondition

fun CouponCondition.ConditionParameters.isValid(
    resources: Resources?,
    cart: Cart,
): ConditionValidation {
    return when (this) {
        is CouponCondition.HasProductTypeParams -> isValid(resources, cart)
        is CouponCondition.OrderSubtotalParams -> isValid(resources, cart)
    }
}

private fun CouponCondition.HasProductTypeParams.isValid(
    resources: Resources?,
    cart: Cart,
): ConditionValidation {
    val productQuantities = cart.orderItems
        .filter { it.productTypeId == productTypeId }
        .sumOf { it.productQuantity }

    val quantityRequired = count

    // Valid once matching lines together hold at least count units; e.g. count 3 with lines of 1
    // and 2 gives 3 - 3 = 0, valid.
    return when (quantityRequired - productQuantities <= 0) {
        true -> ConditionValidation.VALID
        else -> resources?.run {
            ConditionValidation(isValid = false, invalidMessage = getString(R.string.coupon_missing_products))
        } ?: ConditionValidation(isValid = false, invalidMessage = null)
    }
}

private fun CouponCondition.OrderSubtotalParams.isValid(
    resources: Resources?,
    cart: Cart,
): ConditionValidation {
    // orderSubtotal must be non-null here or this throws; a subtotal equal to the minimum counts
    // as met.
    val isValidSubtotal = (cart.subtotal >= orderSubtotal!!)

    return when (isValidSubtotal) {
        true -> ConditionValidation.VALID
        else -> resources?.run {
            ConditionValidation(
                isValid = false,
                invalidMessage = getString(
                    R.string.format_invalid_subtotal,
                    orderSubtotal!!.subtract(cart.subtotal).onlyShowCentsWhenTheyExist().toPlainString(),
                ),
            )
        } ?: ConditionValidation(isValid = false, invalidMessage = null)
    }
}
