/*
 * Stores and fetches DatabaseChoiceListValue rows in a Room database. Three adapters hold the SQL
 * and parameter binding for insert, key-based delete and update, and the suspend methods run them,
 * or hand-written queries, through performSuspending on the shared __db. Writes pass false, true,
 * so they run as non-read-only inside a transaction. Reads pass true, false, so they run read-only
 * without one. conversationId goes to a blob through convertUUIDToByte and comes back through
 * convertByteToUUID, and isDefaultValue is stored as an integer flag.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue

import java.util.UUID

import kotlin.reflect.KClass

@Suppress(names = ["SUSPICIOUS_VARIABLE_REFERENCE_IN_LAMBDA", "PrivatePropertyName",
    "LocalVariableName", "RedundantVisibilityModifier"])
public class ChoiceListValueDao_Impl(
  private val __db: RoomDatabase,
) : ChoiceListValueDao() {
  /**
   * INSERT OR IGNORE skips a row that breaks a constraint instead of replacing it or failing, so
   * an existing row is left untouched by a second insert.
   */
  private val __insertAdapterOfDatabaseChoiceListValue:
      EntityInsertAdapter<DatabaseChoiceListValue> = object :
      EntityInsertAdapter<DatabaseChoiceListValue>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseChoiceListValue` (`order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId`) VALUES (?,?,?,?,?,?,?)"

    // Bind positions 1 to 7 must follow the column order listed in createQuery; reordering either
    // side silently stores values in the wrong columns.
    protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
      statement.bindLong(1, entity.order.toLong())
      statement.bindText(2, entity.choiceListValueName)
      statement.bindText(3, entity.choiceListValueId)
      // true is written as 1 and false as 0; the readers below treat any nonzero value as true.
      val _tmp: Int = if (entity.isDefaultValue) 1 else 0
      statement.bindLong(4, _tmp.toLong())
      statement.bindText(5, entity.label)
      statement.bindText(6, entity.choiceListId)
      // The UUID is stored as bytes, so lookups by conversationId must bind a blob made the same
      // way, as the delete and update adapters do.
      statement.bindBlob(7, convertUUIDToByte(entity.conversationId))
    }
  }

  /**
   * Matches the row only by conversationId and choiceListValueId; all other fields of the passed
   * entity are ignored.
   */
  private val __deleteAdapterOfDatabaseChoiceListValue:
      EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue> = object :
      EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>() {
    protected override fun createQuery(): String =
        "DELETE FROM `DatabaseChoiceListValue` WHERE `conversationId` = ? AND `choiceListValueId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
      statement.bindBlob(1, convertUUIDToByte(entity.conversationId))
      statement.bindText(2, entity.choiceListValueId)
    }
  }

  /**
   * Overwrites all seven columns of the row found by the entity's own conversationId and
   * choiceListValueId. A failed constraint aborts the statement rather than skipping the row.
   */
  private val __updateAdapterOfDatabaseChoiceListValue:
      EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue> = object :
      EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseChoiceListValue` SET `order` = ?,`choiceListValueName` = ?,`choiceListValueId` = ?,`isDefaultValue` = ?,`label` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `conversationId` = ? AND `choiceListValueId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
      statement.bindLong(1, entity.order.toLong())
      statement.bindText(2, entity.choiceListValueName)
      statement.bindText(3, entity.choiceListValueId)
      val _tmp: Int = if (entity.isDefaultValue) 1 else 0
      statement.bindLong(4, _tmp.toLong())
      statement.bindText(5, entity.label)
      statement.bindText(6, entity.choiceListId)
      statement.bindBlob(7, convertUUIDToByte(entity.conversationId))
      // Slots 8 and 9 repeat the key values bound in 7 and 3, so the WHERE finds the row whose
      // keys equal the new ones. An entity whose keys changed matches nothing and updates 0 rows.
      statement.bindBlob(8, convertUUIDToByte(entity.conversationId))
      statement.bindText(9, entity.choiceListValueId)
    }
  }

  /**
   * Yields the new row id, or -1 when the ignore clause skipped the row.
   */
  public override suspend fun insert(obj: DatabaseChoiceListValue): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseChoiceListValue.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Returns one id per element in list order, with -1 for each element the ignore clause skipped.
   */
  public override suspend fun insert(obj: List<DatabaseChoiceListValue>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseChoiceListValue.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows removed, 0 when no row has that conversationId and
   * choiceListValueId.
   */
  public override suspend fun delete(obj: DatabaseChoiceListValue): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = __deleteAdapterOfDatabaseChoiceListValue.handle(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows changed, 0 when no stored row has the entity's key pair.
   */
  public override suspend fun update(obj: DatabaseChoiceListValue): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = __updateAdapterOfDatabaseChoiceListValue.handle(_connection, obj)
    _result
  }

  /**
   * Returns null when nothing matches; if several conversations hold a match, only the first row
   * stepped is returned.
   */
  public override suspend fun read(choiceListId: String, choiceListValueId: String):
      DatabaseChoiceListValue? = performSuspending(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?"
    // The prepared statement is closed in the finally block even when binding or mapping throws.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, choiceListId)
      _argIndex = 2
      _stmt.bindText(_argIndex, choiceListValueId)
      // Indexes are looked up by name because the query selects *, and a column missing from the
      // table makes this throw before any row is read.
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfChoiceListValueName: Int = getColumnIndexOrThrow(_stmt,
          "choiceListValueName")
      val _columnIndexOfChoiceListValueId: Int = getColumnIndexOrThrow(_stmt, "choiceListValueId")
      val _columnIndexOfIsDefaultValue: Int = getColumnIndexOrThrow(_stmt, "isDefaultValue")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _result: DatabaseChoiceListValue?
      if (_stmt.step()) {
        val _tmpOrder: Int
        // order is read as a 64-bit integer and narrowed to Int, since it was written from an Int.
        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmpChoiceListValueName: String
        _tmpChoiceListValueName = _stmt.getText(_columnIndexOfChoiceListValueName)
        val _tmpChoiceListValueId: String
        _tmpChoiceListValueId = _stmt.getText(_columnIndexOfChoiceListValueId)
        val _tmpIsDefaultValue: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsDefaultValue).toInt()
        _tmpIsDefaultValue = _tmp != 0
        val _tmpLabel: String
        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        val _tmpChoiceListId: String
        _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        val _tmpConversationId: UUID
        // Reverses the conversion applied when the row was written.
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        _result = DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId)
      } else {
        _result = null
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns every value of one choice list, from all conversations, sorted by ascending order; an
   * empty list when none match.
   */
  public override suspend fun read(choiceListId: String): List<DatabaseChoiceListValue> =
      performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ? ORDER BY `order`"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, choiceListId)
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfChoiceListValueName: Int = getColumnIndexOrThrow(_stmt,
          "choiceListValueName")
      val _columnIndexOfChoiceListValueId: Int = getColumnIndexOrThrow(_stmt, "choiceListValueId")
      val _columnIndexOfIsDefaultValue: Int = getColumnIndexOrThrow(_stmt, "isDefaultValue")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _result: MutableList<DatabaseChoiceListValue> = mutableListOf()
      // Each successful step yields one row, so the loop maps rows until the result set is
      // exhausted.
      while (_stmt.step()) {
        val _item: DatabaseChoiceListValue
        val _tmpOrder: Int
        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmpChoiceListValueName: String
        _tmpChoiceListValueName = _stmt.getText(_columnIndexOfChoiceListValueName)
        val _tmpChoiceListValueId: String
        _tmpChoiceListValueId = _stmt.getText(_columnIndexOfChoiceListValueId)
        val _tmpIsDefaultValue: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfIsDefaultValue).toInt()
        _tmpIsDefaultValue = _tmp != 0
        val _tmpLabel: String
        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        val _tmpChoiceListId: String
        _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        val _tmpConversationId: UUID
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        _item = DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes by choiceListId and choiceListValueId, not by conversationId like delete(obj), so
   * matching rows from every conversation are removed.
   */
  public override suspend fun delete(choiceListId: String, choiceListValueId: String): Int =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "DELETE FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, choiceListId)
      _argIndex = 2
      _stmt.bindText(_argIndex, choiceListValueId)
      _stmt.step()
      // Reports the rows changed by the statement just stepped, which is the number deleted, or 0
      // when nothing matched.
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns no converter classes, because the UUID and Boolean conversions are written directly
     * into the bind and read code above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
