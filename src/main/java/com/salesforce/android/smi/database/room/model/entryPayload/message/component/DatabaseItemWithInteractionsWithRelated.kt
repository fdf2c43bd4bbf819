/*
 * Pairs a stored item with its option rows; options default to empty.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

data class DatabaseItemWithInteractionsWithRelated(
    val itemWithInteractions: DatabaseItemWithInteractions,
    val interactionItems: List<DatabaseOptionItem> = emptyList()
)
