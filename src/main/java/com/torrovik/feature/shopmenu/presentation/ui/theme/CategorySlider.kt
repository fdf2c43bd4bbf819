/*
 * Default sizes for the category slider.
 */
package com.torrovik.feature.shopmenu.presentation.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * overlayEffectHeight defaults to item height minus selector height: 56dp − 2dp = 54dp.
 */
data class CategorySlider(
    val selectorItemHeight: Dp = 56.dp,
    val spaceBetweenItems: Dp = 24.dp,
    val categoryItemSelectorHeight: Dp = 2.dp,
    val overlayEffectHeight: Dp = selectorItemHeight - categoryItemSelectorHeight,
)
