/*
 * Passes on only AuthState.LoggedIn values from an untyped upstream flow and drops every other
 * value, null included.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.feature.authentication.domain.model.AuthState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterIsInstanceFlow(
    private val upstream: Flow<Any?>,
) : Flow<AuthState.LoggedIn> {
    override suspend fun collect(collector: FlowCollector<AuthState.LoggedIn>) {
        // Every collect call collects upstream again, and the flow keeps no state between calls.
        upstream.collect { value ->
            if (value is AuthState.LoggedIn) {
                collector.emit(value)
            }
        }
    }
}
