package com.torrovik.core.ui.compose.utils

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

// The density-factor provider under the names its previews use
typealias DensityFactorPreviewProvider = DensityFactorParameterProvider
typealias DensityFactorPreviewParameterProvider = DensityFactorParameterProvider
typealias DensityFactorProvider = DensityFactorParameterProvider

/**
 * A preview meant to run with a density factor from DensityFactorParameterProvider.
 */
@Preview(name = "Density factor", showBackground = true)
annotation class SliceDensityFactorPreview

/**
 * A density-factor preview in the light and in the night UI mode; the arguments describe the
 * preview as those of Preview do.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Night", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class ThemedDensityFactorPreview(
    val name: String = "",
    val group: String = "",
    val backgroundColor: Long = 0,
    val showBackground: Boolean = false,
)
