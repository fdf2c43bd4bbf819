/*
 * Declares the Room DAO for rich-link rows. It extends UpsertBaseDao and adds two read queries: a
 * single link looked up by imageId, and all links that belong to one parent entry.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink

@Dao
abstract class RichLinkDao : UpsertBaseDao<DatabaseRichLink>() {
    /**
     * The return type is nullable, so Room gives null when no row has this imageId.
     */
    @Query("SELECT * FROM DatabaseRichLink WHERE imageId = :imageId")
    abstract suspend fun read(imageId: String): DatabaseRichLink?

    @Query("SELECT * FROM DatabaseRichLink WHERE parentEntryId = :parentEntryId")
    abstract suspend fun readAll(parentEntryId: String): List<DatabaseRichLink>
}
