/*
 * Describes the screen state shown when an order is interrupted: shop header, one of two body
 * variants, a required primary button and an optional tertiary button.
 */
package com.torrovik.feature.shop.presentation

data class OrderInterruptionUIState(
    val shopLogo: String?,
    val shopTitle: String,
    val shopSubtitle: String?,
    val content: Content,
    val primaryButton: ButtonConfig,
    val tertiaryButton: ButtonConfig?,
) {
    /**
     * The body is either Info text or a Shops card list, and only the Shops subtitle may be null.
     */
    sealed class Content {
        data class Info(
            val title: String,
            val subtitle: String,
        ) : Content()

        data class Shops(
            val title: String,
            val subtitle: String?,
            val shops: List<ShopCardUiModel>,
        ) : Content()
    }

    data class ButtonConfig(
        val text: String,
        val action: OrderInterruptionAction,
    )
}
