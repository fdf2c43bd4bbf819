/*
 * Lists the two kinds of coupon condition: order subtotal or product type.
 */
package com.torrovik.core.domain.models.coupon

enum class ConditionType {
    ORDER_SUBTOTAL, HAS_PRODUCT_TYPE
}
