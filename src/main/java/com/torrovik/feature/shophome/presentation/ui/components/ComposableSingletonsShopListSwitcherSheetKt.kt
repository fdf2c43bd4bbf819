/*
 * Holds one stored composable lambda that draws DraggingBarComponent, the same call as the order
 * feedback sheet holder.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.runtime.Composable
import com.torrovik.core.ui.components.DraggingBarComponent

object `ComposableSingletons$ShopListSwitcherSheetKt` {
  internal val lambda_1: @Composable () -> Unit =
    {
      DraggingBarComponent()
    }
}
