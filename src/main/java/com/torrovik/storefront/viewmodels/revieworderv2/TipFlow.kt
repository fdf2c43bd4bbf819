/*
 * Emits the tip from each upstream Cart's orderOptions, and emits null when the cart, its options
 * or the tip is missing.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.feature.cartv2.domain.model.Cart
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TipFlow(
    private val upstream: Flow<Any?>,
) : Flow<PriceCents?> {
    override suspend fun collect(collector: FlowCollector<PriceCents?>) {
        // Unlike the subtotal flow, nulls pass through here; any value that is not a Cart makes
        // the cast throw.
        upstream.collect { value ->
            val cart =
                value as Cart?

            val tip =
                cart
                    ?.orderOptions
                    ?.tip

            collector.emit(tip)
        }
    }
}
