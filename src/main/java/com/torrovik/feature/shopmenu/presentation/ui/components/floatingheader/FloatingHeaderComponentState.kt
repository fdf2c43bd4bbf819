/*
 * Holds the sample inputs for the floating header previews; each entry overrides the constructor
 * defaults, which supply a long shop name and a transparent header.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components.floatingheader

import com.torrovik.feature.shopmenu.presentation.models.ShopSharingData

enum class FloatingHeaderComponentState(
    val shopSharingData: ShopSharingData? = ShopSharingData(
        id = 222,
        name = "name of the shop and truncating checking",
        url = "",
        isEnabled = true
    ),
    val isHeaderTransparent: Boolean = true
) {
    Loading(
        shopSharingData = null,
        isHeaderTransparent = true
    ),
    /**
     * Default keeps both defaults: a long shop name with sharing enabled and a transparent header.
     */
    Default,
    /**
     * Same sample data as Default, but with an opaque header.
     */
    WithShopName(isHeaderTransparent = false)
}
