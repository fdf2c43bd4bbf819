package com.torrovik.components.library.formelements

import kotlinx.coroutines.flow.FlowCollector

/**
 * Downstream receives only false; true values are dropped without suspending.
 */
class DayFilterCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    // Only passes on the moments when scrolling has stopped.
    override suspend fun emit(value: Boolean) {
        if (!value) {
            downstream.emit(value)
        }
    }
}
