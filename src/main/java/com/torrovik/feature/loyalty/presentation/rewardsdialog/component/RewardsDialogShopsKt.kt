/*
 * Holds one shared composable lambda that renders RewardsDialogShops.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.component

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$RewardsDialogShopsKt` {

    /**
     * Passes loadingEligibleShopsList with the pager visible and a handler that ignores every
     * action.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        RewardsDialogShops(
            eligibleShops = loadingEligibleShopsList,
            isPagerVisible = true,
            onAction = {},
        )
    }
}
