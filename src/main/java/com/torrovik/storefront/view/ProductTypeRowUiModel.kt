/*
 * Holds one product type row's display title, price text, selection state and click callback.
 */
package com.torrovik.storefront.view

data class ProductTypeRowUiModel(
    val title: String,
    val price: String,
    val selected: Boolean,
    val onClick: () -> Unit,
)
