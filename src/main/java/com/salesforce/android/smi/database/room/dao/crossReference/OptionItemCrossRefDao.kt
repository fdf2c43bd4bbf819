/*
 * Declares the two read queries for DatabaseOptionItemCrossRef on top of what UpsertBaseDao
 * provides.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef

@Dao
public abstract class OptionItemCrossRefDao : UpsertBaseDao<DatabaseOptionItemCrossRef>() {
    /**
     * The return type is non-null, so the implementation throws when no row matches. When several
     * rows match, only one is returned.
     */
    @Query("SELECT * FROM DatabaseOptionItemCrossRef WHERE entryId = :entryId")
    public abstract suspend fun read(entryId: String): DatabaseOptionItemCrossRef

    @Query("SELECT * FROM DatabaseOptionItemCrossRef")
    public abstract suspend fun read(): List<DatabaseOptionItemCrossRef>
}
