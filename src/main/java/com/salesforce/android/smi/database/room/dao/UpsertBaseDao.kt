package com.salesforce.android.smi.database.room.dao

/**
 * A base class for Dao's that require upsert functionality.
 *
 * Insert returns -1 when a constraint exists that would cause an insert to fail. A save function has been provided
 * that hae the intent of leveraging an entities PrimaryKeys as constraints. The purpose is to allow
 * room to use entities to resolve onConflict by updating the object
 */
abstract class UpsertBaseDao<T> : BaseDao<T> {

    /**
     * Inserts the object into the database.
     * If the object with the same PrimaryKey exists then that object will be updated with the new object data
     * An upsert essentially
     */
    open suspend fun save(obj: T): Long {
        // An insert that conflicts on the primary key returns -1 rather than throwing, and that
        // value sends the object to update.
        val id = insert(obj)
        return shouldUpdate(obj, id)
    }

    /**
     * Inserts values for the entity type into the database.
     * If an entity with the same PrimaryKey exists then that entity will be updated with the new object data
     * An upsert essentially
     */
    open suspend fun save(obj: List<T>): List<Long> {
        val ids = insert(obj)

        val result = ids.toMutableList()
        for (i in ids.indices) {
            // ids has one entry per object in the same order, so each index pairs an object with
            // its own insert result.
            result[i] = shouldUpdate(obj[i], ids[i])
        }
        return result
    }

    /**
     * Helper function to process the insert return value.
     * Returns the inserted row id, or 0 when the object was updated instead.
     */
    private suspend fun shouldUpdate(obj: T, returnValue: Long) = when (returnValue) {
        -1L -> {
            // Update for every save call
            update(obj)
            // 0 marks an updated object in place of a row id, and the count from update is
            // dropped.
            0L
        }
        else -> {
            // Insert was successful
            returnValue
        }
    }
}
