/*
 * Lays out the text in the given style with a remembered text measurer and converts the resulting
 * pixel width into Dp using the current density.
 */
package com.torrovik.core.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp

@Composable
fun measureTextWidth(text: AnnotatedString, style: TextStyle): Dp {
    val textWidth = rememberTextMeasurer().measure(text, style).size.width
    return with(LocalDensity.current) {
        textWidth.toDp()
    }
}
