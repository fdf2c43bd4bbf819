/*
 * Reads, partly updates and deletes stored authorization tokens, choosing rows by the
 * isAuthenticated flag, with upserts inherited from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate

/**
 * Data access object for [DatabaseAuthorizationToken].
 */
@Dao
abstract class AuthorizationTokenDao : UpsertBaseDao<DatabaseAuthorizationToken>() {

    /**
     * Reads and returns the [DatabaseAuthorizationToken] matching the param [isAuthenticated].
     */
    @Query(
        value = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated = :isAuthenticated",
    )
    /**
     * Returns null when no row has the given flag value.
     */
    abstract suspend fun read(isAuthenticated: Boolean): DatabaseAuthorizationToken?

    /**
     * Updates the [DatabaseAuthorizationToken.lastEventId].
     */
    @Update(
        onConflict = OnConflictStrategy.REPLACE,
        entity = DatabaseAuthorizationToken::class,
    )
    /**
     * The partial-entity update writes only the fields in AuthorizationLastEventIdUpdate to the
     * row with the same primary key. It returns the count of changed rows, which is 0 when none
     * matches.
     */
    @Transaction
    abstract suspend fun updateLastEventId(update: AuthorizationLastEventIdUpdate): Int

    @Query(
        value = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated = 1",
    )
    /**
     * Deletes only the authenticated token row and leaves the row with isAuthenticated = 0 in
     * place.
     */
    abstract suspend fun deleteUserVerificationToken()
}
