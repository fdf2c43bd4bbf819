/*
 * Keeps shared composable lambdas in static fields, where lambda2 shows the
 * AnimatedProgressIndicator from lambda1 inside AnimatedVisibility.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsAnimatedProgressIndicatorKt {
    @JvmField
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        AnimatedProgressIndicator()
    }

  /**
   * Visibility is passed as the constant true, so the indicator content stays shown whenever this
   * lambda composes.
   */
  @JvmField
  val lambda2: @Composable () -> Unit = {
      AnimatedVisibility(
          true,
          content = lambda1,
      )
  }
}
