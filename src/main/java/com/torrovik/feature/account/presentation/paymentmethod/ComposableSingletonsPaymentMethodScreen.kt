/*
 * Keeps six composable lambdas, each built once as an object field and reused across compositions.
 * The first two are parts of the live screen: a top bar with a title taken from a string resource,
 * and a snackbar that renders the SnackbarData handed to it. The other four render
 * PaymentMethodScreenContent with fixed sample states: a filled list, an empty list, and an empty
 * list with a deletion dialog state whose button is in the default or the processing state. In
 * every sample the second argument is null and all four callbacks are no-ops.
 */
package com.torrovik.feature.account.presentation.paymentmethod

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.components.TopAppBar
import com.torrovik.feature.account.presentation.paymentmethod.model.ConfirmDeletionDialogState
import com.torrovik.feature.account.presentation.paymentmethod.model.PaymentMethod
import com.torrovik.feature.account.presentation.paymentmethod.model.PaymentMethodUIState

// Shared composable lambdas for the payment method screen: top bar, snackbar and preview states.
@OptIn(ComposeCompilerApi::class)
internal object ComposableSingletonsPaymentMethodScreen {
    val `lambda-1` =
        composableLambdaInstance(
            -322673094,
            false,
            @Composable {
                // The title is read through stringResource, so it follows the app's current locale
                // and resources rather than a hard-coded text.
                TopAppBar(
                    title = stringResource(R.string.payment_method_title),
                )
            },
        )

    /**
     * The SnackbarData comes from the caller, so the message and any action are decided by whoever
     * shows the snackbar. Only the colours are fixed here, taken from SliceTheme's surface and
     * content colours.
     */
    val `lambda-2` =
        composableLambdaInstance(
            -632039991,
            false,
            @Composable { data: SnackbarData ->
                Snackbar(
                    snackbarData = data,
                    containerColor = SliceTheme.colors.surface,
                    contentColor = SliceTheme.colors.content,
                )
            },
        )

    val `lambda-3` =
        composableLambdaInstance(
            497397241,
            false,
            @Composable {
                // This sample holds three identical entries, enough to show the list as several
                // rows. The four trailing empty lambdas ignore every user action.
                PaymentMethodScreenContent(
                    uiState =
                        PaymentMethodUIState.Success(
                            data =
                                listOf(
                                    PaymentMethod(id = "fake_id", title = "Visa ending in 4321"),
                                    PaymentMethod(id = "fake_id", title = "Visa ending in 4321"),
                                    PaymentMethod(id = "fake_id", title = "Visa ending in 4321"),
                                ),
                        ),
                    null,
                    confirmDeletionDialogState = null,
                    {},
                    {},
                    {},
                    {},
                )
            },
        )

    val `lambda-4` =
        composableLambdaInstance(
            1682049069,
            false,
            @Composable {
                // A Success state with an empty list exercises the content's no-data case. The
                // dialog state is null here, unlike the next two samples.
                PaymentMethodScreenContent(
                    uiState = PaymentMethodUIState.Success(data = emptyList()),
                    null,
                    confirmDeletionDialogState = null,
                    {},
                    {},
                    {},
                    {},
                )
            },
        )

    val `lambda-5` =
        composableLambdaInstance(
            374542356,
            false,
            @Composable {
                // The same empty list, plus a ConfirmDeletionDialogState for "fake_id" with
                // ButtonState.Default. lambda-6 differs only in its button state.
                PaymentMethodScreenContent(
                    uiState = PaymentMethodUIState.Success(data = emptyList()),
                    null,
                    confirmDeletionDialogState =
                        ConfirmDeletionDialogState(
                            paymentMethodId = "fake_id",
                            buttonState = ButtonState.Default,
                        ),
                    {},
                    {},
                    {},
                    {},
                )
            },
        )

    val `lambda-6` =
        composableLambdaInstance(
            1641530420,
            false,
            @Composable {
                // This is identical to lambda-5 except for ButtonState.Processing, so the dialog's
                // processing look can be checked next to the default one.
                PaymentMethodScreenContent(
                    uiState = PaymentMethodUIState.Success(data = emptyList()),
                    null,
                    confirmDeletionDialogState =
                        ConfirmDeletionDialogState(
                            paymentMethodId = "fake_id",
                            buttonState = ButtonState.Processing,
                        ),
                    {},
                    {},
                    {},
                    {},
                )
            },
        )
}
