/*
 * Default shape for the category slider's item selector.
 */
package com.torrovik.feature.shopmenu.presentation.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Only the top corners are rounded, at 2dp; the bottom corners stay square.
 */
data class CategorySliderShapes(
    val categoryItemSelectorShape: RoundedCornerShape = RoundedCornerShape(
        topStart = 2.dp,
        topEnd = 2.dp
    )
)
