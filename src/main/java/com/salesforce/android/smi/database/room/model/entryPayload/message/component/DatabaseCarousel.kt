package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A carousel message's row; its items and attachments point at it by [parentEntryId].
 */
@Entity
data class DatabaseCarousel(
    @PrimaryKey
    val parentEntryId: String,
)
