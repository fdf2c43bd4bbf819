/*
 * Wraps a flow of nullable values as a Flow<T> that drops each null and passes every non-null
 * value on, in upstream order.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedNotNullFlow<T>(
    private val upstream: Flow<T?>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Forwards only the non-null upstream values.
        upstream.collect(collector = FlowCollector { value ->
            if (value != null) collector.emit(value)
        })
    }
}
