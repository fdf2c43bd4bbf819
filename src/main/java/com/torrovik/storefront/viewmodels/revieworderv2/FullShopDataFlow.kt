/*
 * Maps each upstream CurrentShopData to its fullShopData and emits one value per upstream value,
 * nulls included.
 */
package com.torrovik.storefront.viewmodels.revieworderv2

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.domain.usecase.CurrentShopData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FullShopDataFlow(
    private val upstream: Flow<Any?>,
) : Flow<FullShopData?> {
    override suspend fun collect(collector: FlowCollector<FullShopData?>) {
        // Any other type, or null, makes the cast throw, which ends collection with that
        // exception.
        upstream.collect { value ->
            val fullShopData =
                (value as CurrentShopData).fullShopData
            collector.emit(fullShopData)
        }
    }
}
