/*
 * Wraps a list of products as one carousel entry in the shop menu list, identified by a key and
 * its index.
 */
package com.torrovik.feature.shopmenu.presentation.models

import com.torrovik.feature.shopmenu.domain.models.menu.Product

internal data class ShopMenuCarousel(
    override val key: String,
    val index: Int,
    val products: List<Product>,
) : ShopMenuListItem {
    /**
     * Fixes the key to "carousel_key", so every carousel built this way shares that key and
     * differs only by index and products.
     */
    constructor(products: List<Product>, index: Int) : this(
        key = "carousel_key",
        index = index,
        products = products,
    )
}

private const val CAROUSEL_GROUP_KEY: String = "carousel_key"
