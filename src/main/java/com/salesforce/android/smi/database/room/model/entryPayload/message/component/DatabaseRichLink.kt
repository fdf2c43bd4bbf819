package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage

/**
 * The following data entities represent the data structures used to store the rich links received from MI backend
 * in the local database. These data classes are used by Room to automatically map the data stored in the local database.
 */

@Entity(
    tableName = "entry_payload_message_component_rich_link",
    foreignKeys = [
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = arrayOf("entryId"),
            childColumns = arrayOf("parent_entry_id"),
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index(value = ["parent_entry_id"], unique = true)
    ]
)
/**
 * Primary key and unique index both sit on parent_entry_id, so each message holds at most one rich
 * link, and saving another for it replaces the old row or fails. Deleting the parent message
 * deletes its rich link.
 */
data class DatabaseRichLink(
    @ColumnInfo(name = "image_id")
    val imageId: String,
    @ColumnInfo(name = "label")
    val title: String,
    @ColumnInfo(name = "content_url")
    val url: String,
    @ColumnInfo(name = "asset_url")
    val assetUrl: String,
    @ColumnInfo(name = "mime_type")
    val mimeType: String,
    @ColumnInfo(name = "description")
    val description: String?,
    @ColumnInfo(name = "resource_id")
    val name: String,
    @PrimaryKey
    @ColumnInfo(name = "parent_entry_id")
    val parentEntryId: String
)
