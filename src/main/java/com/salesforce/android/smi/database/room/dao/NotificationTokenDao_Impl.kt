/*
 * Implements the notification-token DAO over Room's SQLite connection. Three adapters turn a
 * DatabaseNotificationToken into bound INSERT, DELETE and UPDATE statements, and the query methods
 * prepare, bind, step and close their own statements. Every call goes through performSuspending:
 * writes run on a writable connection inside a transaction, and the read runs read-only without
 * one. The registration status is stored as its enum name as text and mapped back by the two
 * private converters, so the write and read paths must agree on those strings. The query methods
 * all target only the row with id 1.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus

import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class NotificationTokenDao_Impl(
  private val __db: RoomDatabase,
) : NotificationTokenDao() {
  /**
   * Uses INSERT OR IGNORE: if a row with the same key already exists, the new values are dropped
   * rather than replacing that row or throwing.
   */
  private val __insertAdapterOfDatabaseNotificationToken: EntityInsertAdapter<DatabaseNotificationToken> = object :
      EntityInsertAdapter<DatabaseNotificationToken>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`id`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseNotificationToken) {
      statement.bindText(1, entity.deviceId)
      statement.bindText(2, entity.deviceToken)
      // appVersion is the only nullable column, so it gets an explicit NULL bind; the other
      // columns are always bound as text or long.
      val _tmpAppVersion: String? = entity.appVersion
      if (_tmpAppVersion == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpAppVersion)
      }
      // Status is written as text through the converter that the read path reverses, e.g.
      // Registered is stored as "Registered".
      statement.bindText(4, __DeviceRegistrationStatus_enumToString(entity.status))
      statement.bindText(5, entity.capabilitiesVersion)
      statement.bindLong(6, entity.id)
    }
  }

  /**
   * Deletes by the entity's own id, so it removes whatever row the object carries, not necessarily
   * id 1.
   */
  private val __deleteAdapterOfDatabaseNotificationToken: EntityDeleteOrUpdateAdapter<DatabaseNotificationToken> = object : EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>() {
    protected override fun createQuery(): String = "DELETE FROM `DatabaseNotificationToken` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseNotificationToken) {
      statement.bindLong(1, entity.id)
    }
  }

  /**
   * UPDATE OR ABORT: a constraint violation aborts the statement and throws instead of silently
   * skipping the row.
   */
  private val __updateAdapterOfDatabaseNotificationToken: EntityDeleteOrUpdateAdapter<DatabaseNotificationToken> = object : EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`capabilitiesVersion` = ?,`id` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseNotificationToken) {
      statement.bindText(1, entity.deviceId)
      statement.bindText(2, entity.deviceToken)
      val _tmpAppVersion: String? = entity.appVersion
      if (_tmpAppVersion == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpAppVersion)
      }
      statement.bindText(4, __DeviceRegistrationStatus_enumToString(entity.status))
      statement.bindText(5, entity.capabilitiesVersion)
      // The id is bound twice: parameter 6 rewrites the id column and parameter 7 selects the row
      // by the same value, so the key stays unchanged. An object whose id matches no row updates
      // nothing and yields 0.
      statement.bindLong(6, entity.id)
      statement.bindLong(7, entity.id)
    }
  }

  /**
   * performSuspending(db, false, true) runs the block on a writable connection inside a
   * transaction; every write method here uses these flags.
   */
  public override suspend fun insert(obj: DatabaseNotificationToken): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseNotificationToken.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list is inserted inside one transaction, and one id comes back per element in list
   * order.
   */
  public override suspend fun insert(obj: List<DatabaseNotificationToken>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseNotificationToken.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * handle returns the number of rows the delete statement changed, which becomes the result.
   */
  public override suspend fun delete(obj: DatabaseNotificationToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result = 0
    _result += __deleteAdapterOfDatabaseNotificationToken.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseNotificationToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result = 0
    _result += __updateAdapterOfDatabaseNotificationToken.handle(_connection, obj)
    _result
  }

  /**
   * The flags (true, false) make this a read-only call outside a transaction.
   */
  public override suspend fun read(): DatabaseNotificationToken? {
    val _sql: String = "SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are resolved once before stepping; a missing column throws here rather
        // than reading the wrong slot.
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfDeviceToken: Int = getColumnIndexOrThrow(_stmt, "deviceToken")
        val _columnIndexOfAppVersion: Int = getColumnIndexOrThrow(_stmt, "appVersion")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfCapabilitiesVersion: Int = getColumnIndexOrThrow(_stmt, "capabilitiesVersion")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: DatabaseNotificationToken?
        if (_stmt.step()) {
          val _tmpDeviceId: String
          _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          val _tmpDeviceToken: String
          _tmpDeviceToken = _stmt.getText(_columnIndexOfDeviceToken)
          val _tmpAppVersion: String?
          if (_stmt.isNull(_columnIndexOfAppVersion)) {
            _tmpAppVersion = null
          } else {
            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
          }
          val _tmpStatus: DeviceRegistrationStatus
          // An unrecognised stored status string throws IllegalArgumentException here instead of
          // falling back to a default.
          _tmpStatus = __DeviceRegistrationStatus_stringToEnum(_stmt.getText(_columnIndexOfStatus))
          val _tmpCapabilitiesVersion: String
          _tmpCapabilitiesVersion = _stmt.getText(_columnIndexOfCapabilitiesVersion)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result = DatabaseNotificationToken(_tmpDeviceId, _tmpDeviceToken, _tmpAppVersion, _tmpStatus,
              _tmpCapabilitiesVersion, _tmpId)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a getter or the enum conversion
        // throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(): Int {
    val _sql: String = "DELETE FROM DatabaseNotificationToken WHERE id=1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
        // The connection's change count is read after the step, so the result is the number of
        // rows removed, or 0 when no id-1 row existed.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only the status column of the id-1 row. When that row is absent it returns 0 and
   * inserts nothing, so the token must be inserted beforehand for this to take effect.
   */
  public override suspend fun updateStatus(status: DeviceRegistrationStatus): Int {
    val _sql: String = "UPDATE DatabaseNotificationToken SET status=? WHERE id=1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __DeviceRegistrationStatus_enumToString(status))
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Follows the same pattern as updateStatus, binding the version string unchanged to the single
   * parameter and returning the changed-row count.
   */
  public override suspend fun updateCapabilityVersion(capabilitiesVersion: String): Int {
    val _sql: String = "UPDATE DatabaseNotificationToken SET capabilitiesVersion=? WHERE id=1"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, capabilitiesVersion)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This is an exhaustive when with no else branch, so adding a DeviceRegistrationStatus constant
   * stops this from compiling until a mapping is added.
   */
  private fun __DeviceRegistrationStatus_enumToString(_value: DeviceRegistrationStatus): String = when (_value) {
    DeviceRegistrationStatus.Unregistered -> "Unregistered"
    DeviceRegistrationStatus.Registered -> "Registered"
  }

  /**
   * This reverses enumToString. Matching is exact and case-sensitive, so a stored "registered"
   * throws.
   */
  private fun __DeviceRegistrationStatus_stringToEnum(_value: String): DeviceRegistrationStatus = when (_value) {
    "Unregistered" -> DeviceRegistrationStatus.Unregistered
    "Registered" -> DeviceRegistrationStatus.Registered
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The list is empty because the only non-primitive column, status, is converted inline by the
   * two private functions.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
