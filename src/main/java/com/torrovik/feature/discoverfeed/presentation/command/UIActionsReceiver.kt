/*
 * Target of the UIAction commands; every shown command calls one of these, so implementers avoid
 * matching on action types.
 */
package com.torrovik.feature.discoverfeed.presentation.command

import androidx.lifecycle.Lifecycle
import com.torrovik.components.library.patterns.cards.ShopCardModel
import com.torrovik.feature.discoverfeed.domain.model.Sort
import com.torrovik.feature.discoverfeed.presentation.model.UIFilter

internal interface UIActionsReceiver {
    fun onLifecycleEvent(event: Lifecycle.Event)
    fun onSearchClicked()
    fun onMapClicked()
    fun onFilterClicked(filter: UIFilter)
    fun onClearFilters()
    fun onSortClicked(sort: Sort)
    fun onRefreshClicked()
    fun onShopClicked(
        position: Int,
        shop: ShopCardModel
    )

    /**
     * Shares onShopClicked's parameters, so views and clicks report the same position and card.
     */
    fun onShopViewed(
        position: Int,
        shop: ShopCardModel
    )
}
