/*
 * On each Unit trigger, builds a new flow from flowFactory and forwards all of its values to the
 * collector until that flow completes.
 */
package com.torrovik.feature.cartv2.presentation.cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RefreshingFlatMapLatest(
    private val flowFactory: () -> Flow<Any?>,
) : suspend (FlowCollector<Any?>, Unit) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, unit: Unit) =
        collector.emitAll(flowFactory())
}
