package com.torrovik.storefront.ui.home

import androidx.compose.ui.graphics.Color

/**
 * Represents which tooltip overlay is currently active on the home screen.
 */
sealed interface ActiveTooltip {

    /**
     * Tooltip for the shop switcher button.
     * No dynamic data needed.
     */
    data object ShopSwitcher : ActiveTooltip

    /**
     * Tooltip for the shop loyalty banner.
     * Contains the shop color and name.
     *
     * @property shopColor Shop's color.
     * @property shopName Display name of the shop.
     */
    data class ShopLoyalty(
        val shopColor: Color,
        val shopName: String?,
    ) : ActiveTooltip
}
