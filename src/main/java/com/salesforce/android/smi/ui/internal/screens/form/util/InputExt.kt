/*
 * Turns an input validation error into a user-facing message from string resources, or null when
 * there is no error.
 */
package com.salesforce.android.smi.ui.internal.screens.form.util

import android.content.Context
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R

/**
 * Callable on a null receiver: null, and any error type not matched below, fall through to the
 * else branch and yield null.
 */
internal fun Input.ValidationError?.mapToString(context: Context): String? {
    // Each error family is matched first by type and then by its specific value to pick the
    // resource.
    val result = when (this) {
        is Input.InputValidationError -> when (this) {
            Input.InputValidationError.Required -> context.getString(R.string.smi_form_message_text_input_required_message)
        }
        is Input.SelectInput.SelectInputValidationError -> when (this) {
            Input.SelectInput.SelectInputValidationError.RequiredOneOrMore -> context.getString(R.string.smi_form_message_option_required_message)
        }
        is Input.TextInput.TextInputValidationError -> when (this) {
            Input.TextInput.TextInputValidationError.EmailAddress -> context.getString(R.string.smi_form_message_text_invalid_email)
            Input.TextInput.TextInputValidationError.URL -> context.getString(R.string.smi_form_message_text_invalid_url)
            Input.TextInput.TextInputValidationError.MaxCharacters -> ""
        }
        else -> null
    }
    return result
}
