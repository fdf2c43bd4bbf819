/*
 * Declares the data access for citations: inserts, updates and deletes come from UpsertBaseDao,
 * and two queries load citations with their related rows, each inside a transaction.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated

@Dao
abstract class CitationDao : UpsertBaseDao<DatabaseCitation>() {

    @Transaction
    @Query("SELECT * FROM DatabaseCitation WHERE parentEntryId = :parentEntryId")
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseCitationWithRelated>

    /**
     * Returns null when no citation has this id.
     */
    @Transaction
    @Query("SELECT * FROM DatabaseCitation WHERE id = :id")
    abstract suspend fun read(id: Long): DatabaseCitationWithRelated?
}
