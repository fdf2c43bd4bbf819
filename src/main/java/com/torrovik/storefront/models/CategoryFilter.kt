/*
 * One selectable category filter, its selection flag and its location.
 */
package com.torrovik.storefront.models

data class CategoryFilter (
    val id: Int,
    val tag: String,
    val title: String,
    var isSelected: Boolean? = false,
    val categoryLocation: CategoryFilterLocation
)
