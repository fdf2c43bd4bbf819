/*
 * Declares the access object for session status change rows: the write operations come from
 * UpsertBaseDao, and this class adds a read by id that returns null when no row matches.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged

@Dao
public abstract class SessionStatusChangedDao : UpsertBaseDao<DatabaseSessionStatusChanged>() {
    @Query("SELECT * FROM DatabaseSessionStatusChanged WHERE id = :id")
    abstract fun read(id: String): DatabaseSessionStatusChanged?
}
