/*
 * Holds one shared composable lambda that renders RewardsDialogSuccess with a null success value
 * and an action handler that does nothing.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.component

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$RewardsDialogSuccessKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        RewardsDialogSuccess(
            success = null,
            onAction = {},
        )
    }
}
