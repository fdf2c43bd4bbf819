/*
 * Declares Room read queries for stored experience-type rows. The SQL is built from the entity's
 * table-name and entry-id column constants, so it follows any change to those constants.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType

@Dao
abstract class ExperienceTypeDao: UpsertBaseDao<DatabaseExperienceType>() {
    /**
     * Matches parentEntryId against the entity's entry-id column and returns null when no row
     * matches.
     */
    @Query("""SELECT * FROM ${DatabaseExperienceType.TABLE_NAME} WHERE ${DatabaseExperienceType.ENTRY_ID_COLUMN} = :parentEntryId""")
    abstract fun readByParentEntryId(parentEntryId: String): DatabaseExperienceType?

    @Query("""SELECT * FROM ${DatabaseExperienceType.TABLE_NAME}""")
    abstract fun readAll(): List<DatabaseExperienceType>
}
