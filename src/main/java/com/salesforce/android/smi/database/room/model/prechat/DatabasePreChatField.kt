package com.salesforce.android.smi.database.room.model.prechat

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID

/**
 * Database model of a prechat field, holding its definition and the user's input.
 * @param name Name of the field.
 * @param order Display order of the field.
 * @param labels Labels of the field. [PreChatLabels].
 * @param type The type of field. [PreChatFieldType].
 * @param required True if this field is required to be filled out, otherwise false.
 * @param maxLength Max length of the user input.
 * @param userInput The value entered by the user.
 * @param errorType Validation state of the field. [PreChatErrorType].
 * @param isHidden True if this field is hidden.
 * @param conversationId Id of the conversation this field belongs to.
 * @param choiceListId Id of the choice list for this field, if any.
 */
data class DatabasePreChatField(
    val name: String,
    val order: Int,
    val labels: PreChatLabels,
    val type: PreChatFieldType,
    val required: Boolean,
    val maxLength: Int,
    var userInput: String,
    var errorType: PreChatErrorType,
    val isHidden: Boolean,
    val conversationId: UUID,
    val choiceListId: String? = null,
)
