package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics

import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.common.domain.extensions.EMPTY_STRING
import com.salesforce.android.smi.ui.internal.common.domain.extensions.properFocusTraversal
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatCheckboxField
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToChecked
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToContentDescription
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * A checkbox component specifically designed for use in PreChat forms with validation.
 *
 * This composable provides a complete checkbox implementation with built-in error handling
 * and user input management. It automatically handles validation display, user input tracking,
 * and provides accessibility features through proper content descriptions. The component
 * includes error states, disabled states, and controlled field update options for flexible
 * form integration.
 *
 * @param formField The checkbox field data containing checked state and error information
 * @param modifier An optional Modifier for styling or layout adjustments
 * @param showError Whether to display validation errors (controlled by parent)
 * @param isDisabled Whether the checkbox input should be disabled
 * @param updateOnChange Whether to update the field object on change (false requires parent handling)
 */
@Composable
fun FormCheckbox(
    formField: FormField,
    modifier: Modifier = Modifier,
    showError: Boolean = false,
    isDisabled: Boolean = false,
    updateOnChange: Boolean = true,
) {
    val sMIThemeColors = MaterialTheme.branding
    // Keyed on showError, so the shown error resets to formField.errorType each time showError
    // changes. Otherwise it keeps the last value set by the click handler.
    val currentFieldError = remember(showError) { mutableStateOf(formField.errorType) }
    // Not keyed, so the checked state is read from formField once and survives recomposition.
    // Later changes to formField's checked value are not picked up here.
    val checked = remember { mutableStateOf(formField.mapToChecked()) }

    // Runs on every recomposition. Checked stores "true". Unchecked stores an empty string rather
    // than "false", overwriting the "false" the click handler writes once the state change
    // recomposes.
    formField.userInput = if (checked.value.toString() == "true") checked.value.toString() else String.EMPTY_STRING

    val label = formField.mapToLabel()
    val contentDesc = formField.mapToContentDescription()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // Assertive announces changes to the merged checkbox, label and error at once,
                // interrupting other speech, so a newly shown validation error is heard
                // immediately.
                liveRegion = LiveRegionMode.Assertive
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = checked.value,
                onCheckedChange = { isChecked ->
                    if (updateOnChange) {
                        // With updateOnChange false, the box does not toggle here and userInput is
                        // left unchanged.
                        checked.value = isChecked
                        formField.userInput = isChecked.toString()
                    }
                    if (showError) {
                        // Validation runs only while errors are shown, and only after userInput is
                        // updated above in the same callback.
                        formField.errorType = formField.validate()
                        currentFieldError.value = formField.errorType
                    }
                },
                modifier = modifier.properFocusTraversal(),
                enabled = !isDisabled,
                colors = CheckboxDefaults.colors(
                    checkedColor = sMIThemeColors.preChat.prechatTextActive,
                    uncheckedColor = sMIThemeColors.preChat.prechatBorder,
                    disabledCheckedColor = sMIThemeColors.preChat.prechatDisabled,
                ),
            )
            // The label carries its own content description, which can differ from the visible
            // label text.
            Text(
                text = label,
                modifier = Modifier.semantics { contentDescription = contentDesc },
                color = MaterialTheme.branding.preChat.prechatText,
            )
        }
        // Fields that are not a PreChatField get an empty error text.
        PreChatValidationError(
            isEnabled = showError,
            validationError = currentFieldError.value,
            label = (formField as? PreChatField)?.labels?.display ?: String.EMPTY_STRING,
        )
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun FormCheckboxPreview() {
    val formField = PreviewTestData.preChatField

    formField.apply {
        errorType = PreChatErrorType.RequiredField
    }

    SMITheme {
        PreChatCheckboxField(
            modifier = Modifier,
            formField = formField,
            updateOnChange = true,
        )
    }
}
