/*
 * Emits one empty recommendation list, so downstream code gets a value rather than no emission.
 */
package com.torrovik.feature.cartv2.presentation.cart

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyRecommendationsEmitter : suspend (FlowCollector<List<RecommendedItemUi>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<RecommendedItemUi>>) {
        collector.emit(emptyList())
    }
}
