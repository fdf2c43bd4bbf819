// Stand-in for the Salesforce Live Agent Chat SDK (com.salesforce.android.chat), which the registry doesn't serve:
// only the members the app calls.
package com.salesforce.android.chat.ui.model

import android.text.InputType
import com.salesforce.android.chat.core.model.ChatUserData

/** A text field of the pre-chat form; what the visitor types is its value. */
class PreChatTextInputField private constructor(
    label: String,
    val hint: String,
    val isRequired: Boolean,
    val inputType: Int,
    transcriptFields: Array<String>
) : ChatUserData(label, null, true, transcriptFields) {

    override var value: Any? = null

    class Builder {
        private var required = false
        private var inputType = InputType.TYPE_CLASS_TEXT
        private val transcriptFields = mutableListOf<String>()

        fun required(required: Boolean) = apply { this.required = required }
        fun inputType(inputType: Int) = apply { this.inputType = inputType }
        fun mapToChatTranscriptFieldName(field: String) = apply { transcriptFields.add(field) }
        fun build(label: String, hint: String) =
            PreChatTextInputField(label, hint, required, inputType, transcriptFields.toTypedArray())
    }
}
