package com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage

import androidx.room.Embedded
import androidx.room.Relation

/** @suppress */
data class DatabaseErrorMessageWithRelated(
	@Embedded val errorMessage: DatabaseErrorMessage,
	@Relation(
		parentColumn = "parentEntryId",
		entityColumn = "parentErrorMessageId"
	)
	val errorDetails: List<DatabaseErrorDetail>
)
