/*
 * Stores one carousel item's text and image id; itemId defaults to 0.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

data class DatabaseItemWithInteractions(
    val parentEntryId: String,
    val title: String,
    val subTitle: String?,
    val imageId: String,
    val itemId: Long = 0,
)
