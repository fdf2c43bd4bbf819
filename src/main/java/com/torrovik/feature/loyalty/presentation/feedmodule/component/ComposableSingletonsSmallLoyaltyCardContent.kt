/*
 * Holds one stored composable lambda that renders SmallLoyaltyCardRewardInCart, kept as a single
 * instance.
 */
package com.torrovik.feature.loyalty.presentation.feedmodule.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSmallLoyaltyCardContentKt {

    internal val lambda_1: @Composable () -> Unit = {
        SmallLoyaltyCardRewardInCart()
    }
}
