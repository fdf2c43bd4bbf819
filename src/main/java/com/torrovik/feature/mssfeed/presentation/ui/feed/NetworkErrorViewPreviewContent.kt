/*
 * Preview that shows NetworkErrorViewContent inside a Column arranged from the top and aligned to
 * the start.
 */
package com.torrovik.feature.mssfeed.presentation.ui.feed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun NetworkErrorViewPreviewContent() : Unit {
  Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // The empty lambda is remembered, so the same instance is kept across recompositions.
    NetworkErrorViewContent(remember { {} })
  }
}
