/*
 * Stores a form response entry: a parent row holding the entry id and result type, then child rows
 * for either the errors or the records of the result, each tagged with the same entry id. The
 * returned list comes from the child save.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.domain

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.core.internal.data.mapper.entryPayload.component.asEntity
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

internal suspend fun ConversationEntryRepositoryDao.saveRelatedFormResponses(
    entryId: String,
    content: MessageFormat,
): List<Long> {
    // The content must be a ResultFormResponseFormat, or this cast throws ClassCastException
    // before anything is written.
    val formResponseDatabaseFormat = DatabaseFormResponse(
        entryId,
        ((content as FormResponseFormat.ResultFormResponseFormat).result).resultType,
        null,
    )

    // The parent row is saved first, so a failure here stops the method before any error or record
    // rows are written.
    dbInstance.formResponseDao().save(formResponseDatabaseFormat)

    // The value returned by the parent save is discarded, and the caller gets only what the child
    // save returns.
    return when (val resultFormResponseFormat = (content as FormResponseFormat.ResultFormResponseFormat).result) {
        is FormResult.FormErrorResult -> {
            dbInstance.formErrorDao().save(
                resultFormResponseFormat
                    .errors
                    .map { error ->
                        error.asEntity(entryId)
                    },
            )
        }

        is FormResult.FormRecordsResult -> {
            dbInstance.formRecordResultDao().save(
                resultFormResponseFormat
                    .records
                    .map { record ->
                        record.asEntity(entryId)
                    },
            )
        }
    }
}
