/*
 * Wraps content in SliceAppTheme and supplies default dimens and colours through static
 * composition locals, which the AddressAndOrderFeatureTheme object's getters read.
 */
package com.torrovik.addressmanagement.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

import com.torrovik.components.library.theme.SliceAppTheme

/**
 * Static locals do not track reads, so a changed value recomposes the whole provided subtree, and
 * reading with no provider runs this error default.
 */
internal val LocalAddressAndOrderDimens =
  staticCompositionLocalOf<AddressAndOrderFeatureDimens> {
    error("No address and order feature dimens provided")
  }
internal val LocalAddressAndOrderColors =
  staticCompositionLocalOf<AddressAndOrderFeatureColors> {
    error("No address and order feature colors provided")
  }

@Composable
fun AddressAndOrderFeatureTheme(content: @Composable () -> Unit) {
  SliceAppTheme {
    // Both objects use only their constructor defaults.
    val dimens = AddressAndOrderFeatureDimens()
    val colors = AddressAndOrderFeatureColors()

    // The content runs inside both SliceAppTheme and these providers, so it can read both locals.
    CompositionLocalProvider(
      LocalAddressAndOrderDimens provides dimens,
      LocalAddressAndOrderColors provides colors,
      content = content
    )
  }
}
