/*
 * Legacy-format deep link actions, each pairing typed fields with a string-to-string parameter
 * map. The class is sealed under DeepLinkAction, so a when over it can be exhaustive without an
 * else branch.
 */
package com.torrovik.managers.deeplinking

sealed class LegacyFormatAction : DeepLinkAction() {

    /**
     * Every subclass must supply this map, so callers can read it without matching the subtype.
     */
    abstract val deepLinkParams: Map<String, String>

    data class ShopMenu(
        val shopId: Int,
        override val deepLinkParams: Map<String, String>,
    ) : LegacyFormatAction()

    data class ApplyPromoCode(
        val promoCode: String,
        override val deepLinkParams: Map<String, String>,
    ) : LegacyFormatAction()

    /**
     * Combines the ShopMenu and ApplyPromoCode fields in one action.
     */
    data class OpenShopMenuAndApplyPromoCode(
        val shopId: Int,
        val promoCode: String,
        override val deepLinkParams: Map<String, String>,
    ) : LegacyFormatAction()

    /**
     * The Base64 order details stay an undecoded string here.
     */
    data class OrderTracking(
        val orderDetailsBase64: String,
        override val deepLinkParams: Map<String, String>,
    ) : LegacyFormatAction()

    data class MagicCart(
        val activityId: String,
        override val deepLinkParams: Map<String, String>,
    ) : LegacyFormatAction()
}
