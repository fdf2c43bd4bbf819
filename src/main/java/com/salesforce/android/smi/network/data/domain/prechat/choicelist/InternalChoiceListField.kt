package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels

/**
 * A choice list field of the pre-chat form. Its input is the chosen value, so only a missing
 * required choice is an error.
 */
public data class InternalChoiceListField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override val choiceListId: String,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var isHidden: Boolean = false,
    override var isEditable: Boolean = true,
    override var choiceList: ChoiceList? = null,
) : ChoiceListField {

    override fun validate(): PreChatErrorType =
        if (userInput.isEmpty() && required) PreChatErrorType.RequiredField else PreChatErrorType.None

    override fun isValid(): Boolean = validate() == PreChatErrorType.None
}
