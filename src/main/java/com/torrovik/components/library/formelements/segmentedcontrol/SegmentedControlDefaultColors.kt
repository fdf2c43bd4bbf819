/*
 * Holds seven fixed colors and hands them to segmented-control drawing code as Compose state,
 * choosing the checked or unchecked variant from the flag passed in. The wrapping background has
 * no checked variant.
 */
package com.torrovik.components.library.formelements.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal data class SegmentedControlDefaultColors(
    private val checkedBackgroundColor: Color,
    private val uncheckedBackgroundColor: Color,
    private val checkedLabelColor: Color,
    private val uncheckedLabelColor: Color,
    private val checkedIconTint: Color,
    private val uncheckedIconTint: Color,
    private val wrappingBackgroundColor: Color,
) : SegmentedControlColors {

    @Composable
    override fun labelColor(checked: Boolean): State<Color> {
        // rememberUpdatedState keeps one State object per call site across recompositions and
        // writes the newest pick into it, so a change of the checked flag updates readers without
        // creating a new State.
        return rememberUpdatedState(if (checked) checkedLabelColor else uncheckedLabelColor)
    }

    @Composable
    override fun itemBackgroundColor(checked: Boolean): State<Color> {
        return rememberUpdatedState(if (checked) checkedBackgroundColor else uncheckedBackgroundColor)
    }

    @Composable
    override fun wrappingBackgroundColor(): State<Color> {
        return rememberUpdatedState(wrappingBackgroundColor)
    }

    @Composable
    override fun iconTint(checked: Boolean): State<Color> {
        return rememberUpdatedState(if (checked) checkedIconTint else uncheckedIconTint)
    }
}
