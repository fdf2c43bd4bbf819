/*
 * Renders a SectionTitle sample with a title and subtitle inside spacing20 padding, using the
 * default colors and style; the object is called directly through operator invoke.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object SectionTitleSubtitlePreview {
  
  @Composable
  operator fun invoke() {
      SectionTitle(
          title = "Title",
          modifier = Modifier
              .padding(SliceTheme.dimens.spacing20),
          subtitle = "Subtitle",
      )
  }
}
