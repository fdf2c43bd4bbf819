/*
 * Keeps the feed preview composable lambdas as fields of a singleton object, so each is built once
 * and reused; MSSFeedPreviewSurface passes lambda1 as its Surface content.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed

import androidx.compose.runtime.Composable

public object ComposableSingletonsMSSFeedScreenPreviewKt {
  internal val lambda1: @Composable () -> Unit = { ComposableSingletonsMSSFeedScreenPreviewKt1() }

  internal val lambda2: @Composable () -> Unit = { MSSFeedPreviewSurface() }

  internal val lambda3: @Composable () -> Unit = { NetworkErrorViewPreviewContent() }
}
