/*
 * Declares Room read queries for stored experience-type responses, while the write methods come
 * from UpsertBaseDao and Room generates the implementation.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse

@Dao
public abstract class ExperienceTypeResponseDao : UpsertBaseDao<DatabaseExperienceTypeResponse>() {
  @Query("SELECT * FROM DatabaseExperienceTypeResponse")
  public abstract fun readAll(): List<DatabaseExperienceTypeResponse>

  /**
   * Rows are keyed by id, so several may share one parentEntryId, but only the first row returned
   * is kept, and null comes back when none match.
   */
  @Query("SELECT * FROM DatabaseExperienceTypeResponse WHERE parentEntryId = :parentEntryId")
  public abstract fun readByParentEntryId(parentEntryId: String): DatabaseExperienceTypeResponse?
}
