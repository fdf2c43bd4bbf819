/*
 * Room data-access object for pre-chat field rows, keyed by conversation id, with its writes
 * inherited from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import java.util.UUID

@Dao
public abstract class PreChatFieldDao : UpsertBaseDao<DatabasePreChatField>() {

    /**
     * Runs inside one transaction so each field and its related choice-list rows are read together
     * consistently. It is not suspending, so it blocks the calling thread.
     */
    @Transaction
    @Query("SELECT * FROM DatabasePreChatField")
    public abstract fun getDatabasePreChatFieldWithChoiceList(): List<DatabasePreChatFieldWithChoiceList>

    @Query("SELECT * FROM DatabasePreChatField WHERE conversationId = :conversationId AND name = :name")
    public abstract suspend fun read(conversationId: UUID, name: String): DatabasePreChatField?

    @Query("SELECT * FROM DatabasePreChatField WHERE conversationId = :conversationId")
    public abstract suspend fun read(conversationId: UUID): List<DatabasePreChatField>

    /**
     * Returns how many rows were removed, which is zero when the conversation has none.
     */
    @Query("DELETE FROM DatabasePreChatField WHERE conversationId = :conversationId")
    public abstract suspend fun delete(conversationId: UUID): Int
}
