/*
 * Translates a shop item configuration into the avatar's SpecificShopState, passing along the
 * open-time text or the delivery type each case carries.
 */
package com.torrovik.components.library.listItems.shop

import com.torrovik.components.library.images.avatar.SpecificShopState

internal fun ShopItemConfiguration.mapToSpecificShopState(): SpecificShopState? {
    return when (this) {
        // Default has no special state, so the result is null.
        ShopItemConfiguration.Default -> null
        ShopItemConfiguration.ShopFaraway -> SpecificShopState.Faraway
        is ShopItemConfiguration.ShopClosed -> SpecificShopState.Closed(openTimeInfo)
        is ShopItemConfiguration.SpecificDeliveryType -> SpecificShopState.SpecificDeliveryType(
            availableDeliveryType
        )
    }
}
