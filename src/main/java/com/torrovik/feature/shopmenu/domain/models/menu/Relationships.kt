/*
 * Bundles the menu's add-ons, products, categories, selections and product types as parallel flat
 * lists.
 */
package com.torrovik.feature.shopmenu.domain.models.menu

data class Relationships(
    val addOns: List<AddOn>,
    val products: List<Product>,
    val categories: List<Category>,
    val selections: List<Selection>,
    val productTypes: List<ProductType>
)
