/*
 * Lists the three ways a coupon's discount amount can be priced.
 */
package com.torrovik.core.domain.models.coupon

enum class PricingType {
    FLAT_DISCOUNT, PERCENTAGE, BUNDLE_PRICE
}
