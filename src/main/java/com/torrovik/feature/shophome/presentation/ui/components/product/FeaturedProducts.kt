/*
 * Pairs the house-favorites and best-sellers product models as one value.
 */
package com.torrovik.feature.shophome.presentation.ui.components.product

data class FeaturedProducts(
    val houseFavorites: ProductUIModel,
    val bestSellers: ProductUIModel
)
