/*
 * Pairs a shop with a category list; either field may be null.
 */
package com.torrovik.feature.reordering.domain.model

import com.torrovik.remote.models.category.Category
import com.torrovik.remote.models.shop.Shop

data class GetShopDataModel(
    val shop: Shop?,
    val categories: List<Category>?
)
