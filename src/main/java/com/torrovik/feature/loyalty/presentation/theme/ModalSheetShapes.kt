/*
 * Provides default modal sheet shapes with an 8 dp radius; item cards round all four corners, not
 * only the top ones.
 */
package com.torrovik.feature.loyalty.presentation.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

data class ModalSheetShapes(
    // Only the top corners are rounded
    val baseModalCardShape: RoundedCornerShape = RoundedCornerShape(8.dp, 8.dp),
    val itemCardShape: RoundedCornerShape = RoundedCornerShape(8.dp),
)
