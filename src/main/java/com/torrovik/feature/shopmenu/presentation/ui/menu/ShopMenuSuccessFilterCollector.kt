package com.torrovik.feature.shopmenu.presentation.ui.menu

import com.torrovik.feature.shopmenu.presentation.models.ShopMenuUIState
import kotlinx.coroutines.flow.FlowCollector

// Forwards only successful menu states to the downstream collector.
class ShopMenuSuccessFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T is unconstrained, so the check runs per value; other states are silently dropped.
        if (value is ShopMenuUIState.Success) {
            collector.emit(value)
        }
    }
}
