/*
 * Forwards the uuid of each consumer shop to a collector of nullable strings.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.shophome.domain.model.ConsumerShop

import kotlinx.coroutines.flow.FlowCollector

class ShopHomeContentViewModelShopUuidCollector(private val collector: FlowCollector<String?>) : FlowCollector<ConsumerShop> {
  override suspend fun emit(value: ConsumerShop) {
    collector.emit(value.shop.uuid)
  }
}
