/*
 * Turns a ShopMenuResult into a product section's UI state. Error and loading pass straight
 * through. A loaded menu is flattened into products that meet the section's filter and are
 * available. Best sellers need the bestSeller flag, and house favorites need isFeatured plus a
 * non-null image.
 */
package com.torrovik.feature.shophome.presentation.ui.components.product

import com.torrovik.feature.shophome.presentation.ui.components.menu.ShopMenuResult
import com.torrovik.feature.shopmenu.domain.models.menu.Menu
import com.torrovik.feature.shopmenu.domain.models.menu.Product

internal object ProductMapper {
    internal fun ShopMenuResult.createBestSellersUIModel(): ProductUIModel = when (this) {
        is ShopMenuResult.Error -> ProductUIModel.Error(throwable.message)
        is ShopMenuResult.Success -> mapToUI(this.menu) { it.bestSeller }
        is ShopMenuResult.Loading -> ProductUIModel.Loading
    }

    internal fun ShopMenuResult.createHouseFavoritesUIModel(): ProductUIModel = when (this) {
        is ShopMenuResult.Error -> ProductUIModel.Error(throwable.message)
        is ShopMenuResult.Success -> mapToUI(this.menu) { it.isFeatured && it.image != null }
        is ShopMenuResult.Loading -> ProductUIModel.Loading
    }

    /**
     * Filters run in order: hidden or empty categories are dropped, products are flattened in
     * category order, then the section predicate applies, then availability. A product with an
     * empty productTypes list never passes, because any on an empty list is false.
     */
    private fun mapToUI(
        menu: Menu,
        predicate: (Product) -> Boolean,
    ): ProductUIModel.Success = ProductUIModel.Success(
        items = menu
            .categories
            .filter { !it.hidden && it.products.isNotEmpty() }
            .flatMap { it.products }
            .filter(predicate)
            .filter { it.isProductAvailable() },
    )

    // Available when the product itself is available and at least one of its types is
    private fun Product.isProductAvailable(): Boolean = unavailable.not() && (
        productTypes.any { it.unavailable.not() }
    )
}
