/*
 * Holds two fixed composable lambdas. Each one renders TransferPointsHeader once with constant
 * inputs, so both header states can be shown.
 */
package com.torrovik.feature.shoployalty.presentation.components.transfer

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsTransferPointsHeaderKt {
    @JvmField
    val lambda1: @Composable () -> Unit =
        @Composable {
            TransferPointsHeader(
                shouldShowSavedBadge = false,
                pointsToTransfer = 150,
            )
        }

    @JvmField
    val lambda2: @Composable () -> Unit =
        @Composable {
            // This is the reverse of lambda1: the badge is shown and the point count is zero.
            TransferPointsHeader(
                shouldShowSavedBadge = true,
                pointsToTransfer = 0,
            )
        }
}
