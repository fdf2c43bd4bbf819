/*
 * Draws one outlined pre-chat text input bound to a PreChatField that it changes in place. Each
 * keystroke is cut to the field's maxLength, written to userInput and kept in local state with its
 * cursor position. When validateOnChange is set, each keystroke also stores the validate() result
 * in errorType. The supporting area shows a character counter near the limit and a validation
 * message. The field object and the two remembered states must agree, so each write to the field
 * is followed by the matching state update.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.extensions.properFocusTraversal
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.PreChatValidationError
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToContentDescription
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Test tag on the character counter, so UI tests can find it only while it is shown.
 */
internal const val PRE_CHAT_CHAR_COUNT = "PRE_CHAT_CHAR_COUNT"

@Composable
internal fun PreChatTextField(
    modifier: Modifier = Modifier,
    preChatField: PreChatField,
    readOnly: Boolean = false,
    validateOnChange: Boolean = false,
    keyboardActions: KeyboardActions,
    imeOptions: ImeOptions,
) {
    val theme = MaterialTheme.branding.preChat

    // Remembered with no keys, so the text comes from userInput only on first composition; the
    // collapsed TextRange puts the cursor after the last existing character.
    val fieldTextState = remember { mutableStateOf(TextFieldValue(preChatField.userInput, TextRange(preChatField.userInput.length))) }
    // Keyed on validateOnChange: when the flag flips, the state is rebuilt from whatever errorType
    // the field holds then, so an error set outside this composable appears.
    val errorTypeState = remember(validateOnChange) { mutableStateOf(preChatField.errorType) }
    val label = preChatField.mapToLabel()

    val contentDescription = preChatField.mapToContentDescription()

    val fieldModifier =
        modifier.fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // Assertive live region makes accessibility services announce changes to this
                // field at once, interrupting current speech.
                liveRegion = LiveRegionMode.Assertive
            }
            .properFocusTraversal()

    // Only these states get branded colors; any state not named here keeps the Material default.
    val fieldColors =
        OutlinedTextFieldDefaults.colors(
            // Text colors
            focusedTextColor = theme.prechatText,
            unfocusedTextColor = theme.prechatText,
            disabledTextColor = theme.prechatText,
            // Container colors
            focusedContainerColor = theme.prechatInputBackground,
            unfocusedContainerColor = theme.prechatInputBackground,
            errorContainerColor = theme.prechatInputBackground,
            // Border colors
            focusedBorderColor = theme.prechatTextActive,
            disabledBorderColor = theme.prechatBorder,
            errorBorderColor = theme.prechatError,
            // Label colors
            focusedLabelColor = theme.prechatTextActive,
            unfocusedLabelColor = theme.prechatText,
            disabledLabelColor = theme.prechatText,
            // Placeholder colors
            errorPlaceholderColor = theme.prechatError,
        )

    Column {
        OutlinedTextField(
            value = fieldTextState.value,
            onValueChange = {
                val allowedMaxLength = preChatField.maxLength

                val textInputResult = it.text.substring(0, (allowedMaxLength).coerceAtMost(it.text.length))
                val newValue = it.copy(text = textInputResult)
                preChatField.userInput = newValue.text
                fieldTextState.value = newValue

                if (validateOnChange) {
                    // The result is stored on the field before it is copied into state, so later
                    // reads of errorType see the same value the UI shows.
                    preChatField.errorType = preChatField.validate()
                    errorTypeState.value = preChatField.errorType
                }
            },
            enabled = if (readOnly) false else preChatField.isEditable,
            readOnly = readOnly,
            modifier = fieldModifier,
            label = {
                Text(
                    text = label,
                    modifier = Modifier.semantics {
                        // Screen readers speak this description in place of the visible label
                        // text.
                        this.contentDescription = contentDescription
                    }
                )
            },
            supportingText = {
                if (!readOnly) {
                    // Supporting text is skipped entirely when readOnly, hiding both counter and
                    // error message.
                    Column(Modifier.fillMaxWidth().background(Color.Transparent)) {
                        val max = preChatField.maxLength
                        // Character count is only shown once 80% of the limit is used
                        val maxLengthToShow = max.takeIf { fieldTextState.value.text.length / it.toDouble() >= 0.8 }

                        maxLengthToShow?.let {
                            Text(
                                text = stringResource(R.string.smi_form_message_divider, fieldTextState.value.text.length, it),
                                style = MaterialTheme.typography.labelSmall,
                                modifier = Modifier
                                    .background(Color.Transparent)
                                    .testTag(PRE_CHAT_CHAR_COUNT),
                                textAlign = TextAlign.End,
                                color = if (errorTypeState.value == PreChatErrorType.None) {
                                    theme.prechatText
                                } else {
                                    MaterialTheme.colorScheme.error
                                },
                            )
                        }
                        // validateOnChange is passed as isEnabled, and the stored error is passed
                        // with the display label.
                        PreChatValidationError(
                            isEnabled = validateOnChange,
                            validationError = errorTypeState.value,
                            label = preChatField.labels.display
                        )
                    }
                }
            },
            isError = errorTypeState.value != PreChatErrorType.None,
            colors = fieldColors,
            keyboardOptions = KeyboardOptions(
                keyboardType = imeOptions.keyboardType,
                imeAction = imeOptions.imeAction,
            ),
            keyboardActions = keyboardActions,
        )
    }
}

/**
 * Preview of the field in its defaults (editable, no live validation), excluded from coverage
 * reports.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun PreChatTextFieldPreview() {
    val preChatField = PreviewTestData.preChatField
    SMITheme {
        PreChatTextField(
            modifier = Modifier,
            preChatField = preChatField,
            keyboardActions = KeyboardActions(),
            imeOptions = ImeOptions()
        )
    }
}
