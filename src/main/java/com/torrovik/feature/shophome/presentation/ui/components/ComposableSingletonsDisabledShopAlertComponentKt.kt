/*
 * Holds one stored composable lambda that renders DisabledShopAlertComponent with a fixed sample
 * shop name.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$DisabledShopAlertComponentKt` {
  internal val lambda_1: @Composable () -> Unit =
    {
      DisabledShopAlertComponent("Shop name")
    }
}
