/*
 * Sealed set of display states for a shop list item; ShopClosed carries open-time text and
 * SpecificDeliveryType carries the single available delivery type.
 */
package com.torrovik.components.library.listItems.shop

sealed class ShopItemConfiguration {
    object Default : ShopItemConfiguration()
    object ShopFaraway : ShopItemConfiguration()
    class ShopClosed(val openTimeInfo: String) : ShopItemConfiguration()
    class SpecificDeliveryType(val availableDeliveryType: DeliveryType) : ShopItemConfiguration()
}
