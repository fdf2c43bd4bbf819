/*
 * Keeps a single composable lambda that draws an ActionButton labelled "Action" with default
 * Material 3 button colors and an empty click handler.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$ActionButtonKt` {
  internal val `lambda$1697253291`: @Composable() () -> Unit = {
    ActionButton(
      actionText = "Action",
      colors = ButtonDefaults.buttonColors(),
      onClick = { },
    )
  }
}
