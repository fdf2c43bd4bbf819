/*
 * Renders a SectionTitle sample that combines the handwriting24 title style, a label and the
 * inverse default colors inside spacing20 padding; operator invoke lets the object be called like
 * a composable function.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object SectionTitleHandwritingLabelInversePreview {
  
  @Composable
  operator fun invoke() {
      SectionTitle(
          title = "Title",
          modifier = Modifier
              .padding(SliceTheme.dimens.spacing20),
          label = "Label",
          titleStyle = SliceTheme.typography.handwriting24,
          colors = SectionTitleDefaults.defaultColorsInverse(),
      )
  }
}
