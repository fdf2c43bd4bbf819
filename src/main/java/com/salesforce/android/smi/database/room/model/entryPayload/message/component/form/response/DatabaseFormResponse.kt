package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/** A form response message: its result type, or the title and the values entered. */
@Entity
data class DatabaseFormResponse(
    @PrimaryKey
    val parentEntryId: String,
    val resultType: FormResult.FormResultType? = null,
    val formTitle: String? = null,
    val inputValues: List<Map<String, Any>>? = null,
)
