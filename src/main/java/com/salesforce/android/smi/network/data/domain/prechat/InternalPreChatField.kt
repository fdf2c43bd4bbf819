/*
 * Concrete pre-chat field. validate checks the user's input in a fixed order, and isValid reduces
 * that result to a yes or no.
 */
package com.salesforce.android.smi.network.data.domain.prechat

import android.util.Patterns

/**
 * A pre-chat field as the deployment defines it, holding what the user typed.
 */
public data class InternalPreChatField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var isHidden: Boolean = false,
    override var isEditable: Boolean = true,
) : PreChatField {

    override fun validate(): PreChatErrorType = when {
        userInput.isEmpty() -> if (required) PreChatErrorType.RequiredField else PreChatErrorType.None
        userInput.length > maxLength -> PreChatErrorType.MaxLength
        type == PreChatFieldType.Email && !Patterns.EMAIL_ADDRESS.matcher(userInput).matches() ->
            PreChatErrorType.EmailFormat
        type == PreChatFieldType.Phone && !Patterns.PHONE.matcher(userInput).matches() ->
            PreChatErrorType.PhoneFormat
        type == PreChatFieldType.Number && userInput.toBigDecimalOrNull() == null -> PreChatErrorType.NumberFormat
        else -> PreChatErrorType.None
    }

    override fun isValid(): Boolean = validate() == PreChatErrorType.None
}
