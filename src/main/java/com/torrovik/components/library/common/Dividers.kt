/*
 * Draws a horizontal theme-styled divider, choosing the regular or inverse divider color, with
 * spacing and thickness from the theme dimensions; two previews show each color variant.
 */
package com.torrovik.components.library.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme

/**
 * Passing inverse as true selects dividerInverse instead of divider.
 */
@Composable
fun DefaultDivider(inverse: Boolean = false) {
    // Padding is vertical only, so spacing20 goes above and below and the line keeps the full
    // available width.
    Divider(
        modifier = Modifier.padding(
            top = SliceTheme.dimens.spacing20, bottom = SliceTheme.dimens.spacing20,
        ),
        color = if (inverse) SliceTheme.colors.dividerInverse else SliceTheme.colors.divider,
        thickness = SliceTheme.dimens.spacing4,
    )
}

@Preview
@Composable
private fun DefaultDividerPreview() {
    // Wrapped in SliceAppTheme because DefaultDivider reads its colors and dimensions from
    // SliceTheme.
    SliceAppTheme {
        DefaultDivider()
    }
}

@Preview
@Composable
private fun DefaultDividerInversePreview() {
    SliceAppTheme {
        DefaultDivider(inverse = true)
    }
}
