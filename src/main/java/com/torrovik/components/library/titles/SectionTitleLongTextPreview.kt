/*
 * Renders a SectionTitle whose title is long enough to exercise wrapping or truncation, with
 * spacing20 padding; every parameter other than title and modifier keeps its default value.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object SectionTitleLongTextPreview {
  
  /**
   * The operator invoke lets callers write SectionTitleLongTextPreview() to render this
   * title.
   */
  @Composable
  operator fun invoke() {
      SectionTitle(
          title = "Long Section Title to Test wrapping and truncation extra text here",
          modifier = Modifier
              .padding(SliceTheme.dimens.spacing20),
      )
  }
}
