/*
 * Room data-access object that looks up one routing result by its id, with its writes inherited
 * from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult

@Dao
public abstract class RoutingResultDao : UpsertBaseDao<DatabaseRoutingResult>() {

    @Query("SELECT * FROM DatabaseRoutingResult WHERE id = :id")
    public abstract fun read(id: String): DatabaseRoutingResult?
}
