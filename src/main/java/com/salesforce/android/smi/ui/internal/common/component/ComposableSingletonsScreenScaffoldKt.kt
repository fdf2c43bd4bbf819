/*
 * Keeps composable lambdas that build a ScreenScaffold titled "Title Text" with an empty close
 * handler. Its trailing-actions slot gets a RowScope lambda that draws nothing, and its content
 * slot gets a lambda that shows "Hello World".
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$ScreenScaffoldKt` {
  internal val `lambda$17271536`: @Composable() RowScope.(Function1<Theme, Unit>) -> Unit = {
      it: Function1<Theme, Unit> ->
  }

  internal val `lambda$1670251840`: @Composable() RowScope.(Function1<Theme, Unit>) -> Unit = {
      it: Function1<Theme, Unit> ->
  }

  internal val `lambda$_1278648570`: @Composable() RowScope.(Function1<Theme, Unit>) -> Unit = {
      it: Function1<Theme, Unit> ->
  }

  internal val `lambda$_1660639580`: @Composable() RowScope.(Function1<Theme, Unit>) -> Unit = {
      it: Function1<Theme, Unit> ->
  }

  /**
   * Content slot takes the same Function1<Theme, Unit> argument type as the action slots, but only
   * draws fixed text.
   */
  internal val `lambda$_1216759494`: @Composable() (Function1<Theme, Unit>) -> Unit = {
      it: Function1<Theme, Unit> ->
    Text(text = "Hello World")
  }

  internal val `lambda$_127253141`: @Composable() () -> Unit = {
    ScreenScaffold(
      title = "Title Text",
      onCloseClick = { },
      trailingActions = `lambda$_1660639580`,
      content = `lambda$_1216759494`,
    )
  }
}
