/*
 * Price of a selection for one SelectionKind, held as BigDecimal for exact amounts.
 */
package com.torrovik.feature.shopmenu.domain.models.menu

import java.math.BigDecimal

data class SelectionPrice(
    val id: Int,
    val kind: SelectionKind,
    val price: BigDecimal
)
