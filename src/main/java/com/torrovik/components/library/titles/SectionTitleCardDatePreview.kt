/*
 * Renders a SectionTitle sample with a date-style label, the date12 title style and card colors,
 * padded by spacing6; operator invoke lets the object be called like a function.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.theme.SliceTheme

internal object SectionTitleCardDatePreview {
  
  @Composable
  operator fun invoke() {
      SectionTitle(
          title = "Title",
          modifier = Modifier
              .padding(SliceTheme.dimens.spacing6),
          label = "SUN, 3/13",
          titleStyle = SliceTheme.typography.date12,
          colors = SectionTitleDefaults.cardColors(),
      )
  }
}
