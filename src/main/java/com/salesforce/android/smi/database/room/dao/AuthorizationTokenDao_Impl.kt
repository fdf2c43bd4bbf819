/*
 * Stores authorization tokens in the DatabaseAuthorizationToken table. Four statement adapters are
 * built once in init, and the suspend write methods reuse them. Reading and bulk deletion use SQL
 * prepared per call instead. Every row is addressed by its isAuthenticated flag, stored as 1 or 0,
 * so each write and lookup picks the authenticated or the unauthenticated token rather than a jwt.
 * Writes run in a transaction on a writable connection, and read runs read-only without one.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseAuthorizationToken
import com.salesforce.android.smi.database.room.model.partialEntities.AuthorizationLastEventIdUpdate

import kotlin.reflect.KClass

@Suppress("ktlint")
public class AuthorizationTokenDao_Impl(
  __db: RoomDatabase,
) : AuthorizationTokenDao() {
  /**
   * Database that every method here hands to performSuspending.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseAuthorizationToken:
      EntityInsertAdapter<DatabaseAuthorizationToken>

  private val __deleteAdapterOfDatabaseAuthorizationToken:
      EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>

  private val __updateAdapterOfDatabaseAuthorizationToken:
      EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>

  private val __updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken:
      EntityDeleteOrUpdateAdapter<AuthorizationLastEventIdUpdate>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseAuthorizationToken = object :
        EntityInsertAdapter<DatabaseAuthorizationToken>() {
      // OR IGNORE leaves a conflicting row untouched instead of throwing, and insertAndReturnId
      // then yields -1.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
        statement.bindText(1, entity.jwt)
        statement.bindText(2, entity.refreshToken)
        statement.bindText(3, entity.lastEventId)
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; read
        // maps any non-zero value back to true.
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    this.__deleteAdapterOfDatabaseAuthorizationToken = object :
        EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>() {
      // Matches on isAuthenticated only, so deleting a token removes every row sharing its flag,
      // whatever its jwt or refresh token.
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(1, _tmp.toLong())
      }
    }
    this.__updateAdapterOfDatabaseAuthorizationToken = object :
        EntityDeleteOrUpdateAdapter<DatabaseAuthorizationToken>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseAuthorizationToken) {
        statement.bindText(1, entity.jwt)
        statement.bindText(2, entity.refreshToken)
        statement.bindText(3, entity.lastEventId)
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // The WHERE value is the same flag written at index 4, so an update never moves a token
        // between the authenticated and unauthenticated rows; a token with isAuthenticated=true
        // binds 1 at both 4 and 5.
        val _tmp_1: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
      }
    }
    this.__updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken = object :
        EntityDeleteOrUpdateAdapter<AuthorizationLastEventIdUpdate>() {
      // jwt and refreshToken are absent from the SET list, so only lastEventId changes on the row
      // whose flag matches, and the flag is rewritten with its own value.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AuthorizationLastEventIdUpdate) {
        val _tmp: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        statement.bindText(2, entity.lastEventId)
        val _tmp_1: Int = if (entity.isAuthenticated) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
      }
    }
  }

  /**
   * Returns the new row id, or -1 when OR IGNORE skipped a conflicting row.
   */
  public override suspend fun insert(obj: DatabaseAuthorizationToken): Long = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDatabaseAuthorizationToken.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts the whole list in one transaction and returns one id per element in list order, with
   * -1 for each ignored element.
   */
  public override suspend fun insert(obj: List<DatabaseAuthorizationToken>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseAuthorizationToken.insertAndReturnIdsList(_connection, obj)
      }

  public override suspend fun delete(obj: DatabaseAuthorizationToken): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    // handle returns how many rows the statement changed, so 0 means no row carried the flag.
    _result += __deleteAdapterOfDatabaseAuthorizationToken.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseAuthorizationToken): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    // Count of rows rewritten, which is 0 when no row has the entity's flag; OR ABORT makes a
    // constraint conflict throw.
    _result += __updateAdapterOfDatabaseAuthorizationToken.handle(_connection, obj)
    _result
  }

  public override suspend fun updateLastEventId(update: AuthorizationLastEventIdUpdate): Int =
      performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        // Returns 0 when no stored token has update.isAuthenticated, meaning the event id was not
        // recorded.
        _result +=
            __updateAdapterOfAuthorizationLastEventIdUpdateAsDatabaseAuthorizationToken.handle(_connection,
            update)
        _result
      }

  public override suspend fun read(isAuthenticated: Boolean): DatabaseAuthorizationToken? {
    val _sql: String = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1"
    // The true, false flags ask for a read-only connection with no transaction, since nothing is
    // written.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isAuthenticated) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Columns are located by name because SELECT * fixes no order, and a missing column
        // throws.
        val _columnIndexOfJwt: Int = getColumnIndexOrThrow(_stmt, "jwt")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
        val _columnIndexOfLastEventId: Int = getColumnIndexOrThrow(_stmt, "lastEventId")
        val _columnIndexOfIsAuthenticated: Int = getColumnIndexOrThrow(_stmt, "isAuthenticated")
        val _result: DatabaseAuthorizationToken?
        if (_stmt.step()) {
          val _tmpJwt: String
          _tmpJwt = _stmt.getText(_columnIndexOfJwt)
          val _tmpRefreshToken: String
          _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          val _tmpLastEventId: String
          _tmpLastEventId = _stmt.getText(_columnIndexOfLastEventId)
          val _tmpIsAuthenticated: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsAuthenticated).toInt()
          _tmpIsAuthenticated = _tmp_1 != 0
          _result = DatabaseAuthorizationToken(_tmpJwt, _tmpRefreshToken, _tmpLastEventId, _tmpIsAuthenticated)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when binding or a column lookup throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteUserVerificationToken(): Unit {
    // Removes only authenticated rows (flag 1) and keeps the unauthenticated token; the step
    // result is discarded, so no count is reported.
    val _sql: String = "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated=1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because booleans, strings and longs are bound directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
