/*
 * Renders the shop info header as a lazy list item, adapting its callbacks to the parameterless
 * handlers that LegacyShopInfoHeader takes.
 */
package com.torrovik.feature.shophome.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.torrovik.feature.shophome.presentation.model.ShopHomeUIState
import com.torrovik.feature.shophome.presentation.ui.components.LegacyShopInfoHeader

internal class LegacyShopHomeHeaderItem(
    private val uiState: ShopHomeUIState.Success,
    private val onAboutUsActivityOpen: (shopId: Int) -> Unit,
    private val onAccountActivityOpen: () -> Unit,
    private val onViewAllRewards: () -> Unit,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Keyed on uiState, so the lambda is rebuilt with the current shopId whenever the state
        // changes.
        val onAboutUs = remember(onAboutUsActivityOpen, uiState) { { onAboutUsActivityOpen(uiState.shopId) } }
        // onViewAll is a remembered wrapper, while onAccountActivityOpen is handed to the header
        // as is.
        val onViewAll = remember(onViewAllRewards) { { onViewAllRewards() } }
        LegacyShopInfoHeader(
            uiState = uiState,
            onAboutUs = onAboutUs,
            onAccountClick = onAccountActivityOpen,
            onViewAll = onViewAll,
        )
    }
}
