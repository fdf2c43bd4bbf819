/*
 * Mutable bundle of a title, filters and an optional click callback that receives the position.
 */
package com.torrovik.remote.models.category

data class CategoryFilterData (
    var title: String = "",
    var categoryFilters : List<CategoryFilter>? = null,
    var onClickCategoryFilter: ((filter: CategoryFilter, position: Int) -> (Unit))? = null,
)
