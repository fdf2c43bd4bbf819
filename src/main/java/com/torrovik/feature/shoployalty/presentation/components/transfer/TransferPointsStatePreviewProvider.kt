/*
 * Supplies sample states for Compose previews, built from one shared Content with four shops and
 * 150 points and varied through copy.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class TransferPointsStatePreviewProvider : PreviewParameterProvider<TransferPointsState> {
    override val values: Sequence<TransferPointsState> =
        sequenceOf(
            content,
            content.copy(selectedShopUuid = content.shops.first().uuid),
            content.copy(selectedShopUuid = content.shops.first().uuid, isTransferring = true),
            TransferPointsState.Loading,
            TransferPointsState.Error,
        )

    companion object {
        private val sampleShops = listOf(
            TransferShopUI(uuid = "uuid-1", name = "Pizza Mia", imageUrl = null),
            TransferShopUI(uuid = "uuid-2", name = "Marios Pizza", imageUrl = null),
            TransferShopUI(uuid = "uuid-3", name = "Tandoori Grill", imageUrl = null),
            TransferShopUI(uuid = "uuid-4", name = "Emmas diner", imageUrl = null),
        )

        val content = TransferPointsState.Content(
            points = 150,
            shops = sampleShops,
        )

        // Content with zero points and three blank-named shops; List(3) passes each index as it,
        // giving uuids loading-0, loading-1 and loading-2.
        val loadingPlaceholder = TransferPointsState.Content(
            points = 0,
            shops = List(3) { TransferShopUI(uuid = "loading-$it", name = "", imageUrl = null) },
        )
    }
}
