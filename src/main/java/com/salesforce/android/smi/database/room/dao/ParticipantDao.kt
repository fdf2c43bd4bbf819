/*
 * Adds a lookup of one participant by subject to the inherited insert, update and delete calls;
 * null means no row matched.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.model.DatabaseParticipant

@Dao
abstract class ParticipantDao : UpsertBaseDao<DatabaseParticipant>() {

    @Query("SELECT * FROM DatabaseParticipant WHERE subject = :subject")
    abstract suspend fun read(subject: String): DatabaseParticipant?
}
