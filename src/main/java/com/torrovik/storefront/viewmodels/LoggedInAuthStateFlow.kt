/*
 * A Flow that collects its upstream through LoggedInAuthStateCollector, so its collectors receive
 * only LoggedIn auth states.
 */
package com.torrovik.storefront.viewmodels

import com.torrovik.feature.authentication.domain.model.AuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoggedInAuthStateFlow(private val upstream: Flow<AuthState>) : Flow<AuthState> {
    override suspend fun collect(collector: FlowCollector<AuthState>) {
        upstream.collect(LoggedInAuthStateCollector(collector))
    }

}
