/*
 * Maps a flow of consumer shops to a flow of their uuids through the matching collector adapter.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.shophome.domain.model.ConsumerShop

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShopHomeContentViewModelShopUuidFlow(private val upstream: Flow<ConsumerShop>) : Flow<String?> {
  override suspend fun collect(collector: FlowCollector<String?>) {
    upstream.collect(ShopHomeContentViewModelShopUuidCollector(collector))
  }
}
