/*
 * Shop value in which name, logo and loyalty flag are nullable, but brand color is not.
 */
package com.torrovik.feature.loyalty.domain.model

import com.torrovik.core.domain.models.shop.BrandColor

data class LoyaltySelectedShop(
    val id: Int,
    val name: String?,
    val logoUrl: String?,
    val brandColor: BrandColor,
    val isLoyaltyEnabled: Boolean?
)
