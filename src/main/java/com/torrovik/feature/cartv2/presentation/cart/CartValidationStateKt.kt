/*
 * Maps each cart validation state to the matching cart UI state. It also adds data that the
 * validation state does not hold: the fee disclosure, the missing-items warning flag and the
 * recommendations. The when covers every subtype of the sealed interface, so a new subtype will
 * not compile until it is mapped here.
 */
package com.torrovik.feature.cartv2.presentation.cart

import com.torrovik.managers.honestpricing.models.FeeDisclosureData

/**
 * The disclosure may be null and is passed through as it is. The recommendations reach only the
 * Content state, and the other states drop them.
 */
internal fun CartValidationState.toUiState(
    disclosure: FeeDisclosureData?,
    showMissingItemsWarning: Boolean,
    recommendations: List<RecommendedItemUi>
): CartV2UiState {
    return when (this) {
        is CartValidationState.Loading -> {
            CartV2UiState.Loading(
                shopName = shopName,
                brandColor = brandColor
            )
        }
        is CartValidationState.Content -> {
            CartV2UiState.Content(
                shopName = shopName,
                brandColor = brandColor,
                items = items,
                serviceFeesDisclosureData = disclosure,
                amountRemaining = amountRemaining,
                receipt = receipt,
                shouldShowFeesDisclosure = shouldShowFeesDisclosure,
                shouldShowDeliveryFee = shouldShowDeliveryFee,
                hasMissingOrderItems = showMissingItemsWarning,
                recommendations = recommendations
            )
        }
        is CartValidationState.Empty -> {
            // Empty also carries the warning flag, so the warning can show even when the cart has
            // no items.
            CartV2UiState.Empty(
                shopName = shopName,
                hasMissingOrderItems = showMissingItemsWarning,
                brandColor = brandColor
            )
        }
        is CartValidationState.Error -> {
            CartV2UiState.Error(
                shopName = shopName,
                brandColor = brandColor
            )
        }
    }
}
