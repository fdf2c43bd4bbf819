/*
 * Maps pre-chat domain values to what the Compose UI shows: localized error and title strings,
 * checkbox state, field labels, accessibility descriptions and keyboard types. The content
 * description builds on the label and falls back to mapToLabel whenever the field is not a
 * required pre-chat field.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode

/**
 * Returns null for any error type that has no message here, so callers can leave the error text
 * out.
 */
@Composable
internal fun PreChatErrorType.mapToString(): String? =
    when (this) {
        PreChatErrorType.RequiredField -> stringResource(R.string.smi_pre_chat_error_field_required)
        PreChatErrorType.EmailFormat -> stringResource(R.string.smi_pre_chat_error_valid_email_format)
        PreChatErrorType.NumberFormat -> stringResource(R.string.smi_pre_chat_error_valid_number_format)
        PreChatErrorType.PhoneFormat -> stringResource(R.string.smi_pre_chat_error_valid_phone_format)
        PreChatErrorType.RequiresTermsAccepted -> stringResource(R.string.smi_terms_and_conditions_error)
        else -> null
    }

@Composable
internal fun PreChatViewMode.mapToString(): String =
    when (this) {
        // Both start modes share one title; only SubmissionReceipt gets the review title.
        PreChatViewMode.ConversationStart,
        PreChatViewMode.SessionStart,
        -> {
            stringResource(id = R.string.smi_pre_chat_title)
        }
        PreChatViewMode.SubmissionReceipt -> {
            stringResource(id = R.string.smi_pre_chat_submission_review_title)
        }
    }

/**
 * Checked only when the stored input is exactly "true"; null or other text such as "True" or "yes"
 * reads as unchecked.
 */
internal fun FormField.mapToChecked(): Boolean = userInput == true.toString()

@Composable
internal fun FormField.mapToLabel(): String =
    if (this is PreChatField) {
        // Annotate the label for a required field
        if (required) {
            // A required field's display label is formatted into the required-field string, so the
            // label itself never carries the marker.
            stringResource(
                R.string.smi_pre_chat_required,
                this.labels.display,
            )
        } else {
            this.labels.display
        }
    } else if (this is TermsAndConditions) {
        // Terms and conditions ignore any field labels and always show the fixed accept text.
        stringResource(R.string.smi_terms_and_conditions_accept)
    } else {
        ""
    }

@Composable
internal fun FormField.mapToContentDescription(): String {
    val contentDescription =
        if (this is PreChatField && required) {
            stringResource(
                R.string.smi_pre_chat_required_accessibility,
                this.labels.display,
            )
        } else {
            null
        }

    return contentDescription ?: this.mapToLabel()
}

internal fun PreChatField.mapToKeyboardType(): KeyboardType =
    when (type) {
        // Field types not listed here fall through to an ASCII keyboard.
        PreChatFieldType.Text -> KeyboardType.Text
        PreChatFieldType.Email -> KeyboardType.Email
        PreChatFieldType.Number -> KeyboardType.Number
        PreChatFieldType.Phone -> KeyboardType.Phone
        else -> KeyboardType.Ascii
    }
