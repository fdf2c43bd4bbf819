/*
 * Builds a Material Shapes set whose small, medium and large shapes all have square, zero-radius
 * corners.
 */
package com.torrovik.components.library.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

val debugShapes: Shapes = Shapes(
    RoundedCornerShape(0.dp),
    RoundedCornerShape(0.dp),
    RoundedCornerShape(0.dp),
)
