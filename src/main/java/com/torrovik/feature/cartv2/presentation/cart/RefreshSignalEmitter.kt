/*
 * Emits a single Unit into a collector to act as one refresh signal.
 */
package com.torrovik.feature.cartv2.presentation.cart

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshSignalEmitter : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) = collector.emit(Unit)
}
