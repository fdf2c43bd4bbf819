package com.salesforce.android.smi.database.room.model.prechat.choicelist

import androidx.room.Embedded
import androidx.room.Relation
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField

/**
 * A pre-chat field with the choice list values of its conversation.
 */
data class DatabasePreChatFieldWithChoiceList(
    @Embedded
    val databasePreChatField: DatabasePreChatField,
    @Relation(parentColumn = "conversationId", entityColumn = "conversationId")
    val choiceListValues: List<DatabaseChoiceListValue>,
)
