/*
 * Adapts a featured-products collector so it accepts menu load states. Each state becomes product
 * sections through ProductV2Mapper's toProductSections and is emitted downstream, one output per
 * input.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.shophome.presentation.ui.components.product.FeaturedProducts
import com.torrovik.feature.shophome.presentation.ui.components.product.ProductV2Mapper
import com.torrovik.feature.shopmenuv2.domain.repository.MenuLoadState
import kotlinx.coroutines.flow.FlowCollector

internal class ProductSectionsCollector(private val downstream: FlowCollector<FeaturedProducts>) : FlowCollector<MenuLoadState> {
    override suspend fun emit(value: MenuLoadState) = downstream.emit(with(ProductV2Mapper) { value.toProductSections() })
}
