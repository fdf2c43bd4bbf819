/*
 * Draws a 1dp horizontal divider in the theme's divider color, with no start indent, using the
 * caller's modifier.
 */
package com.torrovik.core.ui.components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torrovik.components.library.theme.SliceTheme

private val DIVIDER_THICKNESS = 1.dp

@Composable
fun ThinDivider(
    modifier: Modifier = Modifier,
) {
    Divider(
        modifier = modifier,
        color = SliceTheme.colors.divider,
        thickness = DIVIDER_THICKNESS,
        startIndent = 0.dp,
    )
}
