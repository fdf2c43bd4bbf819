/*
 * Exposes the provided dimens and colours to composables; reading them outside
 * AddressAndOrderFeatureTheme throws.
 */
package com.torrovik.addressmanagement.theme

import androidx.compose.runtime.Composable

object AddressAndOrderFeatureTheme {

  val dimens: AddressAndOrderFeatureDimens
    @Composable
    get() = LocalAddressAndOrderDimens.current

  val colors: AddressAndOrderFeatureColors
    @Composable
    get() = LocalAddressAndOrderColors.current
}
