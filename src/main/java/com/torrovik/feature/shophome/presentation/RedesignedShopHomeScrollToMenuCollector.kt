/*
 * Collects shop-home effects against a list state and turns a scroll-to-menu request into an
 * animated scroll.
 */
package com.torrovik.feature.shophome.presentation

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.flow.FlowCollector

internal class RedesignedShopHomeScrollToMenuCollector(
    private val lazyListState: LazyListState,
) : FlowCollector<ShopHomeEffect> {
    
    override suspend fun emit(value: ShopHomeEffect) {
        when (value) {
            ShopHomeEffect.ScrollToMenu -> {
                // The menu is the last entry of the list
                lazyListState.animateScrollToItem(index = ShopHomeScreenListKeys.entries.size - 1)
            }
        }
    }
    
}
