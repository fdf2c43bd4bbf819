/*
 * Models the cart screen as a sealed set of states (Loading, Error, Empty and Content), so a
 * `when` over them can be exhaustive. Every state carries a brand color, and only Loading may lack
 * a shop name.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.core.domain.models.shop.BrandColor
import com.torrovik.feature.shopmenuv2.domain.model.PriceCents
import com.torrovik.managers.honestpricing.models.FeeDisclosureData

sealed interface CartV2UiState {
    /**
     * Nullable here only for Loading; the other three states override it with a non-null String.
     */
    val shopName: String?
    val brandColor: BrandColor

    data class Loading(
        override val shopName: String? = null,
        override val brandColor: BrandColor,
    ) : CartV2UiState

    data class Error(
        override val shopName: String,
        override val brandColor: BrandColor,
    ) : CartV2UiState

    /**
     * Unlike in Content, hasMissingOrderItems here defaults to false.
     */
    data class Empty(
        override val shopName: String,
        val hasMissingOrderItems: Boolean = false,
        override val brandColor: BrandColor,
    ) : CartV2UiState

    data class Content(
        override val shopName: String,
        override val brandColor: BrandColor,
        val items: List<OrderItemUi>,
        val serviceFeesDisclosureData: FeeDisclosureData?,
        val amountRemaining: PriceCents,
        val receipt: ReceiptUi,
        val shouldShowFeesDisclosure: Boolean,
        val shouldShowDeliveryFee: Boolean,
        val hasMissingOrderItems: Boolean,
        val recommendations: List<RecommendedItemUi>,
    ) : CartV2UiState
}
