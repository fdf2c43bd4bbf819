/*
 * Supplies every ShopImageGroupState constant, in declaration order, as a preview parameter, so
 * each state renders as its own Compose preview.
 */
package com.torrovik.feature.shopmenu.presentation.ui.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.collections.asSequence

class ShopImageGroupPreviewStateProvider : PreviewParameterProvider<ShopImageGroupState> {
    override val values: Sequence<ShopImageGroupState>
        get() = ShopImageGroupState.values().asSequence()
}
