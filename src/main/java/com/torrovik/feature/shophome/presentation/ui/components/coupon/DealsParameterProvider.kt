/*
 * Supplies the sample deal counts 1, 3 and 10 to the coupon section previews.
 */
package com.torrovik.feature.shophome.presentation.ui.components.coupon

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

internal class DealsParameterProvider : PreviewParameterProvider<Int> {
    override val values: Sequence<Int>
        get() = sequenceOf(1, 3, 10)
}
