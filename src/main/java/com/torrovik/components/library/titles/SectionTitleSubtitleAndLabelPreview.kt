/*
 * Renders a SectionTitle sample with title, subtitle and label inside spacing20 padding, drawn by
 * calling the object itself because invoke is declared as an operator.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object SectionTitleSubtitleAndLabelPreview {
  
  @Composable
  operator fun invoke() {
      // Subtitle and label together, using the default colors; compare with
      // SectionTitleSubtitleAndLabelInversePreview.
      SectionTitle(
          title = "Title",
          modifier = Modifier
              .padding(SliceTheme.dimens.spacing20),
          subtitle = "Subtitle",
          label = "Label",
      )
  }
}
