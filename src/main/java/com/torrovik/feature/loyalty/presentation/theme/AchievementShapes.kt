/*
 * Bundles rounded-corner shapes, and each default can be replaced through a constructor argument
 * or copy().
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * collectionShape rounds only its two top corners, because RoundedCornerShape takes topStart,
 * topEnd, bottomEnd and bottomStart in that order.
 */
data class AchievementShapes(
    val collectionShape: RoundedCornerShape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
    val filterSectionShape: RoundedCornerShape = RoundedCornerShape(18.dp),
    val filterOptionShape: RoundedCornerShape = RoundedCornerShape(14.dp),
    val detailsShape: RoundedCornerShape = RoundedCornerShape(16.dp)
)
