/*
 * Holds products and categories in two read-only maps, each looked up by a Long key.
 */
package com.torrovik.feature.reordering.domain.model

import com.torrovik.remote.models.category.Category
import com.torrovik.remote.models.product.Product

data class CategoryAndProductsModel(
    val productsMap: Map<Long, Product>,
    val categoriesMap: Map<Long, Category>
)
