/*
 * Stores DatabaseFormError entities in the `DatabaseFormError` table and removes or rewrites them,
 * matching rows by parentEntryId alone. Three statement adapters built in init each hold fixed SQL
 * and a bind routine. The suspend insert, delete and update methods pass an entity to one of these
 * adapters on a writable connection inside a transaction via performSuspending. errorType is
 * stored as its enum constant name, and a missing errorCode is stored as NULL.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError.ErrorType

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "FunctionName", "LocalVariableName", "RedundantSuppression", "UNCHECKED_CAST", "USELESS_CAST"])
public class FormErrorDao_Impl(
  __db: RoomDatabase,
) : FormErrorDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseFormError: EntityInsertAdapter<DatabaseFormError>

  private val __deleteAdapterOfDatabaseFormError: EntityDeleteOrUpdateAdapter<DatabaseFormError>

  private val __updateAdapterOfDatabaseFormError: EntityDeleteOrUpdateAdapter<DatabaseFormError>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseFormError = object : EntityInsertAdapter<DatabaseFormError>() {
      // OR IGNORE leaves an existing conflicting row in place, and insert then reports -1 rather
      // than a row id.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormError` (`parentEntryId`,`errorType`,`errorMessage`,`errorCode`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormError) {
        // Positions 1 to 4 follow the column order in the query above. Only errorCode may be NULL;
        // the other three columns are always bound as text.
        statement.bindText(1, entity.parentEntryId)
        val _tmp: String = __ErrorType_enumToString(entity.errorType)
        statement.bindText(2, _tmp)
        statement.bindText(3, entity.errorMessage)
        val _tmpErrorCode: String? = entity.errorCode
        if (_tmpErrorCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpErrorCode)
        }
      }
    }
    this.__deleteAdapterOfDatabaseFormError = object : EntityDeleteOrUpdateAdapter<DatabaseFormError>() {
      // The match uses parentEntryId only, so every stored error with that parentEntryId is
      // removed, whatever its errorType or message.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseFormError` WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormError) {
        statement.bindText(1, entity.parentEntryId)
      }
    }
    this.__updateAdapterOfDatabaseFormError = object : EntityDeleteOrUpdateAdapter<DatabaseFormError>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormError` SET `parentEntryId` = ?,`errorType` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormError) {
        statement.bindText(1, entity.parentEntryId)
        val _tmp: String = __ErrorType_enumToString(entity.errorType)
        statement.bindText(2, _tmp)
        statement.bindText(3, entity.errorMessage)
        val _tmpErrorCode: String? = entity.errorCode
        if (_tmpErrorCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpErrorCode)
        }
        // The WHERE key is taken from the entity itself, so the row is found by its current
        // parentEntryId, which this statement cannot change. Every row sharing that parentEntryId
        // receives the same new values.
        statement.bindText(5, entity.parentEntryId)
      }
    }
  }

  /**
   * Returns the new row id, or -1 when the IGNORE rule skipped a conflicting row.
   */
  public override suspend fun insert(obj: DatabaseFormError): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseFormError.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * All elements are inserted within one transaction, giving one id per element in input order.
   */
  public override suspend fun insert(obj: List<DatabaseFormError>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseFormError.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Returns how many rows the parentEntryId match removed, or 0 if none matched.
   */
  public override suspend fun delete(obj: DatabaseFormError): Int = performSuspending(__db, false, true) { _connection ->
    var _total: Int = 0
    _total += __deleteAdapterOfDatabaseFormError.handle(_connection, obj)
    _total
  }

  /**
   * Returns the count of updated rows. A constraint violation under the ABORT rule is thrown out
   * of this call.
   */
  public override suspend fun update(obj: DatabaseFormError): Int = performSuspending(__db, false, true) { _connection ->
    var _total: Int = 0
    _total += __updateAdapterOfDatabaseFormError.handle(_connection, obj)
    _total
  }

  /**
   * The when is exhaustive, so a new ErrorType constant must be given a name here before the code
   * compiles. The chosen string is the exact text stored in errorType; for example,
   * ErrorType.FormRequestExpired writes "FormRequestExpired".
   */
  private fun __ErrorType_enumToString(_value: ErrorType): String = when (_value) {
    ErrorType.InvalidFormResponse -> "InvalidFormResponse"
    ErrorType.FormRequestExpired -> "FormRequestExpired"
    ErrorType.ApiResultErrorCode -> "ApiResultErrorCode"
    ErrorType.InternalServerError -> "InternalServerError"
  }

  public companion object {
    /**
     * Empty because the enum conversion above is done inline.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
