/*
 * Keeps two composable lambdas that render RewardsDialogCard as fields of a singleton object, so
 * each is built once and reused: one passes a filled Success state and the other passes a null
 * state.
 */
package com.torrovik.feature.loyalty.presentation.rewardsdialog.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torrovik.feature.loyalty.domain.model.DescriptionType
import com.torrovik.feature.loyalty.domain.model.EligibleShop
import com.torrovik.feature.loyalty.presentation.R
import com.torrovik.feature.loyalty.presentation.rewardsdialog.model.RewardsDialogUIState

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$RewardsDialogCardKt` {

    /**
     * The Success texts come from stringResource, which is composable, so they are looked up each
     * time the lambda runs in composition and follow the current configuration. The single shop is
     * built from positional arguments, with two Custom description entries and nulls for the
     * trailing parameters.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        RewardsDialogCard(
            state = RewardsDialogUIState.Success(
                dialogTitle = stringResource(R.string.progress_dialog_redeem_title),
                dialogSubtitle = stringResource(R.string.progress_dialog_redeem_subtitle),
                dialogDescription = stringResource(R.string.progress_dialog_redeem_description),
                eligibleShops =
                    listOf(
                        EligibleShop(
                            11722,
                            "uuid",
                            "Test shop",
                            null,
                            listOf(
                                DescriptionType.Custom("1.34 mi"),
                                DescriptionType.Custom("15-45 min"),
                            ),
                            true,
                            true,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                        ),
                    ),
            ),
        )
    }

    /**
     * Calls the same card with no state at all, so RewardsDialogCard must accept a nullable state.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        RewardsDialogCard(state = null)
    }
}
