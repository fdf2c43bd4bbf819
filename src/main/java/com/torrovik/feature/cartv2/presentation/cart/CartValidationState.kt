/*
 * Models the cart screen's validation result as one of four states. Each state carries a shop name
 * and a brand color, so any of them can be themed. Only Content adds the items, the totals and the
 * display flags.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.core.domain.models.shop.BrandColor
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents

internal sealed interface CartValidationState {

    val shopName: String?
    val brandColor: BrandColor

    /**
     * Loading is the only state whose shop name may be null, and it defaults to null, so the
     * screen can show this state before the shop is known.
     */
    data class Loading(
        override val shopName: String? = null,
        override val brandColor: BrandColor,
    ) : CartValidationState

    /**
     * toUiState does not copy hasMissingOrderItems into the UI state; it uses its own
     * showMissingItemsWarning argument instead.
     */
    data class Content(
        override val shopName: String,
        override val brandColor: BrandColor,
        val items: List<OrderItemUi>,
        val amountRemaining: PriceCents,
        val receipt: ReceiptUi,
        val shouldShowFeesDisclosure: Boolean,
        val shouldShowDeliveryFee: Boolean,
        val hasMissingOrderItems: Boolean
    ) : CartValidationState

    data class Empty(
        override val shopName: String,
        override val brandColor: BrandColor,
    ) : CartValidationState

    data class Error(
        override val shopName: String,
        override val brandColor: BrandColor,
    ) : CartValidationState
}
