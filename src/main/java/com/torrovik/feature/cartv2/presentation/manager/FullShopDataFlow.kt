/*
 * A cold flow that turns each upstream CurrentShopData into its fullShopData through
 * FullShopDataCollector. Every collect collects the upstream flow again.
 */
package com.torrovik.feature.cartv2.presentation.manager

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.domain.usecase.CurrentShopData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FullShopDataFlow(
    private val upstream: Flow<CurrentShopData>
) : Flow<FullShopData?> {
    override suspend fun collect(collector: FlowCollector<FullShopData?>) {
        upstream.collect(FullShopDataCollector(collector))
    }
}
