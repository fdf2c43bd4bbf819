/*
 * Maps each loader caption size step to a handwriting text style from the current theme. The steps
 * run in order, so each larger step picks a larger handwriting style.
 */
package com.torrovik.components.library.progressindicators.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.torrovik.components.library.theme.SliceTheme

@Composable
internal fun LoaderTextStyle.getTextStyle(): TextStyle = when (this) {
    LoaderTextStyle.Small -> SliceTheme.typography.handwriting24
    LoaderTextStyle.Medium -> SliceTheme.typography.handwriting32
    LoaderTextStyle.Large -> SliceTheme.typography.handwriting44
    LoaderTextStyle.XLarge -> SliceTheme.typography.handwriting64
}
