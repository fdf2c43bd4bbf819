/*
 * Renders a SectionTitle sample whose only extra beside the title is a label, drawn in the inverse
 * default colors and padded by spacing20; title style and subtitle keep their parameter defaults.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object SectionTitleLabelInversePreview {
  
  @Composable
  operator fun invoke() {
      SectionTitle(
          title = "Title",
          modifier = Modifier
              .padding(SliceTheme.dimens.spacing20),
          label = "Label",
          colors = SectionTitleDefaults.defaultColorsInverse(),
      )
  }
}
