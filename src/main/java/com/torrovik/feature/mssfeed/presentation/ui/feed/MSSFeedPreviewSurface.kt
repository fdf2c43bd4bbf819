/*
 * Preview wrapper that draws the lambda1 preview content on a Surface coloured with the theme
 * background.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.torrovik.components.library.theme.SliceTheme

@Composable
internal fun MSSFeedPreviewSurface() : Unit {
  Surface(color = SliceTheme.colors.background, content = ComposableSingletonsMSSFeedScreenPreviewKt.lambda1)
}
