package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity
import java.util.UUID

/**
 * Links a named choice list to a conversation within the client's database.
 */

@Entity(
    primaryKeys = ["choiceListId", "conversationId"],
    tableName = "DatabaseChoiceListCrossRef")
/**
 * A choiceListId may recur across conversations, but each pair is stored once.
 */
internal data class DatabaseChoiceListCrossRef(
    val name: String,
    val choiceListId: String,
    val conversationId: UUID
)
