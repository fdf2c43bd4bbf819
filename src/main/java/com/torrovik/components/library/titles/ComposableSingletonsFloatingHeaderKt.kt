/*
 * Exposes one shared composable lambda that emits no content, as a static field.
 */
package com.torrovik.components.library.titles

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFloatingHeaderKt {
  
  @JvmField
  val lambda1: @Composable (() -> Unit) = @Composable {
  }
}
