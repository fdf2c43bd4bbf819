package com.torrovik.core.util.extensions

import com.torrovik.remote.models.order.Order
import java.math.BigDecimal
import java.math.RoundingMode

// Fully qualified name of the facade class generated for this file
const val ORDER_EXTENSIONS_FILE_FROM_CORE = "com.torrovik.core.util.extensions.OrderExtensionsKt"

/**
 * Rounds to cents, with halves going up: 10.005 becomes 10.01 and 10.004 becomes 10.00.
 */
val Order.roundedSubtotal: BigDecimal
    get() = subtotal.setScale(2, RoundingMode.HALF_UP)
