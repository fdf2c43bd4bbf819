/*
 * Writes DatabaseCitedInlineMetadata rows, which tie a citation to a parentId, a cited offset and
 * an optional claim span, using insert, delete and update statement adapters. Each public suspend
 * method runs one adapter on a write connection inside a transaction. Unlike the details and
 * reference stores in this package, delete and update here locate the row by its id column. The
 * nullable claim is flattened into two offset columns.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim

import kotlin.reflect.KClass

@Suppress("ktlint", "DEPRECATION", "REDUNDANT_PROJECTION")
public class CitedInlineMetadataDao_Impl(
  private val __db: RoomDatabase,
) : CitedInlineMetadataDao() {
  /**
   * INSERT OR IGNORE skips conflicting rows. nullif(?, 0) turns a bound id of 0 into NULL, so an
   * entity with id 7 is inserted with id 7, while one still at 0 is inserted with a NULL id.
   */
  private val __insertAdapterOfDatabaseCitedInlineMetadata:
      EntityInsertAdapter<DatabaseCitedInlineMetadata> = object :
      EntityInsertAdapter<DatabaseCitedInlineMetadata>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseCitedInlineMetadata` (`parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset`) VALUES (?,?,nullif(?, 0),?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedInlineMetadata) {
      statement.bindLong(1, entity.parentId)
      // The offset is converted with toLong because it is bound through bindLong.
      statement.bindLong(2, entity.citedLocationOffset.toLong())
      statement.bindLong(3, entity.id)
      // The claim's two offsets are kept together. Both are written when a claim exists and both
      // are NULL when it does not, so a row never gets one offset without the other.
      val _tmpClaim: CitationClaim? = entity.claim
      if (_tmpClaim != null) {
        statement.bindLong(4, _tmpClaim.claimStartOffset)
        statement.bindLong(5, _tmpClaim.claimEndOffset)
      } else {
        statement.bindNull(4)
        statement.bindNull(5)
      }
    }
  }

  private val __deleteAdapterOfDatabaseCitedInlineMetadata:
      EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata> = object :
      EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>() {
    protected override fun createQuery(): String =
        "DELETE FROM `DatabaseCitedInlineMetadata` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedInlineMetadata) {
      statement.bindLong(1, entity.id)
    }
  }

  /**
   * The id is bound twice, as the new value at 3 and as the key at 6, so the update keeps the
   * row's id and rewrites the other columns. With a null claim, both offsets become NULL.
   */
  private val __updateAdapterOfDatabaseCitedInlineMetadata:
      EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata> = object :
      EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseCitedInlineMetadata` SET `parentId` = ?,`citedLocationOffset` = ?,`id` = ?,`claimStartOffset` = ?,`claimEndOffset` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedInlineMetadata) {
      statement.bindLong(1, entity.parentId)
      statement.bindLong(2, entity.citedLocationOffset.toLong())
      statement.bindLong(3, entity.id)
      val _tmpClaim: CitationClaim? = entity.claim
      if (_tmpClaim != null) {
        statement.bindLong(4, _tmpClaim.claimStartOffset)
        statement.bindLong(5, _tmpClaim.claimEndOffset)
      } else {
        statement.bindNull(4)
        statement.bindNull(5)
      }
      // The key for the WHERE clause is the sixth placeholder, so it is bound after all five
      // column values.
      statement.bindLong(6, entity.id)
    }
  }

  public override suspend fun insert(obj: DatabaseCitedInlineMetadata): Long =
      performSuspending(__db, false, true) { _connection ->
    val _result: Long =
        __insertAdapterOfDatabaseCitedInlineMetadata.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Ids come back in list order, with -1 for any row skipped by the conflict rule.
   */
  public override suspend fun insert(obj: List<DatabaseCitedInlineMetadata>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseCitedInlineMetadata.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: DatabaseCitedInlineMetadata): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // This is the row count from the DELETE: 0 when no row has this id.
    _result += __deleteAdapterOfDatabaseCitedInlineMetadata.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseCitedInlineMetadata): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // This is the count of rows the UPDATE changed. 0 means no row had this id, and nothing is
    // inserted in that case.
    _result += __updateAdapterOfDatabaseCitedInlineMetadata.handle(_connection, obj)
    _result
  }

  public companion object {
    /**
     * No type converters are needed because every column is a number bound directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
