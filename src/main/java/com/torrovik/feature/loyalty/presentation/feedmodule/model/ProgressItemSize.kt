package com.torrovik.feature.loyalty.presentation.feedmodule.model

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Size of one stamp slot in the loyalty progress row. sizeWithBorder is the white ring around the
 * stamp; a negative offset makes neighbouring slots overlap.
 */
enum class ProgressItemSize(
    val size: Dp,
    val sizeWithBorder: Dp,
    val offset: Dp,
    val shape: Shape = CircleShape,
) {
    Small(size = 24.dp, sizeWithBorder = 28.dp, offset = (-4).dp),
    Medium(size = 32.dp, sizeWithBorder = 36.dp, offset = (-4).dp),
}
