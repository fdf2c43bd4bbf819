/*
 * Renders a SectionTitle sample with a label in the handwriting24 title style, leaving colors at
 * their default; it is the non-inverse counterpart of SectionTitleHandwritingLabelInversePreview.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object SectionTitleHandwritingLabelPreview {
  
  @Composable
  operator fun invoke() {
      SectionTitle(
          title = "Title",
          modifier = Modifier
              .padding(SliceTheme.dimens.spacing20),
          label = "Label",
          titleStyle = SliceTheme.typography.handwriting24,
      )
  }
}
