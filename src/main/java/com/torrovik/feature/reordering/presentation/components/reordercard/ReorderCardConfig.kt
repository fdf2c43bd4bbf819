/*
 * Groups a reorder card's display settings: two layout flags, a height in Dp, a Compose background
 * color and two Int values for unavailable items.
 */
package com.torrovik.feature.reordering.presentation.components.reordercard

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

public data class ReorderCardConfig(
    public val addAllPrimaryButtonsGroup: Boolean,
    public val addShopTitle: Boolean,
    public val height: Dp,
    public val backgroundColor: Color,
    public val itemUnavailableDesc: Int,
    public val itemUnavailableLabel: Int,
)
