/*
 * Room DAO for cancel actions. It adds a non-suspend lookup by messageId to the upsert base,
 * returning null when no row matches.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction

@Dao
public abstract class CancelActionDao : UpsertBaseDao<DatabaseCancelAction>() {
  @Query("SELECT * FROM DatabaseCancelAction WHERE messageId = :messageId")
  public abstract fun read(messageId: String): DatabaseCancelAction?
}
