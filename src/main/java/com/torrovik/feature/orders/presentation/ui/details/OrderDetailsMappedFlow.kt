/*
 * Collecting this flow collects the wrapped flow, and every emitted value passes through
 * OrderDetailsFlowCollector before it reaches the caller's collector.
 */
package com.torrovik.feature.orders.presentation.ui.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class OrderDetailsMappedFlow(
    private val flow: Flow<Any?>,
    private val model: OrderDetailsViewModel
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(OrderDetailsFlowCollector<Any?>(collector, model))
    }
}
