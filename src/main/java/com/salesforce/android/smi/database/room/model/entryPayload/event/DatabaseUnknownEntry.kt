/*
 * Keeps only an entry id and its parent entry id.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

data class DatabaseUnknownEntry(
    val id: String,
    val parentEntryId: String
)
