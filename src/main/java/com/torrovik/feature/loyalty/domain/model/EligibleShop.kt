/*
 * Shop value carrying display data plus open and scheduling flags.
 */
package com.torrovik.feature.loyalty.domain.model

import com.torrovik.core.domain.models.shop.Shop

data class EligibleShop(
    val id: Int,
    val name: String,
    val imageUrl: String?,
    val descriptionPart: List<DescriptionType>,
    val isOpen: Boolean,
    val acceptsScheduledOffers: Boolean,
    val color: Int?
) {
    /**
     * Rebuilt on each access and keeps only id, name, image and color, so the other fields are
     * dropped.
     */
    val coreShop: Shop.Details get() = Shop.Details(id, name, imageUrl, color)
}
