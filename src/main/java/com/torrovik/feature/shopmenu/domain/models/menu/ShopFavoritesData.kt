/*
 * Holds the list of products that make up a shop's favourites.
 */
package com.torrovik.feature.shopmenu.domain.models.menu

data class ShopFavoritesData(
    val products: List<Product>
)
