/*
 * Gives featured products one shape whether they wrap a menu Product or are built from an ItemId
 * plus separately supplied name, price and image, so callers read key, name, price and image the
 * same way for both variants.
 */
package com.torrovik.feature.shophome.presentation.ui.components.product

import com.torrovik.feature.shopmenu.domain.models.menu.Product
import com.torrovik.feature.shopmenuv2.domain.model.ItemId
import java.math.BigDecimal

internal sealed interface FeaturedProduct {
    val key: Int
    val name: String
    val price: BigDecimal
    val image: String?

    data class V1(val product: Product) : FeaturedProduct {
        override val key: Int
            get() = product.id

        override val name: String
            get() = product.name

        override val price: BigDecimal
            get() = product.price

        override val image: String?
            get() = product.image
    }

    data class V2(
        val itemId: ItemId,
        override val name: String,
        override val price: BigDecimal,
        override val image: String?,
    ) : FeaturedProduct {
        /**
         * Only key is derived in V2; the other values come from the constructor.
         */
        override val key: Int
            get() = itemId.value
    }
}
