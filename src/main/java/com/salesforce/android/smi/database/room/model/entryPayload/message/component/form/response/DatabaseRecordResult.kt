package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A record that a submitted form created or updated, stored under its message entry. */
@Entity
data class DatabaseRecordResult(
    @PrimaryKey
    val parentEntryId: String,
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String? = null,
)
