/*
 * Defines a closed set of deep link actions, so a when over LegacyFormatAction is checked for
 * exhaustiveness; each data class carries its typed values plus the parameter map.
 */
package com.torrovik.managers.deeplinks

sealed interface LegacyFormatAction : DeepLinkAction {
    /**
     * Every subtype sets this through its constructor, keeping the parameters available next to
     * the parsed fields.
     */
    val deepLinkParams: Map<String, String>

    data class ShopMenu(val shopId: Int, override val deepLinkParams: Map<String, String>) :
        LegacyFormatAction

    data class OpenShopMenuAndApplyPromoCode(
        val shopId: Int,
        val promoCode: String,
        override val deepLinkParams: Map<String, String>,
    ) : LegacyFormatAction

    data class ApplyPromoCode(
        val promoCode: String,
        override val deepLinkParams: Map<String, String>
    ) : LegacyFormatAction

    data class MagicCart(
        val activityId: String,
        override val deepLinkParams: Map<String, String>,
    ) : LegacyFormatAction

    /**
     * The string is stored as given; nothing here decodes it.
     */
    data class OrderTracking(
        val orderDetailsBase64: String,
        override val deepLinkParams: Map<String, String>,
    ) : LegacyFormatAction
}
