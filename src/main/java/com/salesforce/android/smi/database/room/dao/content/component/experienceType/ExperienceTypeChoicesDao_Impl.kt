/*
 * Implements the choices DAO on a Room database by pairing each operation with a prepared SQL
 * statement and binding entity fields to its parameters by position. Writes go through three
 * adapters (insert-or-ignore, delete by id, update by id), and each runs inside a write
 * transaction on a suspending connection. Reads prepare a SELECT, look up column indexes by name,
 * then copy each row into a DatabaseExperienceTypeChoices, mapping SQL NULL to Kotlin null for the
 * three optional text fields. The parameter order in every bind must match the column order in
 * that adapter's SQL string.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeChoices
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "UNUSED_ANONYMOUS_PARAMETER")
internal class ExperienceTypeChoicesDao_Impl(
  __db: RoomDatabase,
) : ExperienceTypeChoicesDao() {
  /**
   * The database whose connections every operation borrows, set once from the constructor
   * argument.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * OR IGNORE skips a row whose insert would break a table constraint instead of failing the call,
   * and Room then reports -1 as that row's id.
   */
  private val __insertAdapterOfDatabaseExperienceTypeChoices:
      EntityInsertAdapter<DatabaseExperienceTypeChoices> = object :
      EntityInsertAdapter<DatabaseExperienceTypeChoices>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseExperienceTypeChoices` (`id`,`parentEntryId`,`message`,`targetType`,`targetProperty`,`sourceType`,`optionType`) VALUES (?,?,?,?,?,?,?)"

    // Positions 1 to 7 follow the column list in createQuery. Message, targetProperty and
    // sourceType may be null and are then bound as SQL NULL, while the other four are always bound
    // as text.
    protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceTypeChoices) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.parentEntryId)
      val _tmpMessage: String? = entity.message
      if (_tmpMessage == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpMessage)
      }
      statement.bindText(4, entity.targetType)
      val _tmpTargetProperty: String? = entity.targetProperty
      if (_tmpTargetProperty == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpTargetProperty)
      }
      val _tmpSourceType: String? = entity.sourceType
      if (_tmpSourceType == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpSourceType)
      }
      statement.bindText(7, entity.optionType)
    }
  }

  /**
   * Deletes match on id alone, so only the entity's id field affects which row is removed.
   */
  private val __deleteAdapterOfDatabaseExperienceTypeChoices:
      EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeChoices> = object :
      EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeChoices>() {
    protected override fun createQuery(): String =
        "DELETE FROM `DatabaseExperienceTypeChoices` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceTypeChoices) {
      statement.bindText(1, entity.id)
    }
  }

  /**
   * ABORT makes a constraint violation fail this statement and undo its changes rather than
   * replacing or skipping rows.
   */
  private val __updateAdapterOfDatabaseExperienceTypeChoices:
      EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeChoices> = object :
      EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeChoices>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseExperienceTypeChoices` SET `id` = ?,`parentEntryId` = ?,`message` = ?,`targetType` = ?,`targetProperty` = ?,`sourceType` = ?,`optionType` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceTypeChoices) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.parentEntryId)
      val _tmpMessage: String? = entity.message
      if (_tmpMessage == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpMessage)
      }
      statement.bindText(4, entity.targetType)
      val _tmpTargetProperty: String? = entity.targetProperty
      if (_tmpTargetProperty == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpTargetProperty)
      }
      val _tmpSourceType: String? = entity.sourceType
      if (_tmpSourceType == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpSourceType)
      }
      statement.bindText(7, entity.optionType)
      // The eighth placeholder is the WHERE id. Because the same entity.id also fills position 1,
      // this update cannot change a row's id: it rewrites the other six columns of the row with
      // that id, or touches nothing if no such row exists.
      statement.bindText(8, entity.id)
    }
  }

  /**
   * Runs in a write transaction (read-only false, in-transaction true) and returns the new row id,
   * or -1 when the insert was ignored.
   */
  public override suspend fun insert(obj: DatabaseExperienceTypeChoices): Long {
    return performSuspending(__db, false, true, { _connection ->
      __insertAdapterOfDatabaseExperienceTypeChoices.insertAndReturnId(_connection, obj)
    })
  }

  /**
   * Inserts all items within one transaction and returns their ids in input order. An empty list
   * gives an empty result.
   */
  public override suspend fun insert(obj: List<DatabaseExperienceTypeChoices>): List<Long> {
    return performSuspending(__db, false, true, { _connection ->
      __insertAdapterOfDatabaseExperienceTypeChoices.insertAndReturnIdsList(_connection, obj)
    })
  }

  public override suspend fun delete(obj: DatabaseExperienceTypeChoices): Int {
    return performSuspending(__db, false, true, { _connection ->
      var _result: Int = 0
      // Handle returns the count of rows the statement changed, so the result is 0 when no row has
      // this id.
      _result += __deleteAdapterOfDatabaseExperienceTypeChoices.handle(_connection, obj)
      _result
    })
  }

  public override suspend fun update(obj: DatabaseExperienceTypeChoices): Int {
    return performSuspending(__db, false, true, { _connection ->
      var _result: Int = 0
      // Returns the number of rows updated, which is 0 when no stored row has the entity's id.
      _result += __updateAdapterOfDatabaseExperienceTypeChoices.handle(_connection, obj)
      _result
    })
  }

  /**
   * Blocks the calling thread on a read-only connection with no transaction, unlike the suspending
   * write methods above.
   */
  public override fun readByParentEntryId(parentEntryId: String): DatabaseExperienceTypeChoices? {
    val _sql: String =
        "SELECT * FROM DatabaseExperienceTypeChoices WHERE parentEntryId = ?"
    return performBlocking(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Index 1 is the only placeholder in _sql, bound to the requested parent entry id.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentEntryId)
        // Indexes are resolved by name, so a column missing from the result throws instead of
        // reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfTargetType: Int = getColumnIndexOrThrow(_stmt, "targetType")
        val _columnIndexOfTargetProperty: Int = getColumnIndexOrThrow(_stmt, "targetProperty")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfOptionType: Int = getColumnIndexOrThrow(_stmt, "optionType")
        // Steps at most once. If two rows share a parentEntryId, only the first one the query
        // returns is mapped and the rest are ignored. No row at all leaves the result null.
        val _result: DatabaseExperienceTypeChoices?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpTargetType: String
          _tmpTargetType = _stmt.getText(_columnIndexOfTargetType)
          val _tmpTargetProperty: String?
          if (_stmt.isNull(_columnIndexOfTargetProperty)) {
            _tmpTargetProperty = null
          } else {
            _tmpTargetProperty = _stmt.getText(_columnIndexOfTargetProperty)
          }
          val _tmpSourceType: String?
          if (_stmt.isNull(_columnIndexOfSourceType)) {
            _tmpSourceType = null
          } else {
            _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          }
          val _tmpOptionType: String
          _tmpOptionType = _stmt.getText(_columnIndexOfOptionType)
          _result = DatabaseExperienceTypeChoices(_tmpId,_tmpParentEntryId,_tmpMessage,_tmpTargetType,_tmpTargetProperty,_tmpSourceType,_tmpOptionType)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding, column lookup or mapping
        // throws.
        _stmt.close()
      }
    })
  }

  /**
   * Loads every row into memory in one pass, and an empty table yields an empty list.
   */
  public override fun readAll(): List<DatabaseExperienceTypeChoices> {
    val _sql: String = "SELECT * FROM DatabaseExperienceTypeChoices"
    return performBlocking(__db, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfTargetType: Int = getColumnIndexOrThrow(_stmt, "targetType")
        val _columnIndexOfTargetProperty: Int = getColumnIndexOrThrow(_stmt, "targetProperty")
        val _columnIndexOfSourceType: Int = getColumnIndexOrThrow(_stmt, "sourceType")
        val _columnIndexOfOptionType: Int = getColumnIndexOrThrow(_stmt, "optionType")
        val _result: MutableList<DatabaseExperienceTypeChoices> = mutableListOf()
        // Each step advances to the next row until the result set is exhausted. For example, three
        // stored rows give three iterations and a list of size 3.
        while (_stmt.step()) {
          val _item: DatabaseExperienceTypeChoices
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpMessage: String?
          if (_stmt.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          }
          val _tmpTargetType: String
          _tmpTargetType = _stmt.getText(_columnIndexOfTargetType)
          val _tmpTargetProperty: String?
          if (_stmt.isNull(_columnIndexOfTargetProperty)) {
            _tmpTargetProperty = null
          } else {
            _tmpTargetProperty = _stmt.getText(_columnIndexOfTargetProperty)
          }
          val _tmpSourceType: String?
          if (_stmt.isNull(_columnIndexOfSourceType)) {
            _tmpSourceType = null
          } else {
            _tmpSourceType = _stmt.getText(_columnIndexOfSourceType)
          }
          val _tmpOptionType: String
          _tmpOptionType = _stmt.getText(_columnIndexOfOptionType)
          _item = DatabaseExperienceTypeChoices(_tmpId,_tmpParentEntryId,_tmpMessage,_tmpTargetType,_tmpTargetProperty,_tmpSourceType,_tmpOptionType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  public companion object {
    /**
     * Empty because every column is bound and read as plain text, so no type converters are
     * involved.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
