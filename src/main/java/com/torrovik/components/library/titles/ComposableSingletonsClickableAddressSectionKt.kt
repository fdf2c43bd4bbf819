/*
 * Holds three composable lambdas as static fields on one object, so callers reuse the same
 * instances instead of building new ones. lambda1 and lambda2 each call a private composable whose
 * body emits nothing. lambda3 renders a ClickableAddressSection with fixed delivery text, theme
 * colors, a chevron action icon whose click does nothing, and an empty logo slot.
 */
package com.torrovik.components.library.titles

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torrovik.components.library.R
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceTheme

@Composable
private fun ClickableAddressSectionLambda1() {
}

@Composable
private fun ClickableAddressSectionLambda2() {
}

internal object ComposableSingletonsClickableAddressSectionKt {
  
  @JvmField
  val lambda1: @Composable (() -> Unit) = { ClickableAddressSectionLambda1() }
  
  @JvmField
  val lambda2: @Composable (() -> Unit) = { ClickableAddressSectionLambda2() }
  
  @JvmField
  val lambda3: @Composable (() -> Unit) = @Composable {
      // SliceTheme colors are read each time this lambda runs in composition, not when the object
      // is initialized.
      ClickableAddressSection(
          modifier = Modifier
              .background(SliceTheme.colors.surfaceWhite),
          topText = "Delivery",
          primaryText = "Dad's House",
          secondaryText = "Fri at 6:45 PM",
          colors = SectionTitleDefaults.customColors(
              iconColor = SliceTheme.colors.content,
              topTextColor = SliceTheme.colors.contentSubtle,
              primaryTextColor = SliceTheme.colors.content,
              secondaryTextColor = SliceTheme.colors.content,
          ),
          actionIcon = ActionIcon(
              icon = R.drawable.acl_ic_chevron_down_16,
              contentDescription = "Action Clicked",
              onClick = {},
          ),
          highlightedTextColor = SliceTheme.colors.contentSubtle,
          logoComposable = {},
      )
  }
}
