/*
 * Composes a BaseTitleBar with a navigation icon button, a title and one action icon button,
 * coloured with the theme's inverse surface and content colours.
 */
package com.torrovik.components.library.titles

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.torrovik.components.library.theme.SliceTheme

private object BaseTitleBarInversePreview {

    @Composable
    operator fun invoke() {
        // Both colours come from SliceTheme.colors, so the inverse look follows the theme in
        // scope, and both icons are loaded through painterResource by raw resource id.
        BaseTitleBar(navigationIcon = {
            IconButton(onClick = {}) { Icon(painter = painterResource(17301560), contentDescription = "") }
        }, title = { Text("Title", style = SliceTheme.typography.headline16) }, actions = {
            IconButton(onClick = {}) { Icon(painter = painterResource(17301586), contentDescription = "") }
        }, backgroundColor = SliceTheme.colors.surfaceInverse, contentColor = SliceTheme.colors.contentInverse)
    }
}
