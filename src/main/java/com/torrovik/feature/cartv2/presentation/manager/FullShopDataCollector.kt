/*
 * Lets a collector of nullable FullShopData receive CurrentShopData by passing on only each
 * value's fullShopData, nulls included.
 */
package com.torrovik.feature.cartv2.presentation.manager

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.domain.usecase.CurrentShopData
import kotlinx.coroutines.flow.FlowCollector

class FullShopDataCollector(
    private val downstream: FlowCollector<FullShopData?>
) : FlowCollector<CurrentShopData> {
    override suspend fun emit(value: CurrentShopData) {
        downstream.emit(value.fullShopData)
    }
}
