/*
 * Room DAO for choice list values built on the upsert base. Its suspend lookups and delete are
 * keyed by choiceListId and choiceListValueId. The list read sorts by the backticked order column
 * ascending and is empty when the list has no values.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query

import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue

@Dao
public abstract class ChoiceListValueDao : UpsertBaseDao<DatabaseChoiceListValue>() {
  /**
   * Both ids must match; returns null when the pair is absent.
   */
  @Query("SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = :choiceListId AND choiceListValueId = :choiceListValueId")
  public abstract suspend fun read(choiceListId: String, choiceListValueId: String):
      DatabaseChoiceListValue?

  @Query("SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = :choiceListId ORDER BY `order` ASC")
  public abstract suspend fun read(choiceListId: String): List<DatabaseChoiceListValue>

  /**
   * Returns the number of rows removed, 0 when the pair does not exist.
   */
  @Query("DELETE FROM DatabaseChoiceListValue WHERE choiceListId = :choiceListId AND choiceListValueId = :choiceListValueId")
  public abstract suspend fun delete(choiceListId: String, choiceListValueId: String): Int
}
