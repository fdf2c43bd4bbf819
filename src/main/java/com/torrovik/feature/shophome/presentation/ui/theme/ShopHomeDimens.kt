/*
 * Sizes and gradient endpoints for the shop home hero area and its borders.
 */
package com.torrovik.feature.shophome.presentation.ui.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp

object ShopHomeDimens {
    val shopHeroHeight = 440.dp
    val gradientStartOffset = Offset(0f, 0f)
    /**
     * Compose linear gradients resolve an infinite coordinate to the drawn area's edge, which
     * gives a top-to-bottom gradient.
     */
    val gradientEndOffset = Offset(0f, Float.POSITIVE_INFINITY)
    val borderStroke = 1.dp
}
