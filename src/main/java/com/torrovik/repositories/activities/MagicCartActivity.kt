/*
 * Holds an order with its optional promo code and user email.
 */
package com.torrovik.repositories.activities

import com.torrovik.remote.models.order.Order

data class MagicCartActivity(
    val order: Order,
    val promoCode: String?,
    val userEmail: String?
)
