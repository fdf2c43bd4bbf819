/*
 * Implements DeploymentDao over a RoomDatabase. Writes hand the entity to insert, delete or update
 * adapter objects on a writable connection inside a transaction. Reads prepare their SQL on a
 * read-only connection and map the developerName and organizationId columns into
 * DatabaseDeployment objects. Every read closes its statement in a finally block.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseDeployment

import kotlin.reflect.KClass

/**
 * DAO for reading and writing [DatabaseDeployment] entity instances.
 */
@Suppress(names = arrayOf("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "LocalVariableName",
    "RedundantVisibilityModifier", "FunctionName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"))
public class DeploymentDao_Impl(
  __db: RoomDatabase
) : DeploymentDao() {
  /**
   * Assigned in init and passed to performSuspending by every method, which takes the connection
   * from it.
   */
  private val __db: RoomDatabase
  /**
   * The insert adapter's SQL uses INSERT OR IGNORE, so a conflicting row is skipped rather than
   * raising an error.
   */
  private val __insertAdapterOfDatabaseDeployment: EntityInsertAdapter<DatabaseDeployment> =
      DeploymentInsertAdapter()

  private val __deleteAdapterOfDatabaseDeployment: EntityDeleteOrUpdateAdapter<DatabaseDeployment> =
      DeploymentDeleteAdapter()

  private val __updateAdapterOfDatabaseDeployment: EntityDeleteOrUpdateAdapter<DatabaseDeployment> =
      DeploymentUpdateAdapter()

  init {
    this.__db = __db
  }

  /**
   * Writable and transactional. The returned id is -1 when the row was ignored, otherwise the new
   * rowid.
   */
  override suspend fun insert(obj: DatabaseDeployment): Long = performSuspending(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfDatabaseDeployment.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Returns one id per input element, in input order, with -1 for each ignored element. All
   * inserts share one transaction.
   */
  override suspend fun insert(obj: List<DatabaseDeployment>): List<Long> = performSuspending(__db,
      false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseDeployment.insertAndReturnIdsList(_connection,
        obj)
    _result
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has the entity's developerName.
   */
  public override suspend fun delete(obj: DatabaseDeployment): Int = performSuspending(__db, false,
      true) { _connection ->
    var _total: Int = 0
    _total += __deleteAdapterOfDatabaseDeployment.handle(_connection, obj)
    _total
  }

  /**
   * Rows are matched on developerName and the same value is written back, so in effect only
   * organizationId changes. The return value is the count of changed rows.
   */
  public override suspend fun update(obj: DatabaseDeployment): Int = performSuspending(__db, false,
      true) { _connection ->
    var _total: Int = 0
    _total += __updateAdapterOfDatabaseDeployment.handle(_connection, obj)
    _total
  }

  public override suspend fun read(developerName: String): DatabaseDeployment? {
    val _sql: String = "SELECT * FROM DatabaseDeployment WHERE developerName=? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binds developerName to the query's single placeholder.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, developerName)
        val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
        val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organizationId")
        val _result: DatabaseDeployment?
        if (_stmt.step()) {
          val _tmpDeveloperName: String
          _tmpDeveloperName = _stmt.getText(_columnIndexOfDeveloperName)
          val _tmpOrganizationId: String
          _tmpOrganizationId = _stmt.getText(_columnIndexOfOrganizationId)
          _result = DatabaseDeployment(_tmpDeveloperName, _tmpOrganizationId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL has no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
   */
  public override suspend fun readAll(): List<DatabaseDeployment> {
    val _sql: String = "SELECT * FROM DatabaseDeployment"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
        val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organizationId")
        val _result: MutableList<DatabaseDeployment> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseDeployment
          val _tmpDeveloperName: String
          _tmpDeveloperName = _stmt.getText(_columnIndexOfDeveloperName)
          val _tmpOrganizationId: String
          _tmpOrganizationId = _stmt.getText(_columnIndexOfOrganizationId)
          _item = DatabaseDeployment(_tmpDeveloperName, _tmpOrganizationId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Both columns are plain text read with getText, so no type converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
