/*
 * A closed set of transfer-points actions with one case, NavigateToShopLoyalty.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

sealed interface TransferPointsAction {
    data object NavigateToShopLoyalty : TransferPointsAction
}
