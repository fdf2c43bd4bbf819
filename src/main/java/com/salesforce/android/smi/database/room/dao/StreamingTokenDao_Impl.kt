/*
 * Stores streaming-token rows in the DatabaseStreamingToken table through a Room database, mapping
 * each DatabaseStreamingToken to nine columns and back. Three statement adapters are built once in
 * init and hold the insert, delete and update SQL with their binders. The suspend insert, delete
 * and update methods run those adapters on a writable connection inside a transaction, while read
 * runs a blocking, read-only query for one target message. The token type is stored as its name
 * string through a pair of private converters. The nullable validation result is flattened into
 * the valid and reason columns on write and rebuilt from them on read.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenValidationResult

import kotlin.reflect.KClass

/**
 * Takes the database whose connections every method below uses; the adapters are created once per
 * instance and reused on each call.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class StreamingTokenDao_Impl(
  __db: RoomDatabase,
) : StreamingTokenDao() {
  private val __db: RoomDatabase

  /**
   * Binds all nine columns in the column order of its INSERT and serves both insert overloads.
   */
  private val __insertAdapterOfDatabaseStreamingToken: EntityInsertAdapter<DatabaseStreamingToken>

  private val __deleteAdapterOfDatabaseStreamingToken:
      EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>

  private val __updateAdapterOfDatabaseStreamingToken:
      EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseStreamingToken = object :
        EntityInsertAdapter<DatabaseStreamingToken>() {
      // OR IGNORE makes a row that violates a uniqueness constraint get skipped instead of failing
      // the call, so the stored row stays untouched.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseStreamingToken` (`tokenType`,`sequenceNumber`,`timestamp`,`targetMessageIdentifier`,`batchNumber`,`turnId`,`text`,`valid`,`reason`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
        // Stored as the constant's name string, so the reading converter must accept exactly the
        // same strings.
        statement.bindText(1, __StreamingTokenType_enumToString(entity.tokenType))
        // The Int is widened to Long for SQLite, and read narrows it back with toInt.
        statement.bindLong(2, entity.sequenceNumber.toLong())
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.targetMessageIdentifier)
        statement.bindLong(5, entity.batchNumber.toLong())
        statement.bindText(6, entity.turnId)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpText)
        }
        val _tmpStreamingTokenValidationResult: StreamingTokenValidationResult? =
            entity.streamingTokenValidationResult
        // A null validation result writes NULL to both valid and reason, which read treats as
        // absent. A present one stores valid as 1 or 0, so (false, null) is written as 0 and NULL
        // and reads back as the same result.
        if (_tmpStreamingTokenValidationResult != null) {
          val _tmp: Long = if (_tmpStreamingTokenValidationResult.valid) 1L else 0L
          statement.bindLong(8, _tmp)
          val _tmpReason: String? = _tmpStreamingTokenValidationResult.reason
          if (_tmpReason == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpReason)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
      }
    }
    this.__deleteAdapterOfDatabaseStreamingToken = object :
        EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>() {
      // Rows are matched by the pair of target message identifier and sequence number, so only
      // those two fields of the passed entity matter.
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseStreamingToken` WHERE `targetMessageIdentifier` = ? AND `sequenceNumber` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
        statement.bindText(1, entity.targetMessageIdentifier)
        statement.bindLong(2, entity.sequenceNumber.toLong())
      }
    }
    this.__updateAdapterOfDatabaseStreamingToken = object :
        EntityDeleteOrUpdateAdapter<DatabaseStreamingToken>() {
      // Every column is overwritten, but the WHERE pair is bound from the same entity as the SET
      // values, so an update can change content but never moves a row to another key. OR ABORT
      // raises an error on a constraint violation.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseStreamingToken` SET `tokenType` = ?,`sequenceNumber` = ?,`timestamp` = ?,`targetMessageIdentifier` = ?,`batchNumber` = ?,`turnId` = ?,`text` = ?,`valid` = ?,`reason` = ? WHERE `targetMessageIdentifier` = ? AND `sequenceNumber` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseStreamingToken) {
        statement.bindText(1, __StreamingTokenType_enumToString(entity.tokenType))
        statement.bindLong(2, entity.sequenceNumber.toLong())
        statement.bindLong(3, entity.timestamp)
        statement.bindText(4, entity.targetMessageIdentifier)
        statement.bindLong(5, entity.batchNumber.toLong())
        statement.bindText(6, entity.turnId)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpText)
        }
        val _tmpStreamingTokenValidationResult: StreamingTokenValidationResult? =
            entity.streamingTokenValidationResult
        if (_tmpStreamingTokenValidationResult != null) {
          val _tmp: Long = if (_tmpStreamingTokenValidationResult.valid) 1L else 0L
          statement.bindLong(8, _tmp)
          val _tmpReason: String? = _tmpStreamingTokenValidationResult.reason
          if (_tmpReason == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpReason)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
        // Parameters 10 and 11 select the row: an entity for message m1 with sequence 3 rewrites
        // only the row stored under m1 and 3.
        statement.bindText(10, entity.targetMessageIdentifier)
        statement.bindLong(11, entity.sequenceNumber.toLong())
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, the same mode that delete and update use.
   */
  public override suspend fun insert(obj: DatabaseStreamingToken): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseStreamingToken.insertAndReturnId(_connection, obj)
  }

  /**
   * The whole list is inserted in one transaction, so a failure rolls back rows already written by
   * this call; the result holds one id per input element.
   */
  public override suspend fun insert(obj: List<DatabaseStreamingToken>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseStreamingToken.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has the entity's key pair.
   */
  public override suspend fun delete(obj: DatabaseStreamingToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseStreamingToken.handle(_connection, obj).toInt()
    _result
  }

  /**
   * Returns the number of rows changed, which is 0 when no stored row matches the entity's key
   * pair.
   */
  public override suspend fun update(obj: DatabaseStreamingToken): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseStreamingToken.handle(_connection, obj).toInt()
    _result
  }

  /**
   * Blocks the caller and runs on a read-only connection without a transaction, returning an empty
   * list when the message has no tokens. The query has no ORDER BY, so rows are not guaranteed to
   * come back in sequence order.
   */
  public override fun read(identifier: String): List<DatabaseStreamingToken> {
    val _sql: String = "SELECT * FROM DatabaseStreamingToken WHERE targetMessageIdentifier = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, identifier)
        // Column positions are resolved once before stepping, and this throws if the table lacks a
        // column.
        val _columnIndexOftokenType: Int = getColumnIndexOrThrow(_stmt, "tokenType")
        val _columnIndexOfSequenceNumber: Int = getColumnIndexOrThrow(_stmt, "sequenceNumber")
        val _columnIndexOftimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOftargetMessageIdentifier: Int = getColumnIndexOrThrow(_stmt,
            "targetMessageIdentifier")
        val _columnIndexOfBatchNumber: Int = getColumnIndexOrThrow(_stmt, "batchNumber")
        val _columnIndexOfTurnId: Int = getColumnIndexOrThrow(_stmt, "turnId")
        val _columnIndexOftext: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfStreamingTokenValidationResultValid: Int = getColumnIndexOrThrow(_stmt,
            "valid")
        val _columnIndexOfStreamingTokenValidationResultReason: Int = getColumnIndexOrThrow(_stmt,
            "reason")
        val _result: MutableList<DatabaseStreamingToken> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTokenType: StreamingTokenType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOftokenType)
          // An unrecognized stored name throws here, which ends the whole read with no partial
          // list.
          _tmpTokenType = __StreamingTokenType_stringToEnum(_tmp)
          val _tmpSequenceNumber: Int
          // Narrowed back to Int, so values outside the Int range would not survive the round
          // trip.
          _tmpSequenceNumber = _stmt.getLong(_columnIndexOfSequenceNumber).toInt()
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOftimestamp)
          val _tmpTargetMessageIdentifier: String
          _tmpTargetMessageIdentifier = _stmt.getText(_columnIndexOftargetMessageIdentifier)
          val _tmpBatchNumber: Int
          _tmpBatchNumber = _stmt.getLong(_columnIndexOfBatchNumber).toInt()
          val _tmpTurnId: String
          _tmpTurnId = _stmt.getText(_columnIndexOfTurnId)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOftext)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOftext)
          }
          // The embedded validation result is absent only when both of its columns are null
          val _tmpStreamingTokenValidationResult: StreamingTokenValidationResult?
          if (_stmt.isNull(_columnIndexOfStreamingTokenValidationResultValid) &&
              _stmt.isNull(_columnIndexOfStreamingTokenValidationResultReason)) {
            _tmpStreamingTokenValidationResult = null
          } else {
            val _tmpValid: Boolean
            val _tmp_1: Int
            // If valid is NULL but reason is not, SQLite yields 0 here, so a row holding NULL and
            // 'x' becomes a result with valid false and reason 'x'.
            _tmp_1 = _stmt.getLong(_columnIndexOfStreamingTokenValidationResultValid).toInt()
            _tmpValid = _tmp_1 != 0
            val _tmpReason: String?
            if (_stmt.isNull(_columnIndexOfStreamingTokenValidationResultReason)) {
              _tmpReason = null
            } else {
              _tmpReason = _stmt.getText(_columnIndexOfStreamingTokenValidationResultReason)
            }
            _tmpStreamingTokenValidationResult = StreamingTokenValidationResult(_tmpValid,
                _tmpReason)
          }
          _result.add(DatabaseStreamingToken(
            tokenType = _tmpTokenType,
            sequenceNumber = _tmpSequenceNumber,
            timestamp = _tmpTimestamp,
            targetMessageIdentifier = _tmpTargetMessageIdentifier,
            batchNumber = _tmpBatchNumber,
            turnId = _tmpTurnId,
            text = _tmpText,
            streamingTokenValidationResult = _tmpStreamingTokenValidationResult,
          ))
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when a conversion above throws.
        _stmt.close()
      }
    }
  }

  /**
   * Must stay the exact inverse of the converter below, since renaming a stored string strands
   * rows already written with the old one.
   */
  private fun __StreamingTokenType_enumToString(_value: StreamingTokenType): String = when (_value)
      {
    StreamingTokenType.StreamingTokenValidation ->
        "StreamingTokenValidation"
    StreamingTokenType.MessageStreamingToken -> "MessageStreamingToken"
  }

  private fun __StreamingTokenType_stringToEnum(_value: String): StreamingTokenType = when (_value)
      {
    "StreamingTokenValidation" -> StreamingTokenType.StreamingTokenValidation
    "MessageStreamingToken" -> StreamingTokenType.MessageStreamingToken
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Empty because enum conversion is done by the private helpers above, not by a registered type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
