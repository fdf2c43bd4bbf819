/*
 * Wraps a Boolean flow so that collecting it forwards only false values, via DayFilterCollector,
 * to the given collector.
 */
package com.torrovik.components.library.formelements

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DayFilterFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            DayFilterCollector(collector)
        )
    }
}
