/*
 * Renders a fixed SectionTitle sample through the object's operator invoke, so the object can be
 * called as a composable; its title, subtitle and padding match SectionTitleSubtitlePreview, with
 * only the color set swapped.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object SectionTitleSubtitleInversePreview {
  
  @Composable
  operator fun invoke() {
      // A subtitle with no label, using the inverse colors; compare with
      // SectionTitleSubtitlePreview.
      SectionTitle(
          title = "Title",
          modifier = Modifier
              .padding(SliceTheme.dimens.spacing20),
          subtitle = "Subtitle",
          colors = SectionTitleDefaults.defaultColorsInverse(),
      )
  }
}
