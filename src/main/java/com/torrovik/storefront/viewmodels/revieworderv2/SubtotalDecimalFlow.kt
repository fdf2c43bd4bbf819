/*
 * Turns each upstream Receipt into its subtotal as a BigDecimal, and emits nothing when the
 * receipt or its subtotal is null.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.feature.cartv2.domain.model.Receipt
import com.torrovik.feature.shopmenuv2.domain.model.toBigDecimal

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubtotalDecimalFlow(
    private val upstream: Flow<Any?>,
) : Flow<BigDecimal> {
    override suspend fun collect(collector: FlowCollector<BigDecimal>) {
        // A value that is not a Receipt makes the cast throw, while null passes into the null
        // checks.
        upstream.collect { value ->
            val receipt: Receipt? = value as Receipt?

            val subtotal =
                receipt
                    ?.subtotal
                    ?.toBigDecimal()

            // Nulls are skipped, so downstream only ever sees real subtotals.
            subtotal?.let {
                collector.emit(it)
            }
        }
    }
}
