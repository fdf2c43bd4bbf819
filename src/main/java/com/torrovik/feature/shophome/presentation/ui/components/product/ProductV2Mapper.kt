/*
 * Turns a menu load state into the two featured product lists on the shop home: house favorites
 * and best sellers. Loading and failure give the same placeholder in both lists. Loaded content is
 * flattened from menus through categories to items. Each item is then kept only if it passes that
 * list's own rule and the shared availability check, and is shown at its minimum price.
 */
package com.torrovik.feature.shophome.presentation.ui.components.product

import com.torrovik.feature.shopmenuv2.domain.model.Item
import com.torrovik.feature.shopmenuv2.domain.model.MenuContent
import com.torrovik.feature.shopmenuv2.domain.model.toBigDecimal
import com.torrovik.feature.shopmenuv2.domain.repository.MenuLoadState

object ProductV2Mapper {

    fun MenuLoadState.toProductSections(): FeaturedProducts {
        return when (this) {
            is MenuLoadState.Loading -> FeaturedProducts(
                houseFavorites = ProductUIModel.Loading,
                bestSellers = ProductUIModel.Loading,
            )
            is MenuLoadState.Failed -> FeaturedProducts(
                houseFavorites = ProductUIModel.Error(this.error.message),
                bestSellers = ProductUIModel.Error(this.error.message),
            )
            is MenuLoadState.Loaded -> this.content.toProductSections()
        }
    }

    private fun MenuContent.toProductSections(): FeaturedProducts {
        fun mapToUI(predicate: (Item) -> Boolean): ProductUIModel {
            // An item listed under two categories gives two entries, because nothing here removes
            // duplicates.
            val items = menus
                .flatMap { it.categories }
                .flatMap { it.items }
                .filter { predicate(it) && isItemAvailable(it) }

            // An empty match still yields Success with an empty list, never Error.
            return ProductUIModel.Success(items.map { toFeaturedProduct(it) })
        }

        // House favorites also need an image, but best sellers don't, so one item can appear in
        // both lists.
        val houseFavorites = mapToUI { it.isHouseFavorite && it.imageUrl != null }
        val bestSellers = mapToUI { it.isBestSeller }

        return FeaturedProducts(houseFavorites, bestSellers)
    }

    /**
     * An item with no prices fails the any check, so it is hidden even when it is itself in stock.
     */
    private fun isItemAvailable(item: Item): Boolean {
        return item.availableOnline &&
                !item.outOfStock &&
                item.prices.any { !it.outOfStock }
    }

    private fun toFeaturedProduct(item: Item): FeaturedProduct {
        return FeaturedProduct.V2(
            itemId = item.id,
            name = item.name,
            price = item.minimumPrice.toBigDecimal(),
            imageUrl = item.imageUrl,
        )
    }

}
