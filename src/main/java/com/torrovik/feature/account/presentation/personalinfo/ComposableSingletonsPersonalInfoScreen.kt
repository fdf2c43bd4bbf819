/*
 * Holds stored composable lambdas: one draws a top app bar with the personal info header string,
 * the rest each draw PersonalInfoScreenContent with a fixed state. Each of those builds a
 * PersonalInfoUIState by hand and passes no-op callbacks, so typing or tapping confirm changes
 * nothing on screen. The variants differ only in email, field text, error ids and button state.
 */
package com.torrovik.feature.account.presentation.personalinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.torrovik.components.library.buttons.textbutton.ButtonState
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.components.TopAppBar
import com.torrovik.feature.account.presentation.personalinfo.model.PersonalInfoUIState

/**
 * The header text comes from resources when the lambda is composed, so it follows the current
 * locale and configuration.
 */
internal val personalInfoTopAppBar =
    @Composable {
        TopAppBar(stringResource(R.string.personal_info_header))
    }

/**
 * All fields are blank, no errors are set and emailInput is null, so the content gets no email
 * value at all rather than empty text.
 */
internal val personalInfoEmptyPreview =
    @Composable {
        PersonalInfoScreenContent(
            personalInfoUIState = PersonalInfoUIState(
                emailInput = null,
                firstNameInput = "",
                firstNameError = null,
                lastNameInput = "",
                lastNameError = null,
                phoneNumberInput = "",
                phoneNumberError = null,
                buttonActionState = ButtonState.Default,
            ),
            onFirstInputChanged = {},
            onLastNameInputChanged = {},
            onPhoneNumberInputChanged = {},
            onConfirmTapped = {},
        )
    }

/**
 * This is the same as the blank case except for a non-null emailInput, so the email branch is the
 * only difference between the two.
 */
internal val personalInfoEmailPreview =
    @Composable {
        PersonalInfoScreenContent(
            personalInfoUIState = PersonalInfoUIState(
                emailInput = "preview.user@mail.example",
                firstNameInput = "",
                firstNameError = null,
                lastNameInput = "",
                lastNameError = null,
                phoneNumberInput = "",
                phoneNumberError = null,
                buttonActionState = ButtonState.Default,
            ),
            onFirstInputChanged = {},
            onLastNameInputChanged = {},
            onPhoneNumberInputChanged = {},
            onConfirmTapped = {},
        )
    }

/**
 * The name and phone fields carry text and emailInput is null; with no errors set, this shows
 * filled inputs and no error state.
 */
internal val personalInfoFilledPreview =
    @Composable {
        PersonalInfoScreenContent(
            personalInfoUIState = PersonalInfoUIState(
                emailInput = null,
                firstNameInput = "Alex",
                firstNameError = null,
                lastNameInput = "Sample",
                lastNameError = null,
                phoneNumberInput = "55501234",
                phoneNumberError = null,
                buttonActionState = ButtonState.Default,
            ),
            onFirstInputChanged = {},
            onLastNameInputChanged = {},
            onPhoneNumberInputChanged = {},
            onConfirmTapped = {},
        )
    }

/**
 * This matches the email case except that buttonActionState is ButtonState.Processing, so only the
 * busy rendering of the confirm button differs.
 */
internal val personalInfoProcessingPreview =
    @Composable {
        PersonalInfoScreenContent(
            personalInfoUIState = PersonalInfoUIState(
                emailInput = "preview.user@mail.example",
                firstNameInput = "",
                firstNameError = null,
                lastNameInput = "",
                lastNameError = null,
                phoneNumberInput = "",
                phoneNumberError = null,
                buttonActionState = ButtonState.Processing,
            ),
            onFirstInputChanged = {},
            onLastNameInputChanged = {},
            onPhoneNumberInputChanged = {},
            onConfirmTapped = {},
        )
    }

/**
 * The error fields hold string resource ids, not text: each of the three fields gets
 * R.string.personal_info_field_required while its input is empty. The button stays in
 * ButtonState.Default.
 */
internal val personalInfoErrorsPreview =
    @Composable {
        PersonalInfoScreenContent(
            personalInfoUIState = PersonalInfoUIState(
                emailInput = "preview.user@mail.example",
                firstNameInput = "",
                firstNameError = R.string.personal_info_field_required,
                lastNameInput = "",
                lastNameError = R.string.personal_info_field_required,
                phoneNumberInput = "",
                phoneNumberError = R.string.personal_info_field_required,
                buttonActionState = ButtonState.Default,
            ),
            onFirstInputChanged = {},
            onLastNameInputChanged = {},
            onPhoneNumberInputChanged = {},
            onConfirmTapped = {},
        )
    }
