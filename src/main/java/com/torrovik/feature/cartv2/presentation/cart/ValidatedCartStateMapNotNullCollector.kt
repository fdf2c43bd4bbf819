/*
 * Collector behind that wrapping flow: it unwraps each current shop data value and emits its full
 * shop data downstream, so a null value emits nothing.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.domain.usecase.CurrentShopData
import kotlinx.coroutines.flow.FlowCollector

internal class ValidatedCartStateMapNotNullCollector(
    private val collector: FlowCollector<FullShopData>,
) : FlowCollector<CurrentShopData> {
    override suspend fun emit(value: CurrentShopData) {
        // Only shop data that is already loaded is passed on.
        val fullShopData = value.fullShopData
        if (fullShopData != null) {
            collector.emit(fullShopData)
        }
    }
}
