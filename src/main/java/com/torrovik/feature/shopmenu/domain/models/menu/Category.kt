/*
 * Domain model of a menu category, plus a factory that builds a synthetic featured category.
 */
package com.torrovik.feature.shopmenu.domain.models.menu

import com.torrovik.core.domain.models.order.ShippingType
import com.torrovik.feature.shopmenu.domain.models.menu.availability.Availability

data class Category(
    val id: Int,
    val name: String,
    val description: String,
    val shippingType: ShippingType?,
    val hidden: Boolean,
    val isFeatured: Boolean,
    val availabilities: List<Availability>,
    val products: List<Product>
) {
    companion object {
        const val FEATURED_CATEGORY_ID = 0
        /**
         * Builds the featured category with id FEATURED_CATEGORY_ID (0), isFeatured set, no
         * shipping type, no availabilities and never hidden. Callers can tell it apart by that id
         * or by isFeatured.
         */
        fun getFeaturedCategory(
            products: List<Product>,
            name: String,
            description: String
        ) = Category(
            id = FEATURED_CATEGORY_ID,
            name = name,
            description = description,
            isFeatured = true,
            shippingType = null,
            hidden = false,
            availabilities = emptyList(),
            products = products
        )
    }
}
