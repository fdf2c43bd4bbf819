/*
 * Reads and writes rows of the DatabaseItemWithInteractionsCrossRef table, each pairing a numeric
 * itemId with a text parentId. Inserts, deletes and updates hand the entity to an adapter that
 * owns one SQL statement and binds the entity's two fields, and they run through performSuspending
 * as writable transactions. Reads prepare their own SELECT on a read-only connection, look up
 * columns by name and build entities row by row. The RoomDatabase passed to the constructor is the
 * only state the methods share.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef

import kotlin.reflect.KClass

@Suppress("TooManyFunctions")
public class InteractionOptionItemCrossRefDao_Impl(
  __db: RoomDatabase,
) : InteractionOptionItemCrossRefDao() {
  /**
   * Every method uses this database, taking a connection from it per call through
   * performSuspending instead of holding one.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * OR IGNORE makes SQLite skip a row that breaks a table constraint, such as an existing key,
   * instead of throwing, so inserting a link that is already stored does not fail.
   */
  private val __insertAdapterOfDatabaseItemWithInteractionsCrossRef:
      EntityInsertAdapter<DatabaseItemWithInteractionsCrossRef> =
      object : EntityInsertAdapter<DatabaseItemWithInteractionsCrossRef>() {
        protected override fun createQuery(): String =
            "INSERT OR IGNORE INTO `DatabaseItemWithInteractionsCrossRef` (`itemId`,`parentId`) VALUES (?,?)"

        protected override fun bind(statement: SQLiteStatement,
            entity: DatabaseItemWithInteractionsCrossRef) {
          // Indexes start at 1 and follow the column list: itemId, then parentId.
          statement.bindLong(1, entity.itemId)
          statement.bindText(2, entity.parentId)
        }
      }

  /**
   * Both key columns must match, so only that exact link is removed and other links of the same
   * itemId remain.
   */
  private val __deleteAdapterOfDatabaseItemWithInteractionsCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef> =
      object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>() {
        protected override fun createQuery(): String =
            "DELETE FROM `DatabaseItemWithInteractionsCrossRef` WHERE `itemId` = ? AND `parentId` = ?"

        protected override fun bind(statement: SQLiteStatement,
            entity: DatabaseItemWithInteractionsCrossRef) {
          statement.bindLong(1, entity.itemId)
          statement.bindText(2, entity.parentId)
        }
      }

  private val __updateAdapterOfDatabaseItemWithInteractionsCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef> =
      object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>() {
        // The WHERE clause is bound to the same values as SET, so a row is found by its current
        // pair and keeps it. OR ABORT throws on a constraint failure.
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `DatabaseItemWithInteractionsCrossRef` SET `itemId` = ?,`parentId` = ? WHERE `itemId` = ? AND `parentId` = ?"

        protected override fun bind(statement: SQLiteStatement,
            entity: DatabaseItemWithInteractionsCrossRef) {
          statement.bindLong(1, entity.itemId)
          statement.bindText(2, entity.parentId)
          // Positions 3 and 4 fill the WHERE clause.
          statement.bindLong(3, entity.itemId)
          statement.bindText(4, entity.parentId)
        }
      }

  /**
   * Gives the new rowid, or -1 when OR IGNORE skipped the row.
   */
  public override suspend fun insert(obj: DatabaseItemWithInteractionsCrossRef): Long = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnId(_connection, obj)
  }

  /**
   * Gives one id per input element in the same order, with all rows written in a single
   * transaction. An empty list gives an empty result.
   */
  public override suspend fun insert(obj: List<DatabaseItemWithInteractionsCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnIdsList(_connection,
          obj)
  }

  /**
   * handle runs the DELETE and returns the number of rows changed, so 0 means the pair was not
   * stored.
   */
  public override suspend fun delete(obj: DatabaseItemWithInteractionsCrossRef): Int = performSuspending(__db, false, true) { _connection ->
      var _result: Int =
          __deleteAdapterOfDatabaseItemWithInteractionsCrossRef.handle(_connection, obj)
      _result
  }

  public override suspend fun update(obj: DatabaseItemWithInteractionsCrossRef): Int = performSuspending(__db, false, true) { _connection ->
      var _result: Int =
          __updateAdapterOfDatabaseItemWithInteractionsCrossRef.handle(_connection, obj)
      _result
  }

  /**
   * Only the first matching row is returned, so an item linked to several parents yields just one
   * of them. No row returns null.
   */
  public override suspend fun read(itemId: Long): DatabaseItemWithInteractionsCrossRef? = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM DatabaseItemWithInteractionsCrossRef WHERE itemId = ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, itemId)
        // Because the query is SELECT *, column positions are found by name before stepping. A
        // missing column throws instead of reading the wrong field.
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _result: DatabaseItemWithInteractionsCrossRef?
        if (_stmt.step()) {
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          _result = DatabaseItemWithInteractionsCrossRef(_tmpItemId,_tmpParentId)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed on every path.
        _stmt.close()
      }
  }

  /**
   * Loads every link with no ORDER BY, so the row order is whatever SQLite returns. An empty table
   * yields an empty list.
   */
  public override suspend fun read(): List<DatabaseItemWithInteractionsCrossRef> = performSuspending(__db, true, false) { _connection ->
      val _sql: String = "SELECT * FROM DatabaseItemWithInteractionsCrossRef"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _result: MutableList<DatabaseItemWithInteractionsCrossRef> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseItemWithInteractionsCrossRef
          val _tmpItemId: Long
          _tmpItemId = _stmt.getLong(_columnIndexOfItemId)
          val _tmpParentId: String
          _tmpParentId = _stmt.getText(_columnIndexOfParentId)
          _item = DatabaseItemWithInteractionsCrossRef(_tmpItemId,_tmpParentId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
  }

  public companion object {
    /**
     * Empty because both columns map straight to Long and String, which need no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
