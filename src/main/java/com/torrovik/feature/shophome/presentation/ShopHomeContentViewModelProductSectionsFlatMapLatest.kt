/*
 * Produces the featured product sections for the shop home from the current shop data. It chooses
 * between a loading placeholder and one of two menu sources.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.shop.domain.models.FullShopData
import com.torrovik.feature.shophome.presentation.ui.components.product.FeaturedProducts
import com.torrovik.feature.shophome.presentation.ui.components.product.ProductUIModel
import com.torrovik.feature.shopmenuv2.domain.model.ShopUuid

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

private suspend fun ShopHomeContentViewModel.productSectionsFlatMapLatest(
    collector: FlowCollector<FeaturedProducts>,
    data: FullShopData?
) {
    // With no shop data yet, one FeaturedProducts with both slots set to Loading is emitted, and
    // the call returns.
    if (data == null) {
        val loadingProducts = ProductUIModel.Loading
        collector.emitAll(
            flowOf(
                FeaturedProducts(
                    loadingProducts,
                    loadingProducts,
                )
            )
        )
    } else {
        // The menu v2 repository is keyed by shop uuid, and the older menu lookup by shop id; each
        // emitted menu is mapped to FeaturedProducts.
        val flow = if (shouldUseMenuV2UseCase(data.shop)) {
            menuV2Repository.menu(ShopUuid(data.shop.uuid)).map { state ->
                mapMenuLoadStateToFeaturedProducts(state)
            }
        } else {
            getShopMenu(data.shop.id).map { ProductMapper.mapMenuToProducts(it) }
        }
        collector.emitAll(flow)
    }
}
