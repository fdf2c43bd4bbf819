/*
 * The transfer screen is loading, has failed, or shows the points balance, the shops, the chosen
 * shop and whether a transfer is running.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

internal sealed interface TransferPointsState {
    data object Loading : TransferPointsState

    data class Content(
        val points: Int,
        val shops: List<TransferShopUI>,
        val selectedShopUuid: String? = null,
        val isTransferring: Boolean = false,
    ) : TransferPointsState {
        /**
         * True only when a shop is chosen and no transfer is running.
         */
        val isTransferEnabled: Boolean get() = selectedShopUuid != null && !isTransferring
    }

    data object Error : TransferPointsState
}
