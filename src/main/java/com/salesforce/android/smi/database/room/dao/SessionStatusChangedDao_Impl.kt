/*
 * Stores and loads session status change rows in the DatabaseSessionStatusChanged table on behalf
 * of SessionStatusChangedDao. Insert, delete and update run their adapters through
 * performSuspending on a write connection inside a transaction, while read uses performBlocking on
 * a read-only connection. conversationId is stored as a blob through Room's UUID byte conversion,
 * and both status fields are stored as enum-name text through the two private helpers. The three
 * nullable fields are written as SQL NULL and read back as null, so the insert, update and read
 * code must agree on every column and its encoding.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus

import java.util.UUID

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SessionStatusChangedDao_Impl(
  private val __db: RoomDatabase
) : SessionStatusChangedDao() {
  /**
   * The ten placeholders follow the column order in the INSERT text; OR IGNORE skips a conflicting
   * row instead of throwing, and Room then reports -1 rather than a row id.
   */
  private val insertAdapter = object : EntityInsertAdapter<DatabaseSessionStatusChanged>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseSessionStatusChanged` (`id`,`sessionId`,`channelAddressIdentifier`,`conversationId`,`sessionStatus`,`sessionStartTime`,`sessionStatusPrev`,`sessionEndTime`,`sessionEndedByRole`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseSessionStatusChanged) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.sessionId)
        statement.bindText(3, entity.channelAddressIdentifier)
        // Room writes the UUID as a 16-byte blob made from its two 64-bit halves, and read turns
        // the blob back into the same UUID.
        statement.bindBlob(4, convertUUIDToByte(entity.conversationId))
        statement.bindText(5, __SessionStatus_enumToString(entity.sessionStatus))
        // sessionStartTime is non-null and is bound as a plain integer, with no NULL branch.
        statement.bindLong(6, entity.sessionStartTime)
        // A missing previous status is written as NULL rather than as text, so read can tell that
        // it was absent and leave it null.
        val _tmpSessionStatusPrev: SessionStatus? = entity.sessionStatusPrev
        if (_tmpSessionStatusPrev == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, __SessionStatus_enumToString(_tmpSessionStatusPrev))
        }
        // A session that has not ended has no end time; binding NULL here keeps that apart from an
        // end time of 0.
        val _tmpSessionEndTime: Long? = entity.sessionEndTime
        if (_tmpSessionEndTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpSessionEndTime)
        }
        val _tmpSessionEndedByRole: String? = entity.sessionEndedByRole
        if (_tmpSessionEndedByRole == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSessionEndedByRole)
        }
        statement.bindText(10, entity.parentEntryId)
    }
  }

  private val deleteAdapter = SessionStatusChangedDeleteAdapter()

  /**
   * Same bindings as the insert, plus an eleventh placeholder for the WHERE id; OR ABORT throws on
   * a constraint conflict.
   */
  private val updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseSessionStatusChanged>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseSessionStatusChanged` SET `id` = ?,`sessionId` = ?,`channelAddressIdentifier` = ?,`conversationId` = ?,`sessionStatus` = ?,`sessionStartTime` = ?,`sessionStatusPrev` = ?,`sessionEndTime` = ?,`sessionEndedByRole` = ?,`parentEntryId` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseSessionStatusChanged) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.sessionId)
        statement.bindText(3, entity.channelAddressIdentifier)
        statement.bindBlob(4, convertUUIDToByte(entity.conversationId))
        statement.bindText(5, __SessionStatus_enumToString(entity.sessionStatus))
        statement.bindLong(6, entity.sessionStartTime)
        val _tmpSessionStatusPrev: SessionStatus? = entity.sessionStatusPrev
        if (_tmpSessionStatusPrev == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, __SessionStatus_enumToString(_tmpSessionStatusPrev))
        }
        val _tmpSessionEndTime: Long? = entity.sessionEndTime
        if (_tmpSessionEndTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpSessionEndTime)
        }
        val _tmpSessionEndedByRole: String? = entity.sessionEndedByRole
        if (_tmpSessionEndedByRole == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSessionEndedByRole)
        }
        statement.bindText(10, entity.parentEntryId)
        // The WHERE key comes from the entity's own id, so only the row with that id changes, and
        // handle returns 0 if none exists.
        statement.bindText(11, entity.id)
    }
  }

  /**
   * Returns the SQLite row id of the inserted row.
   */
  public override suspend fun insert(obj: DatabaseSessionStatusChanged): Long {
    return performSuspending(__db, false, true) { _connection ->
      insertAdapter.insertAndReturnId(_connection, obj)
    }
  }

  /**
   * All entities go in one transaction, and the result holds one id per entity in list order.
   */
  public override suspend fun insert(obj: List<DatabaseSessionStatusChanged>): List<Long> {
    return performSuspending(__db, false, true) { _connection ->
      insertAdapter.insertAndReturnIdsList(_connection, obj)
    }
  }

  /**
   * Returns how many rows were removed, which is 0 when the id is not stored.
   */
  public override suspend fun delete(obj: DatabaseSessionStatusChanged): Int {
    return performSuspending(__db, false, true) { _connection ->
      deleteAdapter.handle(_connection, obj)
    }
  }

  public override suspend fun update(obj: DatabaseSessionStatusChanged): Int {
    return performSuspending(__db, false, true) { _connection ->
      updateAdapter.handle(_connection, obj)
    }
  }

  /**
   * Returns null when no row has the id; if more than one row matched, only the first is read.
   */
  public override fun read(id: String): DatabaseSessionStatusChanged? {
    val _sql: String = "SELECT * FROM DatabaseSessionStatusChanged WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name from the SELECT * result, so a missing column
        // throws instead of shifting the reads.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfChannelAddressIdentifier: Int = getColumnIndexOrThrow(_stmt,
            "channelAddressIdentifier")
        val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
        val _columnIndexOfSessionStatus: Int = getColumnIndexOrThrow(_stmt, "sessionStatus")
        val _columnIndexOfSessionStartTime: Int = getColumnIndexOrThrow(_stmt, "sessionStartTime")
        val _columnIndexOfSessionStatusPrev: Int = getColumnIndexOrThrow(_stmt,
            "sessionStatusPrev")
        val _columnIndexOfSessionEndTime: Int = getColumnIndexOrThrow(_stmt, "sessionEndTime")
        val _columnIndexOfSessionEndedByRole: Int = getColumnIndexOrThrow(_stmt,
            "sessionEndedByRole")
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _result: DatabaseSessionStatusChanged?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSessionId: String
          _tmpSessionId = _stmt.getText(_columnIndexOfSessionId)
          val _tmpChannelAddressIdentifier: String
          _tmpChannelAddressIdentifier = _stmt.getText(_columnIndexOfChannelAddressIdentifier)
          val _tmpConversationId: UUID
          // Reverses the blob encoding used by the adapters; a blob of the wrong length will not
          // decode to a UUID.
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          val _tmpSessionStatus: SessionStatus
          // Text that names no known SessionStatus throws IllegalArgumentException, so the read
          // fails instead of returning a partly filled row.
          _tmpSessionStatus = __SessionStatus_stringToEnum(_stmt.getText(_columnIndexOfSessionStatus))
          val _tmpSessionStartTime: Long
          _tmpSessionStartTime = _stmt.getLong(_columnIndexOfSessionStartTime)
          val _tmpSessionStatusPrev: SessionStatus?
          if (_stmt.isNull(_columnIndexOfSessionStatusPrev)) {
            _tmpSessionStatusPrev = null
          } else {
            _tmpSessionStatusPrev = __SessionStatus_stringToEnum(_stmt.getText(_columnIndexOfSessionStatusPrev))
          }
          val _tmpSessionEndTime: Long?
          if (_stmt.isNull(_columnIndexOfSessionEndTime)) {
            _tmpSessionEndTime = null
          } else {
            _tmpSessionEndTime = _stmt.getLong(_columnIndexOfSessionEndTime)
          }
          val _tmpSessionEndedByRole: String?
          if (_stmt.isNull(_columnIndexOfSessionEndedByRole)) {
            _tmpSessionEndedByRole = null
          } else {
            _tmpSessionEndedByRole = _stmt.getText(_columnIndexOfSessionEndedByRole)
          }
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          // The arguments are passed by position, so their order must match the
          // DatabaseSessionStatusChanged constructor.
          _result = DatabaseSessionStatusChanged(_tmpId,_tmpSessionId,_tmpChannelAddressIdentifier,_tmpConversationId,_tmpSessionStatus,_tmpSessionStartTime,_tmpSessionStatusPrev,_tmpSessionEndTime,_tmpSessionEndedByRole,_tmpParentEntryId)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or an enum parse
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Maps each constant to its exact name, so Paused is stored as "Paused"; the exhaustive when
   * stops a new constant from compiling until it is mapped here.
   */
  private fun __SessionStatus_enumToString(_value: SessionStatus): String = when (_value) {
    SessionStatus.Active -> "Active"
    SessionStatus.Ended -> "Ended"
    SessionStatus.Waiting -> "Waiting"
    SessionStatus.New -> "New"
    SessionStatus.Consent -> "Consent"
    SessionStatus.Inactive -> "Inactive"
    SessionStatus.Error -> "Error"
    SessionStatus.Paused -> "Paused"
  }

  /**
   * Matching is exact and case-sensitive: "Consent" gives Consent, while "consent" throws; both
   * sessionStatus and sessionStatusPrev are parsed here.
   */
  private fun __SessionStatus_stringToEnum(_value: String): SessionStatus = when (_value) {
    "Active" -> SessionStatus.Active
    "Ended" -> SessionStatus.Ended
    "Waiting" -> SessionStatus.Waiting
    "New" -> SessionStatus.New
    "Consent" -> SessionStatus.Consent
    "Inactive" -> SessionStatus.Inactive
    "Error" -> SessionStatus.Error
    "Paused" -> SessionStatus.Paused
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * The list is empty because the enums are converted by the private helpers here and the UUID
     * by Room's built-in byte conversion.
     */
    public fun getRequiredConverters(): List<KClass<*>> {
      return emptyList()
    }
  }
}
