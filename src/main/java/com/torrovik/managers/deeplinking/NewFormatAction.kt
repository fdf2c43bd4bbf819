/*
 * New-format deep link actions that carry only a JSON string, leaving any parsing to whoever
 * handles them.
 */
package com.torrovik.managers.deeplinking

sealed class NewFormatAction : DeepLinkAction() {
    /**
     * Each subclass overrides this, so the payload is readable without matching the subtype.
     */
    abstract val jsonData: String

    data class OrderTracking(
        override val jsonData: String
    ) : NewFormatAction()

    data class MagicCart(
        override val jsonData: String
    ) : NewFormatAction()

    data class MagicCartShopMenu(
        override val jsonData: String
    ) : NewFormatAction()

    data class ShopMenu(
        override val jsonData: String
    ) : NewFormatAction()
}
