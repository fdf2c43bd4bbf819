/*
 * Compose UI for the step where the user confirms a picked address and adds extra details before
 * saving it. ConfirmAddressScreen passes the incoming address to ConfirmAddressViewModel and sends
 * back presses, text edits and the save click to it. It also listens to the view model's
 * navigation flow, its settings-open signal and its alert dialogs. It renders the view model's
 * uiState through the stateless ConfirmAddressContent, which shows an optional map, the address
 * text, two input fields and a bottom button. A navigation action starts the next screen through a
 * Hilt entry point and then finishes the current activity.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.confirm

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.components.library.formelements.inputfield.InputFieldImeAction
import com.torrovik.components.library.theme.SetupScreenTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.core.utils.googlemaps.GoogleMapsUtils
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel
import com.torrovik.feature.onboarding.presentation.components.OnboardingDivider
import com.torrovik.feature.onboarding.presentation.components.OnboardingInputFieldLayout
import com.torrovik.feature.onboarding.presentation.components.OnboardingTitleBar
import com.torrovik.feature.onboarding.presentation.models.SelectedAddress
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingsObserver
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme
import dagger.hilt.EntryPoints
import java.util.Locale
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun ConfirmAddressScreen(
    address: SelectedAddress?,
    onboardingViewModel: OnboardingViewModel,
    confirmAddressViewModel: ConfirmAddressViewModel = hiltViewModel()
) {
    // Keyed on the address, so setUpSelectedAddress runs once per distinct address and is not
    // repeated on recomposition; a null address is passed through unchanged.
    LaunchedEffect(key1 = address) {
        confirmAddressViewModel.setUpSelectedAddress(address)
    }

    // The system back gesture and the title bar's back arrow both call navigateBack, so the two
    // paths behave the same.
    BackHandler(onBack = confirmAddressViewModel::navigateBack)

    NavigateActionHandler(confirmAddressViewModel.navigateAction)

    // The view model only signals that settings should open; the activity-level
    // OnboardingViewModel does the actual opening.
    OpenSystemSettingsObserver(
        openSystemSettingObservable = confirmAddressViewModel.openSystemSettingObservable,
        openAction = onboardingViewModel::openSystemPreferences
    )

    AlertDialogDisplaying(alertDialogHandler = confirmAddressViewModel.alertDialogDisplayHandler)

    // The controller may be null, so the save click hides the keyboard only when one is available,
    // before the save starts.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Each new emission of uiState recomposes the content below.
    val uiState by confirmAddressViewModel.uiState.collectAsState()

    SetupScreenTheme(
        Color.Transparent,
        SliceTheme.colors.surface,
        true,
        true,
        true
    )

    ConfirmAddressContent(
        state = uiState,
        onExtraInfoChanged = confirmAddressViewModel::onExtraInfoChanged,
        onLabelChanged = confirmAddressViewModel::onLabelChanged,
        onSaveClick = {
            keyboardController?.hide()
            confirmAddressViewModel.saveAddress()
        },
        onBackClick = confirmAddressViewModel::navigateBack
    )
}

/**
 * The camera's initial block runs only on the first composition, centring at zoom 14. If latLng
 * changes later, the camera stays put. The marker is built from the current latLng on each
 * composition.
 */
@Composable
private fun MapPreview(latLng: LatLng) {
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(latLng, 14f)
    }

    // Padding is applied before clip, so the rounded corners are cut on the inset map and not on
    // the full-width area. The shared non-interactive properties and UI settings are used.
    GoogleMap(
        modifier = Modifier
            .fillMaxWidth()
            .height(OnboardingTheme.dimens.mapPreview.height)
            .padding(horizontal = SliceTheme.dimens.spacing24)
            .clip(RoundedCornerShape(OnboardingTheme.dimens.mapPreview.cornerRadius)),
        cameraPositionState = cameraPositionState,
        properties = GoogleMapsUtils.mapPropertiesForNonInteractiveMap,
        uiSettings = GoogleMapsUtils.uiSettingsForNonInteractiveMap
    ) {
        // The pin is a vector drawable, which the utility turns into a bitmap descriptor because
        // map markers take bitmaps.
        Marker(
            state = MarkerState(latLng),
            icon = GoogleMapsUtils.prepareBitmapDescriptorFromVector(
                context = LocalContext.current,
                vectorResId = R.drawable.ic_pin_location
            )
        )
    }
}

/**
 * Keyed on Unit, so a single collector runs for as long as the screen is composed. Actions emitted
 * while no activity is available are dropped.
 */
@Composable
private fun NavigateActionHandler(
    navigateAction: SharedFlow<ConfirmAddressViewModel.NavigateAction>
) {
    val activity = LocalActivity.current
    LaunchedEffect(Unit) {
        navigateAction.collectLatest { action ->
            activity?.run {
                // The launchers are fetched from the activity's Hilt component because a
                // composable cannot be injected directly.
                val entryPoint = EntryPoints.get(activity, ConfirmAddressEntryPoint::class.java)

                when (action) {
                    ConfirmAddressViewModel.NavigateAction.HOME -> {
                        entryPoint.getHomeLauncher().launch(activity)
                    }
                    ConfirmAddressViewModel.NavigateAction.FEED_SEARCH -> {
                        entryPoint.getOnboardingSearchLauncher().launch(activity)
                    }
                }

                // Finishing after the launch removes this activity, so backing out of the next
                // screen does not return to address confirmation.
                finish()
            }
        }
    }
}

/**
 * Stateless: everything comes from state and the callbacks, which lets the preview render it
 * without a view model.
 */
@Composable
@Suppress("LongMethod")
fun ConfirmAddressContent(
    state: ConfirmAddressUiState,
    onExtraInfoChanged: (String) -> Unit,
    onLabelChanged: (String) -> Unit,
    onSaveClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(color = SliceTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OnboardingTitleBar(
            title = stringResource(id = R.string.confirm_address_title),
            onBackClick = onBackClick
        )
        OnboardingDivider()

        // weight(1f) gives this scrolling column the height left between the title bar and the
        // bottom action, so the button stays pinned while the fields scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(bottom = SliceTheme.dimens.spacing24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both the spacer and the map are skipped when coordinates are null, so no empty gap
            // is left above the title.
            state.coordinates?.let { coordinates ->
                Spacer(modifier = Modifier.height(height = SliceTheme.dimens.spacing24))
                MapPreview(latLng = coordinates)
            }

            AddressTitle(addressTitle = state.addressTitle)
            AddressSubtitle(addressSubtitle = state.addressSubtitle)
            Spacer(modifier = Modifier.height(height = SliceTheme.dimens.spacing26))

            // Both fields are disabled while isLoading is true, so the text cannot change during a
            // save. This field's IME action moves on to the next field.
            OnboardingInputFieldLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SliceTheme.dimens.spacing24),
                hint = stringResource(id = R.string.confirm_address_extra_info_hint),
                text = state.extraInfo,
                title = stringResource(id = R.string.confirm_address_extra_info_title),
                onTextChange = onExtraInfoChanged,
                enabled = state.isLoading.not(),
                imeAction = InputFieldImeAction.Next
            )
            Spacer(modifier = Modifier.height(height = SliceTheme.dimens.spacing16))

            // Done is the IME action on the last field.
            OnboardingInputFieldLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SliceTheme.dimens.spacing24),
                hint = stringResource(id = R.string.confirm_address_location_hint),
                text = state.label,
                title = stringResource(id = R.string.confirm_address_location_title),
                onTextChange = onLabelChanged,
                enabled = state.isLoading.not(),
                imeAction = InputFieldImeAction.Done
            )
        }

        // Placed outside the scrolling column, so it is always visible.
        OnboardingBottomAction(
            state = state,
            onSaveClick = onSaveClick
        )
    }
}

@Composable
private fun OnboardingBottomAction(
    state: ConfirmAddressUiState,
    onSaveClick: () -> Unit
) {
    // The fully qualified name is required: this private function has the same name, and an
    // unqualified call would recurse into itself. The button shows Processing while isLoading is
    // true and Default otherwise.
    com.torrovik.feature.onboarding.presentation.components.OnboardingBottomAction(
        label = stringResource(id = R.string.button_label_get_pizza),
        state = if (state.isLoading) ButtonState.Processing else ButtonState.Default,
        onClick = onSaveClick
    )
}

@Composable
private fun AddressTitle(addressTitle: String) {
    // Locale.ROOT makes the result independent of the device language, e.g. "main street" always
    // becomes "MAIN STREET", with no locale-specific casing rules such as the Turkish dotted I.
    val localeUppercase = addressTitle.uppercase(Locale.ROOT)
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24)
            .padding(top = SliceTheme.dimens.spacing18),
        text = localeUppercase,
        color = SliceTheme.colors.content,
        style = SliceTheme.typography.headline18
    )
}

/**
 * Shown under the title in the subtler content colour, without changing case.
 */
@Composable
private fun AddressSubtitle(addressSubtitle: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24)
            .padding(top = SliceTheme.dimens.spacing4),
        text = addressSubtitle,
        color = SliceTheme.colors.contentSubtle,
        style = SliceTheme.typography.itemLabel17
    )
}

/**
 * Renders the content with a default ConfirmAddressUiState and no-op callbacks inside
 * OnboardingTheme.
 */
@Preview
@Composable
private fun ConfirmAddressPreview() {
    OnboardingTheme {
        ConfirmAddressContent(
            state = ConfirmAddressUiState(),
            onExtraInfoChanged = {},
            onLabelChanged = {},
            onSaveClick = {},
            onBackClick = {}
        )
    }
}
