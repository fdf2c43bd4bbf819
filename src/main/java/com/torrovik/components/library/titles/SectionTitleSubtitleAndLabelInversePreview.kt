/*
 * Renders a SectionTitle sample showing a subtitle and a label together in the inverse default
 * colors, padded by spacing20; SectionTitleSubtitleAndLabelPreview draws the same content in the
 * default colors.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object SectionTitleSubtitleAndLabelInversePreview {
  
  @Composable
  operator fun invoke() {
      SectionTitle(
          title = "Title",
          modifier = Modifier
              .padding(SliceTheme.dimens.spacing20),
          subtitle = "Subtitle",
          label = "Label",
          colors = SectionTitleDefaults.defaultColorsInverse(),
      )
  }
}
