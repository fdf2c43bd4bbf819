/*
 * Kinds of pre-chat input; InternalPreChatField checks format only for Email, Phone and Number.
 */
package com.salesforce.android.smi.network.data.domain.prechat

public enum class PreChatFieldType {
    Email,
    Text,
    Number,
    Phone,
    Checkbox,
    ChoiceList,
}
