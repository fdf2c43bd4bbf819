/*
 * Declares the Room read queries for choice-list cross references; write methods are inherited
 * from UpsertBaseDao. Both single-row reads throw when nothing matches, while the all-rows read
 * returns an empty list.
 */
package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import java.util.UUID

@Dao
internal abstract class ChoiceListCrossRefDao: UpsertBaseDao<DatabaseChoiceListCrossRef>() {

    @Query("SELECT * FROM DatabaseChoiceListCrossRef WHERE conversationId = :conversationId")
    abstract suspend fun read(conversationId: UUID): DatabaseChoiceListCrossRef

    @Query("SELECT * FROM DatabaseChoiceListCrossRef WHERE choiceListId = :choiceListId")
    abstract suspend fun read(choiceListId: String): DatabaseChoiceListCrossRef

    @Query("SELECT * FROM DatabaseChoiceListCrossRef")
    abstract suspend fun read(): List<DatabaseChoiceListCrossRef>
}
