/*
 * Draws the shop's info header as a lazy-list row and links it to two pieces of Compose state
 * owned by the caller. The header's measured height goes into a MutableIntState, and its alpha is
 * read from a State<Float>, so the screen can use the height and control the header's fade.
 */
package com.torrovik.feature.shophome.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged

import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.ShopInfoHeader

internal class RedesignedShopHomeHeroHeaderItem(
    private val uiState: ShopHomeUIState.Success,
    private val onAboutUsActivityOpen: (shopId: Int) -> Unit,
    private val heroHeaderHeightPx: MutableIntState,
    private val heroFadeAlphaState: State<Float>,
) : @Composable LazyItemScope.() -> Unit {
    
    @Composable
    override fun invoke(item: LazyItemScope) {
        ShopInfoHeader(
            uiState = uiState,
            onAboutUsActivityOpen = { onAboutUsActivityOpen(uiState.shopId) },
            modifier = Modifier
                .onSizeChanged {
                    // Runs whenever the measured size changes, so the shared state always holds
                    // the latest header height in pixels.
                    heroHeaderHeightPx.intValue = it.height
                }
                .graphicsLayer {
                    // The state is read inside graphicsLayer, so a change in alpha only redraws
                    // the header and does not recompose it.
                    alpha = heroFadeAlphaState.value
                }
        )
    }
    
}
