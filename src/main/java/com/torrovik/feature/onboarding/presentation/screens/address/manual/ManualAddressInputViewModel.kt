/*
 * Holds the four typed address fields for the manual address step of onboarding and checks each
 * keystroke against a pattern. On continue, it looks up the joined text through the address use
 * case and then moves forward to address confirmation. The field flows and a fetch state feed one
 * combined UI state, and the fetch state drives both the button's busy look and the error flag.
 * Analytics events mark the step's start, its completion and any lookup that finds nothing.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.manual

import com.torrovik.analytics.core.Analytics
import com.torrovik.analytics.core.ApplicationLocation
import com.torrovik.analytics.core.ApplicationWorkflow
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.core.domain.models.Address
import com.torrovik.core.viewmodel.SliceViewModel
import com.torrovik.feature.address.domain.exception.AddressException
import com.torrovik.feature.address.domain.usecases.addressbylocationname.GetAddressByLocationNameUseCase
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler
import com.torrovik.feature.dialog.presentation.model.DialogType
import com.torrovik.feature.onboarding.analytics.CompletedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.StartedOnboardingStepEvent
import com.torrovik.feature.onboarding.analytics.ViewedNoResultsEvent
import com.torrovik.feature.onboarding.analytics.utils.OnboardingStep
import com.torrovik.feature.onboarding.presentation.navigation.destination.ConfirmAddress
import com.torrovik.feature.onboarding.presentation.utils.AddressValidation
import com.torrovik.navigation.NavigationCommand
import com.torrovik.navigation.NavigationManager
import com.torrovik.navigation.utils.NavArgsToUriConverter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions")
class ManualAddressInputViewModel(
    private val navigationManager: NavigationManager,
    private val navArgsToUriConverter: NavArgsToUriConverter,
    private val analytics: Analytics,
    private val addressByLocationNameUseCase: GetAddressByLocationNameUseCase,
    val alertDialogHandler: AlertDialogDisplayHandler,
) : SliceViewModel(), ManualInputScreenAction {

    /**
     * Each field flow keeps the last value that passed its regex. They all start empty, so the
     * first combined state has a Disabled button.
     */
    private val _streetAddressFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val _cityFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val _stateFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val _zipCodeFlow: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Holds Initial, Loading or Error. Error stays set until the next continue attempt sets
     * Loading, so editing a field does not clear hasError.
     */
    private val _addressFetchingState: MutableStateFlow<FetchAddressByLocationNameState> =
        MutableStateFlow(FetchAddressByLocationNameState.Initial)

    /**
     * The fetch state is a combine source only so that its changes re-run the lambda, which reads
     * the current value through the field. Example: four filled fields with Initial give Default
     * and hasError false, while Loading gives Processing whatever the fields hold.
     */
    val uiState: StateFlow<ManualAddressInputUiState> = combine(
        _streetAddressFlow,
        _cityFlow,
        _stateFlow,
        _zipCodeFlow,
        _addressFetchingState,
    ) { street: String, city: String, state: String, zipCode: String,
        _: FetchAddressByLocationNameState,
        ->

        ManualAddressInputUiState(
            street = street,
            city = city,
            state = state,
            zipCode = zipCode,
            buttonState = getContinueButtonState(
                isAddressEntered = street.isNotBlank() && city.isNotBlank() && state.isNotBlank() && zipCode.isNotBlank(),
            ),
            hasError = _addressFetchingState.value == FetchAddressByLocationNameState.Error,
        )
    }.stateIn(
        scope = safeViewModelScope,
        initialValue = ManualAddressInputUiState(),
        started = SharingStarted.Lazily,
    )

    /**
     * Logs the step start once for each view model instance.
     */
    init {
        trackStartedManualAddressEntryStep()
    }

    /**
     * Queries twice: getAddress checks that the text yields a valid address, then
     * continueWithAddress repeats the query to navigate or handle the failure. A null or invalid
     * first result sets Error, which turns on hasError and takes the button out of Processing.
     */
    override fun tryToContinueWithAddress() {
        safeViewModelScope.launch {
            val address: Address? = getAddress()
            if (address == null || address.isValid.not()) {
                trackViewedNoResultsEvent()
                // Goes to the base class handler as an InvalidLocationName, and no dialog is
                // opened on this path.
                handleUncaughtException(AddressException.InvalidLocationName())
                _addressFetchingState.value = FetchAddressByLocationNameState.Error
            } else {
                continueWithAddress()
            }
        }
    }

    /**
     * Sets Loading for the second query and always returns to Initial afterwards, so the button
     * leaves Processing once navigation or the failure handling has run.
     */
    private suspend fun continueWithAddress() {
        _addressFetchingState.value = FetchAddressByLocationNameState.Loading
        val addressAsString = getAddressAsString()
        val addressByLocationNameResult: Result<Address> =
            runCatching { addressByLocationNameUseCase(addressAsString) }
        addressByLocationNameResult
            .onSuccess(::continueWithAddress)
            .onFailure(::handleInvalidAddress)
        _addressFetchingState.value = FetchAddressByLocationNameState.Initial
    }

    /**
     * Catches every Throwable, so any lookup failure comes back as null. It sets Loading and
     * leaves the next state to the caller.
     */
    override suspend fun getAddress(): Address? = try {
        _addressFetchingState.value = FetchAddressByLocationNameState.Loading
        addressByLocationNameUseCase(getAddressAsString())
    } catch (e: Throwable) {
        null
    }

    private fun handleInvalidAddress(exception: Throwable) {
        // Invalid coordinates and failures of no known address type show the no-address dialog;
        // every failure except cancellation is reported.
        if (exception is AddressException.InvalidCoordinates) {
            showNoAddressDialog()
            trackViewedNoResultsEvent()
            handleUncaughtException(exception)
        } else if (exception is AddressException.CouldNotFormAddressFromResponse) {
            // This type is reported without a dialog and without a no-results event.
            handleUncaughtException(exception)
        } else if (exception !is CancellationException) {
            showNoAddressDialog()
            handleUncaughtException(exception)
        }
    }

    /**
     * Logs completion with the looked-up address, then moves forward to the confirm-address route
     * built from it.
     */
    private fun continueWithAddress(address: Address) {
        trackCompletedManualAddressEntryStep(address)
        val deliveryPreferencesParam = ConfirmAddress.buildRoute(address, navArgsToUriConverter)
        navigationManager.navigate(NavigationCommand.Forward(deliveryPreferencesParam))
    }

    /**
     * Joins the fields with single spaces: "1 Main St", "Springfield", "IL" and "62704" become "1
     * Main St Springfield IL 62704". A blank field leaves two spaces side by side.
     */
    private fun getAddressAsString(): String = buildString {
        append(_streetAddressFlow.value)
        append(' ')
        append(_cityFlow.value)
        append(' ')
        append(_stateFlow.value)
        append(' ')
        append(_zipCodeFlow.value)
    }

    /**
     * The edit action only closes the dialog, and the typed fields stay as they were.
     */
    private fun showNoAddressDialog() {
        alertDialogHandler.openAlertDialog(
            DialogType.CanNotFindAddressAlertDialog(onEditAddressClicked = { alertDialogHandler.closeAlertDialog() }),
        )
    }

    /**
     * Loading is checked before the fields, so a running lookup shows Processing even if a field
     * is blank.
     */
    private fun getContinueButtonState(isAddressEntered: Boolean): ButtonState = when {
        _addressFetchingState.value is FetchAddressByLocationNameState.Loading -> ButtonState.Processing
        isAddressEntered.not() -> ButtonState.Disabled
        else -> ButtonState.Default
    }

    /**
     * An edit that fails the regex is dropped and the previous value is kept, so an invalid
     * keystroke leaves the field unchanged in uiState. The other three handlers follow the same
     * rule.
     */
    override fun onStreetChanged(street: String) {
        if (AddressValidation.streetRegex.matches(input = street)) {
            _streetAddressFlow.value = street
        }
    }

    override fun onCityChanged(city: String) {
        if (AddressValidation.cityRegex.matches(input = city)) {
            _cityFlow.value = city
        }
    }

    override fun onStateChanged(state: String) {
        if (AddressValidation.stateRegex.matches(input = state)) {
            _stateFlow.value = state
        }
    }

    override fun onZipCodeChanged(zipCode: String) {
        if (AddressValidation.zipCodeRegex.matches(input = zipCode)) {
            _zipCodeFlow.value = zipCode
        }
    }

    override fun navigateBack() {
        navigationManager.navigate(NavigationCommand.Back)
    }

    private fun trackStartedManualAddressEntryStep() {
        analytics.logEvent(
            StartedOnboardingStepEvent(
                step = OnboardingStep.ManualAddressEntry,
            ),
        )
    }

    private fun trackCompletedManualAddressEntryStep(address: Address) {
        // Built from the looked-up Address, not the typed text, in the form "address, city, state
        // zipcode".
        val value =
            "${address.address}, ${address.city}, ${address.state} ${address.zipcode}"
        analytics.logEvent(
            CompletedOnboardingStepEvent(
                step = OnboardingStep.ManualAddressEntry,
                manualAddress = value,
            ),
        )
    }

    /**
     * Logged when the check in tryToContinueWithAddress fails and when InvalidCoordinates is
     * handled.
     */
    private fun trackViewedNoResultsEvent() {
        analytics.logEvent(
            ViewedNoResultsEvent(
                location = ApplicationLocation.ManualAddressEntryScreen,
                workflow = ApplicationWorkflow.Onboarding,
            ),
        )
    }
}
