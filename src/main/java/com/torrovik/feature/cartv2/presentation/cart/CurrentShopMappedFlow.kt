/*
 * Turns a current-shop stream into a stream of its full shop data, one output per source value.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.domain.usecase.CurrentShopData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentShopMappedFlow(
    private val source: Flow<CurrentShopData>,
) : Flow<FullShopData?> {
    override suspend fun collect(collector: FlowCollector<FullShopData?>) {
        // Each collect call collects the source again, and no values are cached between
        // collectors.
        source.collect(CurrentShopCollector(collector))
    }
}
