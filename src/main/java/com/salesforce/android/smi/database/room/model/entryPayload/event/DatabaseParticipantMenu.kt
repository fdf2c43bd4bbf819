package com.salesforce.android.smi.database.room.model.entryPayload.event

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry

/** A participant's client menu, stored under its conversation entry; its options point at it by [entryId]. */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversationEntry::class,
            parentColumns = ["entryId"],
            childColumns = ["entryId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
data class DatabaseParticipantMenu(
    @PrimaryKey
    val entryId: String,
)
