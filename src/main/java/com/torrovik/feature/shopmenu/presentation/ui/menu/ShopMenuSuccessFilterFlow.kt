/*
 * Wraps a flow so each collect passes only ShopMenuUIState.Success values downstream.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShopMenuSuccessFilterFlow<T>(private val flow: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        flow.collect(ShopMenuSuccessFilterCollector(collector))
    }
}
