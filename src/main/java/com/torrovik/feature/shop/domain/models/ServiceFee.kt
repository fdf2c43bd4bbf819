/*
 * Holds a fee as an optional flat amount and optional percentage.
 */
package com.torrovik.feature.shop.domain.models

import java.math.BigDecimal

data class ServiceFee(
    val flatAmount: BigDecimal?,
    val percentage: BigDecimal?,
)
