/*
 * Declares Room queries for a notification token kept as a single row with id 1: read it, delete
 * it, or change its status or capabilities version in place. Insert, update and delete for a whole
 * entity come from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus

@Dao
abstract class NotificationTokenDao : UpsertBaseDao<DatabaseNotificationToken>() {

    @Query("SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1")
    abstract suspend fun read(): DatabaseNotificationToken?

    @Query("DELETE FROM DatabaseNotificationToken WHERE id=1")
    abstract suspend fun delete(): Int

    /**
     * Each update returns the changed-row count, so 0 means no row with id 1 exists yet.
     */
    @Query("UPDATE DatabaseNotificationToken SET status=:status WHERE id=1")
    abstract suspend fun updateStatus(status: DeviceRegistrationStatus): Int

    @Query("UPDATE DatabaseNotificationToken SET capabilitiesVersion=:capabilitiesVersion WHERE id=1")
    abstract suspend fun updateCapabilityVersion(capabilitiesVersion: String): Int
}
