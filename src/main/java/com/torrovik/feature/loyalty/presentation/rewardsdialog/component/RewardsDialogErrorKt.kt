/*
 * Holds one shared composable lambda that renders RewardsDialogError, calling it with no
 * arguments.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.component

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$RewardsDialogErrorKt` {

    internal val `lambda-1`: @Composable () -> Unit = {
        RewardsDialogError()
    }
}
