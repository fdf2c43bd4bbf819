/*
 * Holds two stored composable lambdas that render ShopInfoHeader, each feeding a
 * ShopCardPreviewProvider account toolbar model through shopInfoHeaderPreviewState and passing an
 * empty callback.
 */
package com.torrovik.feature.shophome.presentation.ui.components

import androidx.compose.runtime.Composable
import com.torrovik.feature.shophome.presentation.ui.components.shopcard.ShopCardPreviewProvider

object `ComposableSingletons$HomeScreenHeaderKt` {
  /**
   * copy() produces a new model with menuItems emptied, so the provider's shared logged-in model
   * keeps its own list.
   */
  internal val lambda_1: @Composable () -> Unit =
    {
      ShopInfoHeader(shopInfoHeaderPreviewState(ShopCardPreviewProvider.accountToolbarUIModelLoggedInUser.copy(menuItems = emptyList())), {  })
    }

  /**
   * Same as lambda_1 but starts from the guest model.
   */
  internal val lambda_2: @Composable () -> Unit =
    {
      ShopInfoHeader(shopInfoHeaderPreviewState(ShopCardPreviewProvider.accountToolbarUIModelForGuest.copy(menuItems = emptyList())), {  })
    }
}
