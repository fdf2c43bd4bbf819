/*
 * Renders one pre-chat form field as a checkbox, passing its modifier, error flag and
 * update-on-change flag to FormCheckbox unchanged.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox

/**
 * A checkbox pre-chat field: the form checkbox, disabled when read-only or not editable.
 */
@Composable
internal fun PreChatCheckboxField(
    modifier: Modifier = Modifier,
    formField: FormField,
    showError: Boolean = false,
    readOnly: Boolean = false,
    updateOnChange: Boolean = true,
) {
    // With readOnly left false, only a field whose isEditable is false is disabled; readOnly true
    // disables every field, editable or not.
    FormCheckbox(
        formField = formField,
        modifier = modifier,
        showError = showError,
        isDisabled = readOnly || !formField.isEditable,
        updateOnChange = updateOnChange,
    )
}
