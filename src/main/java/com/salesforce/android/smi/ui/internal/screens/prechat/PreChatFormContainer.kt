/*
 * Renders a pre-chat form as a lazy list: a title item, then each field sent by its runtime type
 * to a text, checkbox, choice-list or terms-and-conditions composable. The mode decides whether
 * every input is read-only. displayValidationErrors is passed to each field as its error or
 * validate-on-change switch. Text fields share one focus manager, so the keyboard's Next moves
 * down the form and Done clears focus. The choice-list composable writes the user's pick straight
 * into the field object and keeps a local copy for recomposition.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.screens.prechat.components.PreChatTitle
import com.salesforce.android.smi.ui.internal.screens.prechat.components.PreChatValidationError
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatCheckboxField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.PreChatTextField
import com.salesforce.android.smi.ui.internal.screens.prechat.fields.TermsAndConditionsField
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToKeyboardType
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToLabel
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The pre-chat form: the mode's title, then one input per visible field in order (text-like fields
 * as text fields, checkboxes, choice lists as a radio group, the terms and conditions last as the
 * view model appends them). In the submission receipt every input is read-only; validation errors
 * show once displayValidationErrors is set.
 */
@Composable
internal fun PreChatFormContainer(
    modifier: Modifier = Modifier,
    fields: List<FormField>,
    displayValidationErrors: Boolean,
    mode: PreChatViewMode,
) {
    // Only the submission receipt locks the inputs. In any other mode each field stays as editable
    // as it allows.
    val readOnly = mode == PreChatViewMode.SubmissionReceipt
    // Read once here, so the keyboard actions built for every text field use the same focus
    // manager.
    val focusManager = LocalFocusManager.current
    LazyColumn(
        modifier = modifier.padding(horizontal = SMIDimens.Padding.dp16),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
        // The title is its own item, so the index given by itemsIndexed counts over fields only.
        item { PreChatTitle(viewMode = mode) }
        // Branches are tried in order. The terms, choice-list and checkbox tests come before the
        // plain PreChatField case, so a field of those kinds never falls through to a text field.
        // A field matching no branch renders nothing.
        itemsIndexed(fields) { index, field ->
            when {
                // The terms and conditions field receives displayValidationErrors as its enabled
                // flag.
                field is TermsAndConditions -> TermsAndConditionsField(
                    termsAndConditions = field,
                    enabled = displayValidationErrors,
                    readOnly = readOnly,
                )
                field is ChoiceListField -> PreChatChoiceListField(field, displayValidationErrors, readOnly)
                field is PreChatField && field.type == PreChatFieldType.Checkbox -> PreChatCheckboxField(
                    formField = field,
                    showError = displayValidationErrors,
                    readOnly = readOnly,
                )
                // The last field gets Done and the others get Next. With three fields, indices 0
                // and 1 show Next and index 2 shows Done. The index counts all fields, so if the
                // last field is not a text field, no text field gets Done.
                field is PreChatField -> PreChatTextField(
                    preChatField = field,
                    readOnly = readOnly,
                    validateOnChange = displayValidationErrors,
                    keyboardActions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Down) },
                        onDone = { focusManager.clearFocus() },
                    ),
                    imeOptions = ImeOptions(
                        keyboardType = field.mapToKeyboardType(),
                        imeAction = if (index == fields.lastIndex) ImeAction.Done else ImeAction.Next,
                    ),
                )
            }
        }
    }
}

/**
 * A choice list field as a radio group; the chosen value's name becomes the field's input.
 */
@Composable
private fun PreChatChoiceListField(field: ChoiceListField, showError: Boolean, readOnly: Boolean) {
    // Keyed on the field name. The first selection comes from the field's stored input, and the
    // state is rebuilt only for a field with another name.
    val selected = remember(field.name) { mutableStateOf(field.userInput) }
    // Recomputed whenever showError or the selection changes. Once errors are shown, validate()
    // runs on the current input; before that, the field's stored errorType is used as it is.
    val errorType = remember(showError, selected.value) { mutableStateOf(if (showError) field.validate() else field.errorType) }
    Column(modifier = Modifier.selectableGroup()) {
        Text(text = field.mapToLabel(), color = MaterialTheme.branding.preChat.prechatText)
        // Choices appear sorted by their order value. A missing choice list shows only the label
        // and the error.
        field.choiceList?.choiceListValues.orEmpty().sortedBy { it.order }.forEach { value ->
            val isSelected = selected.value == value.choiceListValueName
            // selectable makes the whole row the click target. The column's selectableGroup lets
            // accessibility services treat the choices as one radio group.
            Row(
                modifier = Modifier.selectable(
                    selected = isSelected,
                    enabled = !readOnly && field.isEditable,
                    role = Role.RadioButton,
                    onClick = {
                        field.userInput = value.choiceListValueName
                        selected.value = value.choiceListValueName
                    },
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With onClick set to null the button takes no clicks itself, so a tap anywhere on
                // the row goes through the row's selectable.
                RadioButton(selected = isSelected, onClick = null, enabled = !readOnly && field.isEditable)
                Text(text = value.label, color = MaterialTheme.branding.preChat.prechatText)
            }
        }
        // The error uses the display label, which screen readers hear before the message.
        PreChatValidationError(isEnabled = showError, validationError = errorType.value, label = field.labels.display)
    }
}
