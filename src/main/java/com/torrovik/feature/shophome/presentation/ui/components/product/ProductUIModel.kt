/*
 * Holds the UI state of a product section: the filtered products, a possibly null error message,
 * or loading.
 */
package com.torrovik.feature.shophome.presentation.ui.components.product

import com.torrovik.feature.shopmenu.domain.models.menu.Product

sealed interface ProductUIModel {
    data class Success(val items: List<Product>) : ProductUIModel
    data class Error(val message: String?) : ProductUIModel
    data object Loading : ProductUIModel
}
