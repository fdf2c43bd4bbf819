/*
 * Room data-access object for routing work results. It reads one row by id and inherits its writes
 * from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult

@Suppress(names = ["unused", "KotlinRedundantDiagnosticSuppress", "NullableToStringCall"])
@Dao
public abstract class RoutingWorkResultDao : UpsertBaseDao<DatabaseRoutingWorkResult>() {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM DatabaseRoutingWorkResult WHERE id = :id")
    public abstract fun read(id: String): DatabaseRoutingWorkResult?
}
