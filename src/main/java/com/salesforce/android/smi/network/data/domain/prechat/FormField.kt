package com.salesforce.android.smi.network.data.domain.prechat

/**
 * A field of the pre-chat form that the user fills in.
 */
public interface FormField {
    public var userInput: String
    public var errorType: PreChatErrorType
    public var isHidden: Boolean
    public var isEditable: Boolean

    public fun validate(): PreChatErrorType

    public fun isValid(): Boolean
}
