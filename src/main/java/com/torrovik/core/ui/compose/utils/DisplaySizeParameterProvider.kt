/*
 * Wraps preview content in a Density equal to the ambient density times a factor, keeping the
 * ambient font scale.
 */
package com.torrovik.core.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

@Composable
fun DensityFactorPreviewContent(densityFactor: Float, content: @Composable () -> Unit) {
    // For example, density 2.0 with factor 1.25 gives 2.5, so both dp and sp sizes grow by a
    // quarter.
    val scaledDensity = LocalDensity.current.density * densityFactor

    CompositionLocalProvider(
        LocalDensity provides object : Density {
            override val density: Float = scaledDensity
            override val fontScale: Float = LocalDensity.current.fontScale
        }
    ) {
        content()
    }
}
