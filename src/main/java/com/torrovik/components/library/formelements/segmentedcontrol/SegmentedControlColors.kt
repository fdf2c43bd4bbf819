/*
 * Declares the color lookups a segmented control reads, each returned as Compose State.
 */
package com.torrovik.components.library.formelements.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

public interface SegmentedControlColors {
    @Composable
    public fun wrappingBackgroundColor(): State<Color>

    /**
     * Three lookups take selected, so implementations can color selected items differently.
     */
    @Composable
    public fun itemBackgroundColor(selected: Boolean): State<Color>

    @Composable
    public fun labelColor(selected: Boolean): State<Color>

    @Composable
    public fun iconTint(selected: Boolean): State<Color>
}
