/*
 * Plain data for one product line on the order details screen: quantity, display name, a
 * preformatted price string, and its description entries.
 */
package com.torrovik.feature.orders.presentation.ui.details.components

data class Product(
    val id: Long,
    val quantity: Int,
    val name: String,
    val descriptions: List<Description>,
    val price: String,
) {
    data class Description(
        val description: String,
        val name: String? = null,
        val note: String? = null,
    )
}
