/*
 * Turns a flow of current shop data into a flow of nullable full shop data. Each upstream value is
 * passed on through the matching collector adapter, with nothing buffered.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.domain.usecase.CurrentShopData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShopHomeContentViewModelFullShopDataFlow(private val upstream: Flow<CurrentShopData>) : Flow<FullShopData?> {
  override suspend fun collect(collector: FlowCollector<FullShopData?>) {
    upstream.collect(ShopHomeContentViewModelFullShopDataCollector(collector))
  }
}
