/*
 * Renders the onboarding step where the user types an address by hand: street, city, state and zip
 * code fields, a centered info line, and a continue button pinned to the bottom. The stateful
 * screen collects the view model's UI state, shows its alert dialogs and sets the system bar
 * styling. It then passes that state, with the view model as the action interface, to a stateless
 * content composable. Every field shows its value from state and reports each edit through the
 * matching action method, so the view model owns all the text. Error messages are sent to the
 * shared onboarding view model's snackbar.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.manual

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

import com.torrovik.core.domain.models.Address
import com.torrovik.components.library.formelements.inputfield.InputFieldImeAction
import com.torrovik.components.library.theme.SetupScreenTheme
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.dialog.presentation.ui.AlertDialogDisplaying
import com.torrovik.feature.onboarding.presentation.R
import com.torrovik.feature.onboarding.presentation.activity.OnboardingViewModel
import com.torrovik.feature.onboarding.presentation.components.OnboardingBottomAction
import com.torrovik.feature.onboarding.presentation.components.OnboardingDivider
import com.torrovik.feature.onboarding.presentation.components.OnboardingInputFieldLayout
import com.torrovik.feature.onboarding.presentation.components.OnboardingTitleBar
import com.torrovik.feature.onboarding.shared.theme.OnboardingTheme

/**
 * The field view model comes from Hilt by default, while the onboarding view model must be passed
 * in by the caller; here it is used only to show the snackbar.
 */
@Composable
internal fun ManualAddressInputScreen(
    onboardingViewModel: OnboardingViewModel,
    viewModel: ManualAddressInputViewModel = hiltViewModel(),
) {
    // Each new emission from uiState triggers a recomposition with the latest state, read through
    // property delegation.
    val state by viewModel.uiState.collectAsState()

    // Dialogs are driven by the view model's alertDialogHandler rather than by uiState, so they
    // appear independently of the form state.
    AlertDialogDisplaying(alertDialogHandler = viewModel.alertDialogHandler)

    // Makes the status bar transparent and gives the navigation bar the surface color; both bars
    // ask for light icons, and navigation bar contrast enforcement is turned off.
    SetupScreenTheme(
        statusBarColor = Color.Transparent,
        navigationBarColor = SliceTheme.colors.surface,
        statusBarDarkIcons = false,
        navigationBarDarkIcons = false,
        navigationBarContrastEnforced = false
    )

    // The view model is passed directly as the action, so it must implement
    // ManualInputScreenAction; every user event goes through it.
    ManualAddressInputContent(
        state = state,
        action = viewModel,
        onShowSnackbar = { errorMessage ->
            onboardingViewModel.updateSnackbar(message = errorMessage)
        }
    )
}

/**
 * Takes plain state and callbacks only, which is why the preview below can drive it without Hilt
 * or a real view model.
 */
@Composable
internal fun ManualAddressInputContent(
    state: ManualAddressInputUiState,
    action: ManualInputScreenAction,
    onShowSnackbar: (text: String) -> Unit
) {
    // This may be null when no software keyboard controller is available, in which case the hide
    // call on continue is skipped.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The effect calls onShowSnackbar once each time hasError becomes true, not on every
    // recomposition. The message is resolved here because stringResource
    // can only be read in composable scope.
    if (state.hasError) {
        val noAddressMessage = stringResource(R.string.no_address_found_snackbar_message)
        // Because the key is Unit, a new message resolved while hasError stays true does not send
        // a second snackbar; only a false-to-true change starts the effect again.
        LaunchedEffect(Unit) {
            onShowSnackbar(noAddressMessage)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(SliceTheme.colors.background)
    ) {
        OnboardingTitleBar(
            title = stringResource(R.string.manual_address_title),
            onBackClick = action::navigateBack,
        )
        OnboardingDivider()
        // weight(1f) gives the scrolling form all the height left after the title bar, the divider
        // and the bottom action, so the fields scroll while the continue button stays fixed at the
        // bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(bottom = SliceTheme.dimens.spacing26)
        ) {
            Spacer(Modifier.height(SliceTheme.dimens.spacing16))
            StreetInputContent(
                value = state.street,
                onValueChange = action::onStreetChanged
            )
            Spacer(Modifier.height(SliceTheme.dimens.spacing24))
            CityInputContent(
                value = state.city,
                onValueChange = action::onCityChanged,
            )
            // State and zip code split the row evenly, each weighted 1f, with an 8-unit gap
            // between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SliceTheme.dimens.spacing24),
            ) {
                StateInputContent(
                    value = state.state,
                    onValueChange = action::onStateChanged,
                    modifier = Modifier.weight(1f),
                )
                Spacer(Modifier.width(SliceTheme.dimens.spacing8))
                ZipCodeInputContent(
                    value = state.zipCode,
                    onValueChange = action::onZipCodeChanged,
                    modifier = Modifier.weight(1f),
                )
            }
            ConfirmAddressInfoText()
        }
        // On click the keyboard is hidden first, before tryToContinueWithAddress runs, so it is
        // already closed when the view model reacts.
        OnboardingBottomAction(
            label = stringResource(R.string.manual_address_continue),
            state = state.buttonState,
            onClick = {
                keyboardController?.hide()
                action.tryToContinueWithAddress()
            },
        )
    }
}

@Composable
private fun StreetInputContent(
    value: String,
    onValueChange: (String) -> Unit
) {
    OnboardingInputFieldLayout(
        text = value,
        onTextChange = onValueChange,
        title = stringResource(R.string.manual_address_street_title),
        hint = stringResource(R.string.manual_address_street_hint),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24),
    )
}

@Composable
private fun CityInputContent(
    value: String,
    onValueChange: (String) -> Unit
) {
    OnboardingInputFieldLayout(
        text = value,
        onTextChange = onValueChange,
        title = stringResource(R.string.manual_address_city_title),
        hint = stringResource(R.string.manual_address_city_hint),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SliceTheme.dimens.spacing24),
    )
}

/**
 * The caller's modifier, which carries the row weight, is extended with start padding only; the
 * zip field adds the matching end padding, so the row lines up with the 24-unit side padding of
 * the full-width fields.
 */
@Composable
private fun StateInputContent(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    OnboardingInputFieldLayout(
        text = value,
        onTextChange = onValueChange,
        title = stringResource(R.string.manual_address_state_title),
        hint = stringResource(R.string.manual_address_state_hint),
        modifier = modifier.padding(start = SliceTheme.dimens.spacing24),
    )
}

@Composable
private fun ZipCodeInputContent(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // As the last field, it uses a number keyboard and a Done IME action, unlike the other fields,
    // which keep the layout's defaults.
    OnboardingInputFieldLayout(
        text = value,
        onTextChange = onValueChange,
        title = stringResource(R.string.manual_address_zip_code_title),
        hint = stringResource(R.string.manual_address_zip_code_hint),
        keyboardType = KeyboardType.Number,
        imeAction = InputFieldImeAction.Done,
        modifier = modifier.padding(end = SliceTheme.dimens.spacing24)
    )
}

/**
 * Explanatory text under the fields, centered in the subtle content color, with the same 24-unit
 * side padding as the inputs.
 */
@Composable
private fun ConfirmAddressInfoText() {
    Text(
        text = stringResource(R.string.manual_address_confirm_address_details_text),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SliceTheme.dimens.spacing16)
            .padding(horizontal = SliceTheme.dimens.spacing24),
        color = SliceTheme.colors.contentSubtle,
        textAlign = TextAlign.Center,
    )
}

/**
 * Shows the content with only the street filled in, using a no-op action object so it needs no
 * view model.
 */
@Preview
@Composable
private fun ManualAddressInputScreenPreview() {
    OnboardingTheme {
        ManualAddressInputContent(
            state = ManualAddressInputUiState(street = "123 Example St"),
            action = object : ManualInputScreenAction {
                override fun navigateBack() = Unit
                override fun onStreetChanged(street: String) = Unit
                override fun onCityChanged(city: String) = Unit
                override fun onStateChanged(state: String) = Unit
                override fun onZipCodeChanged(zipCode: String) = Unit
                override fun tryToContinueWithAddress() = Unit
                // getAddress has to be implemented to satisfy the interface, even though the
                // content never calls it; here it returns null.
                override suspend fun getAddress(): Address? = null
            },
            onShowSnackbar = { }
        )
    }
}
