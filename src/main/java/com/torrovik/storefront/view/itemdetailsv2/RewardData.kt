/*
 * Bundles a reward's label, brand colour and points text for display.
 */
package com.torrovik.storefront.view.itemdetailsv2

import com.torrovik.core.domain.models.shop.BrandColor

data class RewardData(
    val label: String,
    val color: BrandColor,
    val pointsText: String,
)
