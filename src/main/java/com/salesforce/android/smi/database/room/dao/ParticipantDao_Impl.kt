/*
 * Implements the participant DAO on Room's SQLite connection, keyed by the subject column. The
 * insert adapter adds rows, the delete and update adapters find rows by subject, and read looks
 * one up by subject. Writes run through performSuspending as writable transactions, and the lookup
 * runs as a read-only call. isLocal is stored as an integer flag, and app, role and context as
 * nullable text. The bind and read code must keep the same column order and null handling.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseParticipant

import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class ParticipantDao_Impl(
  private val __db: RoomDatabase,
) : ParticipantDao() {
  /**
   * INSERT OR IGNORE: a participant whose key already exists is left untouched and the new values
   * are dropped, so changes to an existing participant go through update.
   */
  private val __insertAdapterOfDatabaseParticipant: EntityInsertAdapter<DatabaseParticipant> = object :
      EntityInsertAdapter<DatabaseParticipant>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
      statement.bindText(1, entity.subject)
      // Booleans are stored as 0 or 1, e.g. a local participant binds 1.
      val _tmp: Int = if (entity.isLocal) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      // app, role and context are nullable, and each is bound as SQL NULL when absent; subject and
      // displayName are always bound as text.
      val _tmpApp: String? = entity.app
      if (_tmpApp == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpApp)
      }
      val _tmpRole: String? = entity.role
      if (_tmpRole == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpRole)
      }
      val _tmpContext: String? = entity.context
      if (_tmpContext == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpContext)
      }
      statement.bindText(6, entity.displayName)
    }
  }

  /**
   * Matches on subject only, so the other fields of the passed object play no part in which row is
   * deleted.
   */
  private val __deleteAdapterOfDatabaseParticipant: EntityDeleteOrUpdateAdapter<DatabaseParticipant> = object : EntityDeleteOrUpdateAdapter<DatabaseParticipant>() {
    protected override fun createQuery(): String = "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
      statement.bindText(1, entity.subject)
    }
  }

  private val __updateAdapterOfDatabaseParticipant: EntityDeleteOrUpdateAdapter<DatabaseParticipant> = object : EntityDeleteOrUpdateAdapter<DatabaseParticipant>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipant) {
      statement.bindText(1, entity.subject)
      val _tmp: Int = if (entity.isLocal) 1 else 0
      statement.bindLong(2, _tmp.toLong())
      val _tmpApp: String? = entity.app
      if (_tmpApp == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpApp)
      }
      val _tmpRole: String? = entity.role
      if (_tmpRole == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpRole)
      }
      val _tmpContext: String? = entity.context
      if (_tmpContext == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpContext)
      }
      statement.bindText(6, entity.displayName)
      // Subject is bound twice: parameter 1 rewrites the column and parameter 7 selects the row.
      // Because both carry the same value, this path cannot change a participant's subject.
      statement.bindText(7, entity.subject)
    }
  }

  /**
   * The flags (false, true) run the insert on a writable connection inside a transaction.
   */
  public override suspend fun insert(obj: DatabaseParticipant): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseParticipant.insertAndReturnId(_connection, obj)
  }

  /**
   * The list insert shares one transaction, and ids come back in list order.
   */
  public override suspend fun insert(obj: List<DatabaseParticipant>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseParticipant.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * The result is the number of rows the delete removed, or 0 if no row had that subject.
   */
  public override suspend fun delete(obj: DatabaseParticipant): Int = performSuspending(__db, false, true) { _connection ->
    var _result = 0
    _result += __deleteAdapterOfDatabaseParticipant.handle(_connection, obj)
    _result
  }

  /**
   * Returns the changed-row count; UPDATE OR ABORT throws on a constraint violation instead of
   * skipping the row.
   */
  public override suspend fun update(obj: DatabaseParticipant): Int = performSuspending(__db, false, true) { _connection ->
    var _result = 0
    _result += __updateAdapterOfDatabaseParticipant.handle(_connection, obj)
    _result
  }

  /**
   * Read-only, non-transactional lookup; the subject is bound as a parameter rather than spliced
   * into the SQL.
   */
  public override suspend fun read(subject: String): DatabaseParticipant? {
    val _sql: String = "SELECT * FROM DatabaseParticipant WHERE subject = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, subject)
        val _columnIndexOfSubject: Int = getColumnIndexOrThrow(_stmt, "subject")
        val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
        val _columnIndexOfApp: Int = getColumnIndexOrThrow(_stmt, "app")
        val _columnIndexOfRole: Int = getColumnIndexOrThrow(_stmt, "role")
        val _columnIndexOfContext: Int = getColumnIndexOrThrow(_stmt, "context")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _result: DatabaseParticipant?
        if (_stmt.step()) {
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(_columnIndexOfSubject)
          val _tmpIsLocal: Boolean
          val _tmp: Int
          // Any nonzero stored value reads as true, e.g. 1 or 2 both give isLocal = true, and 0
          // gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
          _tmpIsLocal = _tmp != 0
          val _tmpApp: String?
          if (_stmt.isNull(_columnIndexOfApp)) {
            _tmpApp = null
          } else {
            _tmpApp = _stmt.getText(_columnIndexOfApp)
          }
          val _tmpRole: String?
          if (_stmt.isNull(_columnIndexOfRole)) {
            _tmpRole = null
          } else {
            _tmpRole = _stmt.getText(_columnIndexOfRole)
          }
          val _tmpContext: String?
          if (_stmt.isNull(_columnIndexOfContext)) {
            _tmpContext = null
          } else {
            _tmpContext = _stmt.getText(_columnIndexOfContext)
          }
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          // Arguments are positional and follow the column order used by the insert statement:
          // subject, isLocal, app, role, context, displayName.
          _result = DatabaseParticipant(_tmpSubject, _tmpIsLocal, _tmpApp, _tmpRole, _tmpContext, _tmpDisplayName)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally so the statement is released even if a getter throws.
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column here maps directly to text or an integer, so no type
     * converters are required.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
