/*
 * A titled filter list plus an optional callback receiving the clicked filter and its position.
 */
package com.torrovik.storefront.models

data class CategoryFilterData(
    var title: String = "",
    var categoryFilters: List<CategoryFilter>? = null,
    var onClickCategoryFilter: ((categoryFilter: CategoryFilter, clickPosition: Int) -> Unit)? = null
)
