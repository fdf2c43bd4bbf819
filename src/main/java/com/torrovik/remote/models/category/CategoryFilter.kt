/*
 * A selectable category filter; isSelected is mutable and may be null.
 */
package com.torrovik.remote.models.category

data class CategoryFilter(
    val id: Int,
    val tag: String,
    val title: String,
    var isSelected: Boolean? = false,
    val categoryLocation: CategoryFilterLocation,
)
