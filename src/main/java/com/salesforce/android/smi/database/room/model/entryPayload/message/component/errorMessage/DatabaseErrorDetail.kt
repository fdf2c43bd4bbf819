package com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage

import androidx.room.Entity
import androidx.room.PrimaryKey

/** @suppress */
@Entity(tableName = "error_message_detail")
data class DatabaseErrorDetail(
    val parentErrorMessageId: String,
    val errorMessage: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
