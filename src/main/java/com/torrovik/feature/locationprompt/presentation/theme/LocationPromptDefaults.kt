/*
 * Holds fixed dimensions used to lay out the location prompt screen.
 */
package com.torrovik.feature.locationprompt.presentation.theme

import androidx.compose.ui.unit.dp

@Suppress("MagicNumber")
object LocationPromptDefaults {

    /**
     * Fixed height applied to the prompt's image.
     */
    val imageHeight = 152.dp
}
