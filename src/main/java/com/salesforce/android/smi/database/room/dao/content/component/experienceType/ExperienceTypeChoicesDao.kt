/*
 * Declares Room read queries for stored experience-type choice rows. They fetch either the row
 * tied to one parent entry id or every row in the table.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices

@Dao
internal abstract class ExperienceTypeChoicesDao: UpsertBaseDao<DatabaseExperienceTypeChoices>() {
    /**
     * Returns null when no row matches. If several rows share the id, only the first one read is
     * returned.
     */
    @Query("""SELECT * FROM DatabaseExperienceTypeChoices WHERE parentEntryId = :parentEntryId""")
    abstract fun readByParentEntryId(parentEntryId: String): DatabaseExperienceTypeChoices?

    @Query("""SELECT * FROM DatabaseExperienceTypeChoices""")
    abstract fun readAll(): List<DatabaseExperienceTypeChoices>
}
