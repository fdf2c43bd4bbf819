/*
 * Passes only AuthState.LoggedIn values on to the wrapped collector and drops every other auth
 * state without emitting anything.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.feature.authentication.domain.model.AuthState
import kotlinx.coroutines.flow.FlowCollector

class LoggedInAuthStateCollector(
    private val collector: FlowCollector<AuthState>
) : FlowCollector<AuthState> {

    override suspend fun emit(value: AuthState) {
        if (value is AuthState.LoggedIn) {
            collector.emit(value)
        }
    }

}
