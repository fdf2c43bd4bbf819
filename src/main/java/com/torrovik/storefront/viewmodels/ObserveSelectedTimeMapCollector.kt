/*
 * Receives nullable dates and forwards each one downstream wrapped in an Optional.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.core.utils.optional.Optional

import java.util.Date

import kotlinx.coroutines.flow.FlowCollector

class ObserveSelectedTimeMapCollector<T>(
    private val unsafeFlow: FlowCollector<Optional<Date>>
) : FlowCollector<Date?> {
    override suspend fun emit(value: Date?) {
        // Nulls are wrapped as well, so every upstream emission produces a downstream emission.
        val newValue = Optional.fromNullable(value)
        unsafeFlow.emit(newValue)
    }
}
