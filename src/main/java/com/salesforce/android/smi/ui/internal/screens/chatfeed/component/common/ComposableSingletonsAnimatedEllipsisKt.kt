/*
 * Keeps one shared composable lambda, held in a static field, that draws AnimatedEllipsis with its
 * default arguments.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAnimatedEllipsisKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    AnimatedEllipsis()
  }
}
