/*
 * Keeps two composable lambdas: one lays out two "test" CardMenuItem rows in a ColumnScope, the
 * second marked destructive, and the other hands that column lambda to CardMenu as its content.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$CardMenuKt` {
  internal val `lambda$1371784444`: @Composable() ColumnScope.() -> Unit = {
    CardMenuItem(
      text = "test",
      onClick = { },
    )
    CardMenuItem(
      text = "test",
      onClick = { },
      isDestructive = true,
    )
  }

  internal val `lambda$_45833333`: @Composable() () -> Unit = {
    CardMenu(
      content = `lambda$1371784444`,
    )
  }
}
