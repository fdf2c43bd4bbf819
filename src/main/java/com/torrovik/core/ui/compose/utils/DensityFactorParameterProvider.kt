/*
 * Supplies three density factors for previews: slightly smaller, unchanged and larger.
 */
package com.torrovik.core.ui.compose.utils

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class DensityFactorParameterProvider : PreviewParameterProvider<Float> {
    override val values: Sequence<Float> = sequenceOf(0.85f, 1f, 1.25f)
}
