/*
 * Suspend write contract over entity type T, covering single and list inserts plus delete and
 * update.
 */
package com.salesforce.android.smi.database.room.dao

public interface BaseDao<T> {
  public suspend fun insert(obj: T): Long

  public suspend fun insert(obj: List<T>): List<Long>

  public suspend fun delete(obj: T): Int

  public suspend fun update(obj: T): Int
}
