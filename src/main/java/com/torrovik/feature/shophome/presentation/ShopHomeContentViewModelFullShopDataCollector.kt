/*
 * Adapts a collector of full shop data so it can receive current shop data, forwarding only the
 * fullShopData part of each value.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.domain.usecase.CurrentShopData

import kotlinx.coroutines.flow.FlowCollector

class ShopHomeContentViewModelFullShopDataCollector(private val collector: FlowCollector<FullShopData?>) : FlowCollector<CurrentShopData> {
  override suspend fun emit(value: CurrentShopData) {
    collector.emit(value.fullShopData)
  }
}
