/*
 * Service fee as an optional flat amount and an optional percentage, both BigDecimal.
 */
package com.torrovik.feature.shopmenu.domain.models.shop

import java.math.BigDecimal

data class ServiceFee(
    val flatAmount: BigDecimal?,
    val percentage: BigDecimal?
)
