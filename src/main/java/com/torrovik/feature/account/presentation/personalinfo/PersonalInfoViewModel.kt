/*
 * Backs the personal-info edit screen: it mirrors the repository's current user into an editable
 * form state, applies each UI intent to that state and saves the edits through the update use
 * case. The user flow collected in init overwrites the whole state on every emission. Field edits
 * then change one value and rerun all three validators, which set the error messages and the
 * button state together. A save sets the button to processing and calls the use case. On failure
 * it shows an error dialog; on success it emits a one-off navigate-back action on the actions
 * flow.
 */
package com.torrovik.feature.account.presentation.personalinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrovik.analytics.core.Analytics
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.core.utils.phonenumberformat.PhoneNumberUtil
import com.torrovik.feature.account.domain.usecase.UpdatePersonalInfoUseCase
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.personalinfo.model.DialogState
import com.torrovik.feature.account.presentation.personalinfo.model.PersonalInfoAction
import com.torrovik.feature.account.presentation.personalinfo.model.PersonalInfoIntent
import com.torrovik.feature.account.presentation.personalinfo.model.PersonalInfoUIState
import com.torrovik.utils.logger.core.Level
import com.torrovik.utils.logger.core.logWithSource
import com.braremex.shared.user.domain.repository.UserRepositoryWithLimitedResponsibilities
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class PersonalInfoViewModel(
    private val analytics: Analytics,
    private val userRepo: UserRepositoryWithLimitedResponsibilities,
    private val updatePersonalInfoUseCase: UpdatePersonalInfoUseCase,
) : ViewModel() {

    /**
     * Matches every non-digit character, so replacing its matches with an empty string leaves only
     * the digits.
     */
    private val numericRegex = Regex("[^0-9]")
    /**
     * Matches a run of 0s and 1s at the start of the string; the phone-number edit removes it
     * once.
     */
    private val firstIndexRegex = Regex("^[01]+")

    /**
     * Until the user flow first emits, all fields are null and the save button is disabled.
     */
    private val _state = MutableStateFlow(
        PersonalInfoUIState(
            email = null,
            firstName = null,
            firstNameError = null,
            lastName = null,
            lastNameError = null,
            phoneNumber = null,
            phoneNumberError = null,
            buttonState = ButtonState.Disabled,
        ),
    )
    val state: StateFlow<PersonalInfoUIState> = _state.asStateFlow()

    /**
     * Has no replay, so an action emitted while nothing collects is not delivered later.
     */
    private val _actions = MutableSharedFlow<PersonalInfoAction>()
    val actions: SharedFlow<PersonalInfoAction> = _actions.asSharedFlow()

    init {
        viewModelScope.launch {
            // collectLatest builds a fresh state for each user emission. Fields not passed here,
            // such as buttonState and dialogState, take the constructor defaults, so pending
            // edits, errors and an open dialog are lost. A null user gives an empty email and
            // phone number and null names.
            userRepo.currentUser.collectLatest { user ->
                _state.value = PersonalInfoUIState(
                    email = user?.email.orEmpty(),
                    firstName = user?.firstName,
                    firstNameError = null,
                    lastName = user?.lastName,
                    lastNameError = null,
                    phoneNumber = PhoneNumberUtil.removeNationalPrefixFromPhoneNumber(
                        user?.phoneNumber.orEmpty(),
                    ),
                    phoneNumberError = null,
                )
            }
        }
    }

    /**
     * Each intent runs in its own coroutine in viewModelScope. The returned Job lets a caller wait
     * for that intent, for example for a save to finish.
     */
    fun onIntent(intent: PersonalInfoIntent): Job = viewModelScope.launch {
        when (intent) {
            is PersonalInfoIntent.UpdateFirstName -> {
                _state.value = _state.value.copy(firstName = intent.value)
                enabledOrDisabledButton()
            }

            is PersonalInfoIntent.UpdateLastName -> {
                _state.value = _state.value.copy(lastName = intent.value)
                enabledOrDisabledButton()
            }

            is PersonalInfoIntent.UpdatePhoneNumber -> {
                // Keep digits only, drop leading 0/1 prefixes and cap at 10 digits
                val numericText = intent.value.replace(numericRegex, "")
                // Example: "1 (555) 123-45678" becomes "155512345678" after the digit filter.
                // Stripping the leading "1" gives "55512345678", which has 11 digits and is then
                // cut to "5551234567".
                val firstNoUsedDigit = numericText.replaceFirst(firstIndexRegex, "")
                val adjustedText = if (firstNoUsedDigit.length >= 10) {
                    // The range 0..9 is inclusive, so this keeps exactly the first 10 digits.
                    firstNoUsedDigit.substring(0..9)
                } else {
                    firstNoUsedDigit
                }
                _state.value = _state.value.copy(phoneNumber = adjustedText)
                enabledOrDisabledButton()
            }

            PersonalInfoIntent.SavePersonalInfo -> updateInfos()

            PersonalInfoIntent.DismissDialog -> {
                _state.update { it.copy(dialogState = null) }
            }

            PersonalInfoIntent.OnScreenStarted -> {
                analytics.trackScreen(
                    "PersonalInfoActivity",
                )
            }
        }
    }

    private suspend fun updateInfos() {
        _state.update { it.copy(buttonState = ButtonState.Processing) }
        // The stored number has already had its prefix digits stripped on edit. It is passed
        // through the national-prefix removal again before saving.
        val formatedPhoneNumber =
            PhoneNumberUtil.removeNationalPrefixFromPhoneNumber(_state.value.phoneNumber)
        try {
            updatePersonalInfoUseCase(
                firstName = _state.value.firstName.orEmpty(),
                lastName = _state.value.lastName.orEmpty(),
                phoneNumber = formatedPhoneNumber.orEmpty(),
            )
        } catch (ex: Throwable) {
            // Returning the button to Default lets the user press save again after closing the
            // dialog.
            _state.update {
                it.copy(
                    buttonState = ButtonState.Default,
                    dialogState = DialogState(
                        title = R.string.personal_info_save_user_changes_error_title,
                        message = R.string.personal_info_save_user_changes_error_message,
                        buttonTextRes = R.string.personal_info_try_it_again,
                    ),
                )
            }
            logWithSource {
                level = Level.ERROR
                message = getMessageWithLogSource("Failed to save user changes.")
                throwable = ex
            }
            return
        }
        // Success leaves the button disabled, then asks the screen to close through the actions
        // flow.
        _state.update { it.copy(buttonState = ButtonState.Disabled) }
        _actions.emit(PersonalInfoAction.NavigateBack)
    }

    private fun validateFirstName(firstName: String): Boolean {
        return if (firstName.isBlank()) {
            _state.update { it.copy(firstNameError = R.string.personal_info_field_required) }
            false
        } else {
            _state.update { it.copy(firstNameError = null) }
            true
        }
    }

    private fun validateLastName(lastName: String): Boolean {
        return if (lastName.isBlank()) {
            _state.update { it.copy(lastNameError = R.string.personal_info_field_required) }
            false
        } else {
            _state.update { it.copy(lastNameError = null) }
            true
        }
    }

    private fun validatePhoneNumber(phoneNumber: String): Boolean {
        val onlyNumbers = phoneNumber.filter(Char::isDigit)
        // Only exactly 10 digits pass. An empty field shows the required message, and any other
        // length shows the invalid-phone message.
        return when (onlyNumbers.length) {
            0 -> {
                _state.update { it.copy(phoneNumberError = R.string.personal_info_field_required) }
                false
            }

            10 -> {
                _state.update { it.copy(phoneNumberError = null) }
                true
            }

            else -> {
                _state.update { it.copy(phoneNumberError = R.string.personal_info_invalid_phone) }
                false
            }
        }
    }

    /**
     * All three validators run every time, since each result is stored before the check. Editing
     * one field therefore also shows or clears errors on the other two, e.g. typing a first name
     * while the last name is blank marks the last name as required.
     */
    private fun enabledOrDisabledButton() {
        val isFirstNameValid = validateFirstName(_state.value.firstName.orEmpty())
        val isLastNameValid = validateLastName(_state.value.lastName.orEmpty())
        val isPhoneNumberValid = validatePhoneNumber(_state.value.phoneNumber.orEmpty())

        if (isFirstNameValid && isLastNameValid && isPhoneNumberValid) {
            _state.update { it.copy(buttonState = ButtonState.Default) }
        } else {
            _state.update { it.copy(buttonState = ButtonState.Disabled) }
        }
    }
}
