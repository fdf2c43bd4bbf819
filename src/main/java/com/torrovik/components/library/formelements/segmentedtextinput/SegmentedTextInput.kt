/*
 * Public entry point that picks a color set from isInverse and passes it, with the other arguments
 * unchanged, to SegmentedTextInputImpl.
 */
package com.torrovik.components.library.formelements.segmentedtextinput

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SegmentedTextInput(
    cellsAmount: Int,
    modifier: Modifier = Modifier,
    isInverse: Boolean = false,
    onValueChanged: (Int, String) -> Unit
) {
    // The theme defaults are used as they are, so callers cannot supply custom colors here.
    val colors = when {
        isInverse -> InputCellDefaults.inverseColors()
        else -> InputCellDefaults.primaryColors()
    }
    SegmentedTextInputImpl(
        cellsAmount = cellsAmount,
        colors = colors,
        onValueChanged = onValueChanged,
        modifier = modifier
    )
}
