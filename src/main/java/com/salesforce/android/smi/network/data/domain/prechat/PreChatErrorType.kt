/*
 * Pre-chat validation results; validate returns None when a field passes.
 */
package com.salesforce.android.smi.network.data.domain.prechat

public enum class PreChatErrorType {
    EmailFormat,
    NumberFormat,
    PhoneFormat,
    RequiredField,
    MaxLength,
    RequiresTermsAccepted,
    None,
}
