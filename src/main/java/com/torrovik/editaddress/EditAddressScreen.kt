/*
 * Compose screen for adding or editing an address, linking an EditAddressViewModel's state and
 * one-shot action flows to the UI and to Android system dialogs. EditAddressScreen sends intents
 * when the screen starts and when a new address id opens. It shows a spinner while the state is
 * null and EditAddressContent once it is not. HandleActions collects actions and routes each one
 * through handleEditAddressAction to the permission prompt, the device-location check, alerts or
 * the caller's submit callback. Launcher results come back to the view model as further intents,
 * which closes the loop.
 */
package com.torrovik.editaddress

import android.Manifest
import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.torrovik.addressmanagement.presentation.R
import com.torrovik.components.library.model.ActionIcon
import com.torrovik.components.library.theme.SliceAppTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.components.library.titles.TitleBarDefault
import com.torrovik.core.domain.models.Address
import com.torrovik.core.ui.compose.utils.DensityFactorPreviewContent
import com.torrovik.core.ui.compose.utils.testingSemantics
import com.torrovik.core.utils.alertreceiver.AlertReceiverActions
import com.torrovik.editaddress.components.EditAddressCardContainer
import com.torrovik.editaddress.model.EditAddressAction
import com.torrovik.editaddress.model.EditAddressIntent
import com.torrovik.editaddress.model.EditAddressState
import com.torrovik.editaddress.model.EditAddressStatePreview
import com.torrovik.editaddress.util.checkDeviceLocationSettings
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun EditAddressScreen(
    address: Address,
    onBackClick: () -> Unit,
    onSubmitLocation: (Address) -> Unit,
    isEditing: Boolean = false,
    model: EditAddressViewModel = hiltViewModel(),
) {
    // A null state means the view model has not published anything yet, and that case selects the
    // spinner branch below.
    val state by model.state.collectAsState()

    // Fires every time the lifecycle reaches STARTED, not once, so coming back to the foreground
    // sends OnScreenStarted again.
    LifecycleEventEffect(event = Lifecycle.Event.ON_START) {
        model.onIntent(EditAddressIntent.OnScreenStarted)
    }

    // Keyed on the id alone: passing an Address with the same id but changed fields does not
    // resend it, while a different id restarts the effect and sends the new address.
    LaunchedEffect(address.id) {
        model.onIntent(EditAddressIntent.OnEditAddressOpened(address))
    }

    // Each callback turns a launcher or settings result into an intent, so the view model sees the
    // outcome of the actions it emitted.
    HandleActions(
        flow = model.actions,
        onLocationPermissionChanged = { granted ->
            model.onIntent(EditAddressIntent.OnLocationPermissionChanged(granted))
        },
        onDeviceLocationEnabled = { model.onIntent(EditAddressIntent.OnDeviceLocationEnabled) },
        onSubmitLocation = onSubmitLocation,
        onDeviceLocationError = { model.onIntent(EditAddressIntent.OnDeviceLocationError) },
    )

    Scaffold(
        topBar = {
            Box(modifier = Modifier.statusBarsPadding()) {
                TitleBarDefault(
                    actionLeft = ActionIcon(
                        drawableRes = R.drawable.acl_ic_back_24_transition,
                        contentDescription = stringResource(R.string.accessibility_back),
                        onClick = onBackClick,
                    ),
                    backgroundColor = SliceTheme.colors.surfaceWhite,
                    title = if (isEditing) {
                        // The title depends only on isEditing, which defaults to false, so callers
                        // that omit it get the add-address title.
                        stringResource(R.string.edit_address)
                    } else {
                        stringResource(R.string.add_address)
                    },
                )
            }
        },
    ) { paddingValues: PaddingValues ->
        state?.let { editAddressState ->
            EditAddressContent(
                state = editAddressState,
                onIntent = model::onIntent,
                modifier = Modifier.padding(paddingValues),
            )
        } ?: run {
            // Fills the padded content area so the progress indicator is centred until the first
            // non-null state arrives.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = SliceTheme.colors.actionPrimarySlice)
            }
        }
    }
}

@Composable
private fun HandleActions(
    flow: SharedFlow<EditAddressAction>,
    onLocationPermissionChanged: (Boolean) -> Unit,
    onDeviceLocationEnabled: () -> Unit,
    onSubmitLocation: (Address) -> Unit,
    onDeviceLocationError: () -> Unit,
) {
    // May be null when the composition is not hosted by an Activity; every branch that needs it
    // then does nothing.
    val context = LocalActivity.current

    // These wrappers let the long-lived collector below always call the newest lambdas without
    // restarting collection when the parent recomposes with new callbacks.
    val onLocationPermissionChangedUpdated by rememberUpdatedState(onLocationPermissionChanged)
    val onSubmitLocationUpdated by rememberUpdatedState(onSubmitLocation)
    val onDeviceLocationErrorUpdated by rememberUpdatedState(onDeviceLocationError)
    val onDeviceLocationEnabledUpdated by rememberUpdatedState(onDeviceLocationEnabled)

    // Launchers are created during composition so they exist before any action asks for them;
    // their results flow back through the wrapped callbacks.
    val locationPermissionLauncher = rememberPermissionLauncher(onLocationPermissionChangedUpdated)
    val locationSettingsLauncher = rememberLocationSettingsLauncher(onDeviceLocationEnabledUpdated)

    // Keyed on Unit, so collection starts once and lasts as long as this composable stays in the
    // composition. collectLatest cancels unfinished work for an older action, but every handler
    // here is a plain function that returns at once.
    LaunchedEffect(Unit) {
        // The delegated properties are read on each call, so each action uses the callbacks
        // current at that moment.
        flow.collectLatest { action ->
            handleEditAddressAction(
                action = action,
                activity = context,
                permissionLauncher = locationPermissionLauncher,
                locationSettingsLauncher = locationSettingsLauncher,
                onDeviceLocationEnabled = onDeviceLocationEnabledUpdated,
                onSubmitLocation = onSubmitLocationUpdated,
                onDeviceLocationError = onDeviceLocationErrorUpdated,
            )
        }
    }
}

@Composable
private fun rememberPermissionLauncher(onResult: (Boolean) -> Unit) = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.RequestMultiplePermissions(),
) { permissionResults ->
    // Granted only when every requested permission was granted
    val granted = permissionResults.values.all { it }
    // Example: fine denied and coarse granted gives {fine=false, coarse=true}, which yields false.
    // An empty result map yields true, because all on an empty collection is true.
    onResult(granted)
}

@Composable
private fun rememberLocationSettingsLauncher(onResult: () -> Unit) = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartIntentSenderForResult(),
) { activityResult ->
    if (activityResult.resultCode == Activity.RESULT_OK) {
        onResult()
    }
}

/**
 * Handles a single action per call. The SubmitLocation and RequestLocationPermission branches need
 * no activity.
 */
@Suppress("LongParameterList")
private fun handleEditAddressAction(
    action: EditAddressAction,
    activity: Activity?,
    permissionLauncher: ActivityResultLauncher<Array<String>>,
    locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest>,
    onDeviceLocationEnabled: () -> Unit,
    onSubmitLocation: (Address) -> Unit,
    onDeviceLocationError: () -> Unit,
) {
    when (action) {
        is EditAddressAction.SubmitLocation -> {
            // Goes straight to the screen's caller without passing back through the view model.
            onSubmitLocation(action.address)
        }

        EditAddressAction.RequestLocationPermission -> {
            // Asks for fine and coarse location together, and the launcher above folds both
            // answers into one Boolean.
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
            )
        }

        EditAddressAction.CheckDeviceLocation -> {
            activity?.let {
                // When location is already on, the view model is told at once. When it is off, the
                // IntentSenderRequest goes to the settings launcher, which reports "enabled" only
                // after RESULT_OK. Errors go to the error intent.
                checkDeviceLocationSettings(
                    context = it,
                    onLocationEnabled = onDeviceLocationEnabled,
                    onLocationDisabled = { intentSenderRequest ->
                        locationSettingsLauncher.launch(intentSenderRequest)
                    },
                    onDeviceLocationError = onDeviceLocationError,
                )
            }
        }

        is EditAddressAction.ShowCustomError -> {
            activity?.let {
                // Shows the alert with the action's own title, message and button text, using the
                // activity as context.
                AlertReceiverActions.displayCustomError(
                    context = it,
                    title = action.title,
                    message = action.message,
                    buttonText = action.button,
                )
            }
        }

        is EditAddressAction.ShowError -> {
            activity?.let {
                // Message-only variant of the alert above.
                AlertReceiverActions.displayError(
                    context = it,
                    message = action.message,
                )
            }
        }
    }
}

@Composable
internal fun EditAddressContent(
    state: EditAddressState,
    onIntent: (EditAddressIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: background, padding and inset paddings come after verticalScroll, so
    // they belong to the scrolled content. The "screen_root" tag is exposed as a resource id for
    // UI tests.
    Column(
        modifier = modifier
            .testingSemantics(false) { testTagsAsResourceId = true }
            .testTag("screen_root")
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(SliceTheme.colors.background)
            .padding(
                if (state.isDialog) {
                    // In dialog mode the content gets no outer spacing, so the host container sets
                    // the margins.
                    SliceTheme.dimens.spacing0
                } else {
                    // A full-screen page gets 16-unit spacing on every side.
                    SliceTheme.dimens.spacing16
                },
            )
            .imePadding()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Gets the whole state and the intent sink, so field edits and button taps reach the view
        // model only through onIntent.
        EditAddressCardContainer(
            state = state,
            onIntent = onIntent,
        )
    }
}

@Preview
@Composable
private fun EditAddressDialogWithAddressEnabledPreview(
    densityFactor: Float,
) {
    // The previews render EditAddressContent directly with a no-op onIntent, so no view model or
    // launchers are involved.
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor) {
            EditAddressContent(
                state = EditAddressStatePreview.base(),
                onIntent = {},
            )
        }
    }
}

@Preview
@Composable
private fun EditAddressDialogWithAddressDisabledPreview(
    densityFactor: Float,
) {
    SliceAppTheme {
        DensityFactorPreviewContent(densityFactor) {
            // Same base state with an empty address string, the case this preview's name calls
            // disabled.
            EditAddressContent(
                state = EditAddressStatePreview.base(address = ""),
                onIntent = {},
            )
        }
    }
}

@Preview
@Composable
private fun EditAddressScreenErrorsPreview() {
    SliceAppTheme {
        // Adds an addressError with an empty address to show how the error is displayed; unlike
        // the other previews it takes no densityFactor.
        EditAddressContent(
            state = EditAddressStatePreview.base(address = "", addressError = "Enter an address"),
            onIntent = {},
        )
    }
}
