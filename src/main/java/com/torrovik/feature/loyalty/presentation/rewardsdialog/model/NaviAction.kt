/*
 * Sealed set of navigation requests, so a when over NaviAction can be exhaustive without an else
 * branch.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.model

import com.torrovik.core.domain.models.shop.Shop

sealed interface NaviAction {
    data object OpenSearchTab : NaviAction
    /**
     * Identifies the shop by id only, unlike OpenShopMenu, which carries the whole Shop.
     */
    data class OpenRewardItemDetails(val shopId: Int) : NaviAction
    data class OpenShopMenu(val shop: Shop) : NaviAction
    data object HideModalSheet : NaviAction
    data object OpenSupportPage : NaviAction
}
