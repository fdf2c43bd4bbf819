/*
 * Unwraps each current-shop value to its full shop data and hands it to a downstream collector.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shophome.domain.usecase.CurrentShopData
import kotlinx.coroutines.flow.FlowCollector

class CurrentShopCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<CurrentShopData> {
    override suspend fun emit(value: CurrentShopData) {
        collector.emit(value.fullShopData as T)
    }
}
