/*
 * Exposes a flow of shop menu results as featured products. Each collect call starts a new
 * collection of the source and wraps the caller's collector in ProductMenuSectionsCollector.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.shophome.presentation.ui.components.menu.ShopMenuResult
import com.torrovik.feature.shophome.presentation.ui.components.product.FeaturedProducts
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductMenuSectionsFlow(private val source: Flow<ShopMenuResult>) : Flow<FeaturedProducts> {
    override suspend fun collect(collector: FlowCollector<FeaturedProducts>) {
        source.collect(ProductMenuSectionsCollector(collector))
    }
}
