package com.torrovik.core.ui.compose.utils

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Shows the annotated density-factor preview in the light and in the night UI mode. The
 * parameters name the preview the way @Preview does; pair it with DensityFactorParameterProvider.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Night", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemedDensityFactorPreview(
    val name: String = "",
    val group: String = "",
    val backgroundColor: Long = 0,
    val showBackground: Boolean = false,
)
