/*
 * Room entity that stores a web view component of a message. Each row is keyed by its own resource
 * id and tied to the owning message row through parent_entry_id.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage

/**
 * Deleting the parent message removes its web view rows by cascade. parent_entry_id is neither
 * indexed nor unique here, so one message can own several web views.
 */
@Entity(
    tableName = "entry_payload_message_component_web_view",
    foreignKeys = [
        ForeignKey(
            entity = DatabaseMessage::class,
            parentColumns = arrayOf("entryId"),
            childColumns = arrayOf("parent_entry_id"),
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Room can store the Map and Uri fields only through type converters. Both Uri columns default to
 * null when no value is given.
 */
data class DatabaseWebView(
    @PrimaryKey
    @ColumnInfo(name = "resource_id")
    val id: String,
    @ColumnInfo(name = "label")
    val title: String,
    @ColumnInfo(name = "uri")
    val uri: Uri? = null,
    @ColumnInfo("query_params")
    val queryParams: Map<String, String>,
    @ColumnInfo("path_params")
    val pathParams: Map<String, String>,
    @ColumnInfo(name = "parent_entry_id")
    val parentEntryId: String,
    @ColumnInfo(name = "formatted_url")
    val formattedUri: Uri? = null
)
