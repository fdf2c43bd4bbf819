/*
 * Immutable cart total, item count and shop name, defaulting to zero and empty.
 */
package com.torrovik.core.domain.models.cart

import java.math.BigDecimal

data class CartButtonState(
    val amount: BigDecimal = BigDecimal.ZERO,
    val numOfItems: Int = 0,
    val shopName: String = ""
)
