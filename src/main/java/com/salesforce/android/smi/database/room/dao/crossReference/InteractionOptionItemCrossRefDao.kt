package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef

@Dao
abstract class InteractionOptionItemCrossRefDao : UpsertBaseDao<DatabaseItemWithInteractionsCrossRef>() {
    /**
     * The result is nullable, so when no row has this itemId the call returns null instead of
     * throwing.
     */
    @Query("SELECT * FROM DatabaseItemWithInteractionsCrossRef WHERE itemId = :itemId")
    abstract suspend fun read(itemId: Long): DatabaseItemWithInteractionsCrossRef?

    @Query("SELECT * FROM DatabaseItemWithInteractionsCrossRef")
    abstract suspend fun read(): List<DatabaseItemWithInteractionsCrossRef>
}
