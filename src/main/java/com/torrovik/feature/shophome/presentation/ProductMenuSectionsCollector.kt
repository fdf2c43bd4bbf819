/*
 * Adapts a featured-products collector so it can collect shop menu results. Each result is mapped
 * through ProductMapper into house favorites and best sellers, then emitted downstream as one
 * value.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.shophome.presentation.ui.components.menu.ShopMenuResult
import com.torrovik.feature.shophome.presentation.ui.components.product.FeaturedProducts
import com.torrovik.feature.shophome.presentation.ui.components.product.ProductMapper
import kotlinx.coroutines.flow.FlowCollector

internal class ProductMenuSectionsCollector(private val downstream: FlowCollector<FeaturedProducts>) : FlowCollector<ShopMenuResult> {
    override suspend fun emit(value: ShopMenuResult) = downstream.emit(with(ProductMapper) { FeaturedProducts(value.createHouseFavoritesUIModel(), value.createBestSellersUIModel()) })
}
