/*
 * Bundles a participant menu with the option items that serve as its defaults.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem

data class DatabaseParticipantMenuWithRelated(
    val databaseParticipantMenu: DatabaseParticipantMenu,
    val defaultOptions: List<DatabaseOptionItem> = emptyList(),
)
