/*
 * Exposes the supported coupon condition types and pricing types as strings, taken directly from
 * constants on CouponCondition.ConditionType and Coupon.PricingType.
 */
package com.torrovik.storefront.managers

import com.torrovik.storefront.models.Coupon
import com.torrovik.storefront.models.CouponCondition

class FeatureManager {

    fun getSupportedConditionTypes(): String {
        return CouponCondition.ConditionType.SUPPORTED_TYPES
    }

    fun getSupportedPricingTypes(): String {
        return Coupon.PricingType.SUPPORTED_PRICING_TYPES
    }
}
