/*
 * Room entity for one citation attached to a message. It holds only the parent message link and a
 * generated id, which the child reference and details rows point to.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage

/**
 * parent_entry_id is indexed but not unique, so one message can have many citations, and deleting
 * the message removes them by cascade.
 */
@Entity(
    tableName = "entry_payload_message_component_citations",
    foreignKeys = [
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = arrayOf("entryId"),
            childColumns = arrayOf("parent_entry_id"),
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("parent_entry_id")]
)
/**
 * The default id of 0 lets Room assign a new row id on insert.
 */
data class DatabaseCitation(
    @ColumnInfo(name = "parent_entry_id")
    val parentEntryId: String,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "message_component_citation_id")
    val id: Long = 0
)
