package com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage

import androidx.room.Entity

/** @suppress */
@Entity(tableName = "error_message", primaryKeys = ["parentEntryId", "errorCode"])
data class DatabaseErrorMessage(
	val parentEntryId: String,
	val title: String,
	val errorCode: String
)
