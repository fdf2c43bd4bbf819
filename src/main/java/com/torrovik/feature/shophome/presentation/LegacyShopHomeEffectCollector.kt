/*
 * Reacts to one-off screen effects by scrolling the list: ScrollToMenu animates to the index of
 * the last ShopHomeScreenListKeys entry at offset 0, so seven entries give index 6.
 */
package com.torrovik.feature.shophome.presentation

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

internal class LegacyShopHomeEffectCollector(
    private val lazyListState: LazyListState,
) : FlowCollector<ShopHomeEffect> {

    override suspend fun emit(value: ShopHomeEffect) {
        when (value) {
            ShopHomeEffect.ScrollToMenu -> {
                lazyListState.animateScrollToItem(ShopHomeScreenListKeys.entries.size - 1, 0)
            }
        }
    }
}
