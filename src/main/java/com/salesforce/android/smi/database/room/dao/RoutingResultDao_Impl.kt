/*
 * Concrete implementation of RoutingResultDao that stores DatabaseRoutingResult rows through
 * prepared SQL against the supplied RoomDatabase. The constructor builds three statement adapters
 * once; they bind an entity's fields to the insert, delete-by-id and update statements. Each write
 * method runs its adapter on a writable connection inside a transaction. read runs a read-only
 * query and rebuilds the entity column by column. Both enum fields are stored as their constant
 * names through private converter pairs. The optional EstimatedWaitTime is flattened into two
 * nullable columns: isEWTRequested, stored as 1/0, and estimatedWaitTimeInSeconds.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import kotlin.reflect.KClass

@Suppress(names = ["unused", "RedundantVisibilityModifier", "ClassName"])
public class RoutingResultDao_Impl(
    __db: RoomDatabase,
) : RoutingResultDao() {
  /**
   * Database from which every insert, delete, update and read call obtains its connection.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseRoutingResult:
      EntityInsertAdapter<DatabaseRoutingResult>

  private val __deleteAdapterOfDatabaseRoutingResult:
      EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>

  private val __updateAdapterOfDatabaseRoutingResult:
      EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>
  init {
    this.__db = __db
    // Conflicts on insert are ignored. A row that violates a uniqueness constraint is skipped, and
    // the existing row stays as it was rather than being replaced or raising an error.
    this.__insertAdapterOfDatabaseRoutingResult =
        object : EntityInsertAdapter<DatabaseRoutingResult>() {
          protected override fun createQuery(): String =
              "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)"

          // Binding positions follow the column list in the SQL above, so changing one requires
          // changing the other.
          protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingResult) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.recordId)
            statement.bindText(3, __RoutingFailureType_enumToString(entity.failureType))
            statement.bindText(4, __RoutingType_enumToString(entity.routingType))
            statement.bindText(5, entity.failureReason)
            statement.bindText(6, entity.parentEntryId)
            val _tmpEstimatedWaitTime: EstimatedWaitTime? = entity.estimatedWaitTime
            // A null EstimatedWaitTime writes NULL to both columns, which read turns back into no
            // estimate at all.
            if (_tmpEstimatedWaitTime != null) {
              // Booleans are stored as integers, with true as 1 and false as 0. A null flag is
              // kept as NULL.
              val _tmp: Int? = _tmpEstimatedWaitTime.isEWTRequested?.let { if (it) 1 else 0 }
              if (_tmp == null) {
                statement.bindNull(7)
              } else {
                statement.bindLong(7, _tmp.toLong())
              }
              val _tmpEstimatedWaitTimeInSeconds: Int? =
                  _tmpEstimatedWaitTime.estimatedWaitTimeInSeconds
              if (_tmpEstimatedWaitTimeInSeconds == null) {
                statement.bindNull(8)
              } else {
                statement.bindLong(8, _tmpEstimatedWaitTimeInSeconds.toLong())
              }
            } else {
              statement.bindNull(7)
              statement.bindNull(8)
            }
          }
        }
    // Matches only on id, so no other field of the passed entity affects which row is removed.
    this.__deleteAdapterOfDatabaseRoutingResult =
        object : EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>() {
          protected override fun createQuery(): String =
              "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingResult) {
            statement.bindText(1, entity.id)
          }
        }
    this.__updateAdapterOfDatabaseRoutingResult =
        object : EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>() {
          // UPDATE OR ABORT makes a constraint failure undo this statement and raise an error,
          // rather than skipping silently as the insert does.
          protected override fun createQuery(): String =
              "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingResult) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.recordId)
            statement.bindText(3, __RoutingFailureType_enumToString(entity.failureType))
            statement.bindText(4, __RoutingType_enumToString(entity.routingType))
            statement.bindText(5, entity.failureReason)
            statement.bindText(6, entity.parentEntryId)
            val _tmpEstimatedWaitTime: EstimatedWaitTime? = entity.estimatedWaitTime
            if (_tmpEstimatedWaitTime != null) {
              val _tmp: Int? = _tmpEstimatedWaitTime.isEWTRequested?.let { if (it) 1 else 0 }
              if (_tmp == null) {
                statement.bindNull(7)
              } else {
                statement.bindLong(7, _tmp.toLong())
              }
              val _tmpEstimatedWaitTimeInSeconds: Int? =
                  _tmpEstimatedWaitTime.estimatedWaitTimeInSeconds
              if (_tmpEstimatedWaitTimeInSeconds == null) {
                statement.bindNull(8)
              } else {
                statement.bindLong(8, _tmpEstimatedWaitTimeInSeconds.toLong())
              }
            } else {
              statement.bindNull(7)
              statement.bindNull(8)
            }
            // The ninth parameter is the WHERE key. Because it is the entity's own id, as is the
            // value written to id in the SET list, an update rewrites the row in place and never
            // moves it to a new key.
            statement.bindText(9, entity.id)
          }
        }
  }

  /**
   * Runs writable (read-only false) inside a transaction (true) and returns the row id reported
   * for the insert.
   */
  public override suspend fun insert(obj: DatabaseRoutingResult): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseRoutingResult.insertAndReturnId(_connection,
        obj)
    _result
  }

  /**
   * Inserts the whole list within one transaction and returns one id per input entity, in input
   * order.
   */
  public override suspend fun insert(obj: List<DatabaseRoutingResult>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseRoutingResult.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has the entity's id.
   */
  public override suspend fun delete(obj: DatabaseRoutingResult): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    val _tmpResult: Int = __deleteAdapterOfDatabaseRoutingResult.handle(_connection, obj)
    _result += _tmpResult
    _result
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's id.
   */
  public override suspend fun update(obj: DatabaseRoutingResult): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    val _tmpResult: Int = __updateAdapterOfDatabaseRoutingResult.handle(_connection, obj)
    _result += _tmpResult
    _result
  }

  public override fun read(id: String): DatabaseRoutingResult? {
    val _sql: String =
        "SELECT * FROM DatabaseRoutingResult WHERE id = ?"
    // Runs read-only and outside a transaction; the call blocks the calling thread until the query
    // finishes.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Column positions are looked up by name and throw if a column is missing from the result.
        // A table lacking one of these columns therefore fails here rather than returning misread
        // data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRecordId: Int = getColumnIndexOrThrow(_stmt, "recordId")
        val _columnIndexOfFailureType: Int = getColumnIndexOrThrow(_stmt, "failureType")
        val _columnIndexOfRoutingType: Int = getColumnIndexOrThrow(_stmt, "routingType")
        val _columnIndexOfFailureReason: Int = getColumnIndexOrThrow(_stmt, "failureReason")
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfIsEWTRequested: Int = getColumnIndexOrThrow(_stmt, "isEWTRequested")
        val _columnIndexOfEstimatedWaitTimeInSeconds: Int = getColumnIndexOrThrow(_stmt,
            "estimatedWaitTimeInSeconds")
        val _result: DatabaseRoutingResult?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpRecordId: String
          _tmpRecordId = _stmt.getText(_columnIndexOfRecordId)
          val _tmpFailureType: RoutingFailureType
          _tmpFailureType =
              __RoutingFailureType_stringToEnum(_stmt.getText(_columnIndexOfFailureType))
          val _tmpRoutingType: RoutingType
          _tmpRoutingType = __RoutingType_stringToEnum(_stmt.getText(_columnIndexOfRoutingType))
          val _tmpFailureReason: String
          _tmpFailureReason = _stmt.getText(_columnIndexOfFailureReason)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          // The embedded object is null only when both of its columns are NULL. If either column
          // holds a value, the object is built with the other left null. For example, a row with
          // isEWTRequested NULL and estimatedWaitTimeInSeconds 120 reads back as
          // EstimatedWaitTime(null, 120).
          val _tmpEstimatedWaitTime: EstimatedWaitTime?
          if (_stmt.isNull(_columnIndexOfIsEWTRequested) &&
              _stmt.isNull(_columnIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpEstimatedWaitTime = null
          } else {
            val _tmpIsEWTRequested: Boolean?
            val _tmp: Int?
            if (_stmt.isNull(_columnIndexOfIsEWTRequested)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfIsEWTRequested).toInt()
            }
            // Any nonzero stored value reads back as true, so 1 gives true and 0 gives false.
            _tmpIsEWTRequested = _tmp?.let { it != 0 }
            val _tmpEstimatedWaitTimeInSeconds: Int?
            if (_stmt.isNull(_columnIndexOfEstimatedWaitTimeInSeconds)) {
              _tmpEstimatedWaitTimeInSeconds = null
            } else {
              _tmpEstimatedWaitTimeInSeconds =
                  _stmt.getLong(_columnIndexOfEstimatedWaitTimeInSeconds).toInt()
            }
            _tmpEstimatedWaitTime = EstimatedWaitTime(_tmpIsEWTRequested,
                _tmpEstimatedWaitTimeInSeconds)
          }
          // The constructor order differs from the column order: estimatedWaitTime comes before
          // parentEntryId.
          _result =
              DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when a lookup or enum conversion
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Writes the constant's name. Because every branch must return, adding a RoutingFailureType
   * constant fails to compile until it is mapped here.
   */
  private fun __RoutingFailureType_enumToString(_value: RoutingFailureType): String {
    when (_value) {
      RoutingFailureType.None -> return "None"
      RoutingFailureType.Unknown -> return "Unknown"
      RoutingFailureType.SubmissionError -> return "SubmissionError"
      RoutingFailureType.RoutingError -> return "RoutingError"
      RoutingFailureType.Cancelled -> return "Cancelled"
    }
  }

  /**
   * Uses the same name-based mapping for RoutingType; the stored strings must match the reverse
   * mapping below.
   */
  private fun __RoutingType_enumToString(_value: RoutingType): String {
    when (_value) {
      RoutingType.Initial -> return "Initial"
      RoutingType.Transfer -> return "Transfer"
      RoutingType.Conference -> return "Conference"
      RoutingType.Unknown -> return "Unknown"
    }
  }

  /**
   * Reverses the name mapping. Any stored string outside these five throws
   * IllegalArgumentException, which propagates out of read.
   */
  private fun __RoutingFailureType_stringToEnum(_value: String): RoutingFailureType {
    when (_value) {
      "None" -> return RoutingFailureType.None
      "Unknown" -> return RoutingFailureType.Unknown
      "SubmissionError" -> return RoutingFailureType.SubmissionError
      "RoutingError" -> return RoutingFailureType.RoutingError
      "Cancelled" -> return RoutingFailureType.Cancelled
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Accepts exactly the four names written by __RoutingType_enumToString; anything else throws.
   */
  private fun __RoutingType_stringToEnum(_value: String): RoutingType {
    when (_value) {
      "Initial" -> return RoutingType.Initial
      "Transfer" -> return RoutingType.Transfer
      "Conference" -> return RoutingType.Conference
      "Unknown" -> return RoutingType.Unknown
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Reports no type converters, because the enum and boolean conversions are done inline in this
   * class.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
