/*
 * Lays out the editable personal-info fields: first and last name share one row, and the phone
 * number field sits below them. Each field is drawn by InputFieldWithError from an InputFieldData
 * built out of PersonalInfoUIState, so its text, error style and error message all come from the
 * caller's state. Typed text shows on screen only after the matching callback updates that state.
 * Name fields cap their length before calling back, while the phone field has no cap and is
 * displayed through NanpVisualTransformation.
 */
package com.torrovik.feature.account.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import com.torrovik.components.library.formelements.inputfield.InputField
import com.torrovik.components.library.formelements.inputfield.InputFieldState
import com.torrovik.components.library.formelements.inputfield.InputFieldStyle
import com.torrovik.components.library.theme.SliceTheme
import com.torrovik.feature.account.presentation.R
import com.torrovik.feature.account.presentation.personalinfo.model.InputFieldData
import com.torrovik.feature.account.presentation.personalinfo.model.NanpVisualTransformation
import com.torrovik.feature.account.presentation.personalinfo.model.PersonalInfoUIState

/**
 * Must be called inside a Column, because it emits a Row and a separate field as siblings in that
 * column.
 */
@Composable
fun ColumnScope.PersonalInfoScreenInputFields(
    state: PersonalInfoUIState,
    onFirstNameChange: (String) -> Unit,
    onLastNameChange: (String) -> Unit,
    onPhoneNumberChange: (String) -> Unit,
) {
    // This top padding is added to the spacing8 that each InputFieldWithError already puts above
    // its field.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SliceTheme.dimens.spacing8)
            .padding(horizontal = SliceTheme.dimens.spacing16),
        horizontalArrangement = Arrangement.spacedBy(SliceTheme.dimens.spacing8),
        verticalAlignment = Alignment.Top
    ) {
        FirstAndLastName(
            firstName = state.firstName,
            onFirstNameChange = onFirstNameChange,
            firstNameError = state.firstNameError,
            lastName = state.lastName,
            onLastNameChange = onLastNameChange,
            lastNameError = state.lastNameError
        )
    }

    // No maxLength is set here, so phone input is never cut off by length. The transformation only
    // changes how the text is displayed, and onPhoneNumberChange still receives the untransformed
    // text.
    InputFieldWithError(
        modifier = Modifier
            .padding(horizontal = SliceTheme.dimens.spacing16),
        data = InputFieldData(
            input = state.phoneNumber,
            hint = stringResource(R.string.personal_info_phone_number_placeholder),
            error = state.phoneNumberError,
            keyboardType = KeyboardType.Phone,
            testTag = "phone_number_input",
            onChange = onPhoneNumberChange
        ),
        transformation = NanpVisualTransformation
    )
}

/**
 * Names may hold at most 31 characters: with 31 already typed, a change to 32 characters is
 * dropped and the field keeps its 31.
 */
private const val LIMIT_CHARS_FOR_NAME = 31

@Composable
private fun RowScope.FirstAndLastName(
    firstName: String?,
    onFirstNameChange: (String) -> Unit,
    firstNameError: Int?,
    lastName: String?,
    onLastNameChange: (String) -> Unit,
    lastNameError: Int?,
) {
    // Both name fields use weight(1f), so they split the row's width equally after the spacing8
    // gap between them.
    InputFieldWithError(
        modifier = Modifier
            .weight(1f),
        data = InputFieldData(
            input = firstName,
            hint = stringResource(R.string.personal_info_first_name_placeholder),
            error = firstNameError,
            keyboardType = KeyboardType.Text,
            testTag = "first_name_input",
            maxLength = LIMIT_CHARS_FOR_NAME,
            onChange = onFirstNameChange,
        ),
        transformation = VisualTransformation.None
    )

    InputFieldWithError(
        modifier = Modifier
            .weight(1f),
        data = InputFieldData(
            input = lastName,
            hint = stringResource(R.string.personal_info_last_name_placeholder),
            error = lastNameError,
            keyboardType = KeyboardType.Text,
            testTag = "last_name_input",
            maxLength = LIMIT_CHARS_FOR_NAME,
            onChange = onLastNameChange,
        ),
        transformation = VisualTransformation.None
    )
}

/**
 * The error value is a string resource id. When it is non-null, it switches the field to its error
 * style and shows that string below the field.
 */
@Composable
private fun InputFieldWithError(
    data: InputFieldData,
    transformation: VisualTransformation,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InputField(
            modifier = Modifier
                .padding(top = SliceTheme.dimens.spacing8)
                .let {
                    // Adds the test tag only when one is given; otherwise the modifier passes
                    // through unchanged.
                    data.testTag?.let(it::testTag) ?: it
                },
            text = data.input.orEmpty(),
            hint = data.hint.orEmpty(),
            style = InputFieldStyle.Default,
            state = data.error?.let { InputFieldState.Error }
                ?: InputFieldState.Default,
            keyboardType = data.keyboardType,
            visualTransformation = transformation,
            onTextChanged = {
                // Input longer than the allowed maximum is ignored
                if (it.length <= (data.maxLength ?: Int.MAX_VALUE)) {
                    // The field shows data.input rather than its own copy, so skipping this call
                    // leaves the previous text on screen.
                    data.onChange(it)
                }
            }
        )

        // This is placed after the field in the same Column, so the message appears directly under
        // the input it belongs to.
        data.error?.let { error ->
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SliceTheme.dimens.spacing16),
                text = stringResource(error),
                style = SliceTheme.typography.body15,
                color = SliceTheme.colors.contentCritical,
                textAlign = TextAlign.Start
            )
        }
    }
}
