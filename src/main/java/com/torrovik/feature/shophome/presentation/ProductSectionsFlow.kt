/*
 * Exposes a flow of menu load states as featured products. Every collect call collects the source
 * through a new ProductSectionsCollector wrapping the caller's collector.
 */
package com.torrovik.feature.shophome.presentation

import com.torrovik.feature.shophome.presentation.ui.components.product.FeaturedProducts
import com.torrovik.feature.shopmenuv2.domain.repository.MenuLoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductSectionsFlow(private val source: Flow<MenuLoadState>) : Flow<FeaturedProducts> {
    override suspend fun collect(collector: FlowCollector<FeaturedProducts>) {
        source.collect(ProductSectionsCollector(collector))
    }
}
