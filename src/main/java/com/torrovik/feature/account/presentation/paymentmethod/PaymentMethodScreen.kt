/*
 * Shows a user's saved payment methods and lets them delete one after confirming in a dialog.
 * PaymentMethodScreen collects three flows from the view model (screen state, snackbar state and
 * dialog state) and passes them to PaymentMethodScreenContent. That content function chooses the
 * error, loading, empty or list view and overlays the confirmation dialog. User actions go back up
 * as PaymentMethodIntent values sent through model.onIntent. Snackbar messages are shown by
 * ObserveSnackbar, which reports a dismissal back to the view model so it can clear the message.
 */
package com.torrovik.feature.account.presentation.paymentmethod

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.torrovik.components.library.buttons.textbutton.ButtonSize
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.buttons.textbutton.ButtonStyle
import com.torrovik.components.library.buttons.textbutton.SliceTextButton
import com.torrovik.components.library.progressindicators.loader.Loader
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.core.ui.compose.utils.DensityFactorProvider
import com.torrovik.core.ui.compose.utils.SliceDensityFactorPreview
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.components.ConfirmDeletionDialog
import com.torrovik.feature.account.presentation.components.PaymentMethodSection
import com.torrovik.feature.account.presentation.components.PaymentMethodsEmpty
import com.torrovik.feature.account.presentation.components.TopAppBar
import com.torrovik.feature.account.presentation.paymentmethod.model.ConfirmDeletionDialogState
import com.torrovik.feature.account.presentation.paymentmethod.model.PaymentMethodIntent
import com.torrovik.feature.account.presentation.paymentmethod.model.PaymentMethodUIState
import com.torrovik.feature.account.presentation.paymentmethod.model.SnackbarState

/**
 * Entry point that wires the view model to the stateless content. Every callback wraps its
 * argument in a PaymentMethodIntent, so the content function never touches the view model itself.
 */
@Composable
fun PaymentMethodScreen(
    modifier: Modifier = Modifier,
    model: PaymentMethodViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so no
    // state updates arrive while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()
    val snackbarState by model.snackbarState.collectAsStateWithLifecycle()
    val dialogState by model.dialogState.collectAsStateWithLifecycle()

    // Runs on every ON_START, not just the first one, so returning from the background also sends
    // OnScreenStarted and reloads the payment methods. The intent is sent before the refresh
    // starts.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onIntent(PaymentMethodIntent.OnScreenStarted)
        model.refreshPayments()
    }

    PaymentMethodScreenContent(
        state = state,
        snackbarState = snackbarState,
        dialogState = dialogState,
        onDeletePaymentMethod = { id -> model.onIntent(PaymentMethodIntent.DeletePaymentMethod(id)) },
        onConfirmDelete = { id -> model.onIntent(PaymentMethodIntent.ConfirmDeletion(id)) },
        onDismissDialog = { model.onIntent(PaymentMethodIntent.DismissDeletionDialog) },
        onSnackbarDismissed = { model.onIntent(PaymentMethodIntent.SnackbarDismissed) },
        modifier = modifier,
    )
}

@Composable
private fun LoadingSpinner(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(SliceTheme.colors.background),
        contentAlignment = Alignment.Center,
    ) {
        Loader(
            size = DpSize(
                width = SliceTheme.dimens.image.large,
                height = SliceTheme.dimens.image.large,
            ),
        )
    }
}

/**
 * Shows the load-failure message from errorState.messageRes under a fixed title. The retry button
 * calls errorState.onRetry directly instead of sending an intent, so the error state itself
 * decides what retrying does.
 */
@Composable
fun ErrorStateContent(
    errorState: PaymentMethodUIState.Error,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = SliceTheme.dimens.spacing16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(R.drawable.acl_ic_warning_24),
            contentDescription = stringResource(R.string.dialog_icon_description_warning),
        )
        Text(
            text = stringResource(R.string.payment_method_error_loading_title),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SliceTheme.dimens.spacing16)
                    .padding(top = SliceTheme.dimens.spacing16),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.headline18,
        )
        Text(
            text = stringResource(errorState.messageRes),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SliceTheme.dimens.spacing16)
                    .padding(top = SliceTheme.dimens.spacing8),
            textAlign = TextAlign.Center,
            style = SliceTheme.typography.body15,
        )
        SliceTextButton(
            text = stringResource(R.string.payment_method_retry),
            state = ButtonState.Default,
            style = ButtonStyle.PrimaryShop,
            size = ButtonSize.Default,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(SliceTheme.dimens.spacing16)
                    .testTag("sign_out_button"),
            onClick = errorState.onRetry,
        )
    }
}

/**
 * Stateless layout driven entirely by its parameters, which lets previews and tests render any
 * combination of screen, snackbar and dialog state without a view model.
 */
@Composable
private fun PaymentMethodScreenContent(
    state: PaymentMethodUIState,
    snackbarState: SnackbarState?,
    dialogState: ConfirmDeletionDialogState?,
    onDeletePaymentMethod: (String) -> Unit,
    onConfirmDelete: (String) -> Unit,
    onDismissDialog: () -> Unit,
    onSnackbarDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember keeps the same host across recompositions, so a snackbar that is showing or queued
    // is not lost when state changes.
    val snackbarHostState = remember { SnackbarHostState() }
    // The string is resolved here because stringResource is composable and cannot be called inside
    // the LaunchedEffect. A null snackbarState or null messageRes gives a null message, which
    // shows nothing.
    val message = snackbarState?.messageRes?.let { stringResource(it) }

    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .testTag("payment_method_root"),
        topBar = { TopAppBar(title = stringResource(R.string.payment_method_title)) },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                snackbar = { data -> Snackbar(snackbarData = data) },
            )
        },
        containerColor = SliceTheme.colors.background,
    ) { padding ->
        when (state) {
            is PaymentMethodUIState.Error ->
                ErrorStateContent(state, modifier = Modifier.padding(padding))
            PaymentMethodUIState.Loading -> LoadingSpinner()
            is PaymentMethodUIState.Success ->
                if (state.paymentMethods.isEmpty()) {
                    // A Success state with an empty list shows the empty placeholder rather than
                    // an empty section.
                    PaymentMethodsEmpty(modifier = Modifier.padding(padding))
                } else {
                    PaymentMethodSection(state.paymentMethods, onDeletePaymentMethod, Modifier.padding(padding))
                }
        }
        // The dialog is drawn after the state branch, so it appears over whichever view is active.
        // A null dialogState removes it.
        dialogState?.let {
            ConfirmDeletionDialog(it, onConfirmDelete, onDismissDialog)
        }
    }

    // Placed outside the Scaffold content lambda, so it keeps observing the message whatever view
    // the state branch selects.
    ObserveSnackbar(message, snackbarHostState, onSnackbarDismissed)
}

@Composable
private fun ObserveSnackbar(
    message: String?,
    snackbarHostState: SnackbarHostState,
    handleDismiss: () -> Unit,
) {
    // Keep the lambda fresh. This avoids restarting the effect when recompositions
    // give different lambda instances across renders.
    val currentHandleDismiss by rememberUpdatedState(handleDismiss)
    // Keyed on the resolved text. A new message cancels the pending showSnackbar, so the dismissal
    // callback does not run for the replaced message. If the state changes but resolves to the
    // same string, the effect does not restart and no second snackbar is shown.
    LaunchedEffect(message) {
        val text = message ?: return@LaunchedEffect
        // showSnackbar suspends until the snackbar leaves the screen. Only a plain dismissal
        // reports back to the view model, and ActionPerformed is ignored.
        when (snackbarHostState.showSnackbar(text)) {
            SnackbarResult.Dismissed -> currentHandleDismiss()
            SnackbarResult.ActionPerformed -> Unit
        }
    }
}

/**
 * Each preview is rendered in light and dark themes, once for each density factor the provider
 * supplies, inside the app theme scaled by that factor.
 */
@PreviewLightDark
@Composable
@SliceDensityFactorPreview
private fun PaymentMethodScreenPreviewWithPayments(@PreviewParameter(DensityFactorProvider::class) densityFactor: Float) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
        }
    }
}

/**
 * Same light, dark and density-factor setup as the other previews, named for the empty-list case.
 */
@PreviewLightDark
@Composable
@SliceDensityFactorPreview
private fun PaymentMethodScreenPreviewWithEmpty(@PreviewParameter(DensityFactorProvider::class) densityFactor: Float) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
        }
    }
}

/**
 * Same light, dark and density-factor setup, named for the case where the deletion dialog is open.
 */
@PreviewLightDark
@Composable
@SliceDensityFactorPreview
private fun PaymentMethodScreenPreviewWithDialog(@PreviewParameter(DensityFactorProvider::class) densityFactor: Float) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
        }
    }
}

/**
 * Same light, dark and density-factor setup, named for the open dialog in its loading case.
 */
@PreviewLightDark
@Composable
@SliceDensityFactorPreview
private fun PaymentMethodScreenPreviewWithDialogLoading(@PreviewParameter(DensityFactorProvider::class) densityFactor: Float) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor = densityFactor) {
        }
    }
}
