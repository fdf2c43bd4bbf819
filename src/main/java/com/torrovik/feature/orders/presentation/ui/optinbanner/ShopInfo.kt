/*
 * Holds a shop's name and logo URL, either of which may be null.
 */
package com.torrovik.feature.orders.presentation.ui.optinbanner

data class ShopInfo(
    val shopName: String?,
    val shopLogoUrl: String?
)
