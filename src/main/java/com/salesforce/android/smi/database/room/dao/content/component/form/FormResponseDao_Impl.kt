/*
 * Stores, deletes and updates DatabaseFormResponse rows through Room. Three statement adapters are
 * built once in the constructor, and each suspend method runs one of them inside a write
 * transaction. Before binding, fields that SQLite cannot hold directly are turned into text: the
 * result type goes through a local enum-to-string mapping, and the input values go through
 * ExperienceTypeConverter.mapsToString. Delete and update find a row by parentEntryId alone, and
 * an insert that conflicts with an existing row is skipped instead of failing.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult.FormResultType

import kotlin.reflect.KClass

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class FormResponseDao_Impl(
  private val __db: RoomDatabase,
) : FormResponseDao() {
  /**
   * The adapters are created once in init and shared by all calls, so their SQL and binding logic
   * stay fixed for the lifetime of this instance.
   */
  private val __insertAdapterOfDatabaseFormResponse: EntityInsertAdapter<DatabaseFormResponse>

  private val __deleteAdapterOfDatabaseFormResponse: EntityDeleteOrUpdateAdapter<DatabaseFormResponse>

  private val __updateAdapterOfDatabaseFormResponse: EntityDeleteOrUpdateAdapter<DatabaseFormResponse>

  init {
    this.__insertAdapterOfDatabaseFormResponse = object : EntityInsertAdapter<DatabaseFormResponse>() {
      // OR IGNORE makes a conflicting insert a no-op, so Room reports -1 for that row instead of
      // throwing.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`,`inputValues`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormResponse) {
        statement.bindText(1, entity.parentEntryId)
        // A null result type becomes SQL NULL. Any other value is stored as its constant's name,
        // for example FormErrorResult becomes the text "FormErrorResult".
        val _tmpResultType: FormResultType? = entity.resultType
        if (_tmpResultType == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, this@FormResponseDao_Impl.formResultTypeToString(_tmpResultType))
        }
        val _tmpFormTitle: String? = entity.formTitle
        if (_tmpFormTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFormTitle)
        }
        // The input values are encoded by ExperienceTypeConverter, and when it returns null the
        // column is set to NULL rather than to empty text.
        val _tmp: String? = ExperienceTypeConverter.mapsToString(entity.inputValues)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
      }
    }
    this.__deleteAdapterOfDatabaseFormResponse = object : EntityDeleteOrUpdateAdapter<DatabaseFormResponse>() {
      // Matching only on parentEntryId removes the keyed row no matter what its other fields
      // contain.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseFormResponse` WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormResponse) {
        statement.bindText(1, entity.parentEntryId)
      }
    }
    this.__updateAdapterOfDatabaseFormResponse = object : EntityDeleteOrUpdateAdapter<DatabaseFormResponse>() {
      // OR ABORT makes a constraint conflict throw and undo this statement, while a missing key
      // simply changes no rows.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormResponse` SET `parentEntryId` = ?,`resultType` = ?,`formTitle` = ?,`inputValues` = ? WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormResponse) {
        statement.bindText(1, entity.parentEntryId)
        val _tmpResultType: FormResultType? = entity.resultType
        if (_tmpResultType == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, this@FormResponseDao_Impl.formResultTypeToString(_tmpResultType))
        }
        val _tmpFormTitle: String? = entity.formTitle
        if (_tmpFormTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpFormTitle)
        }
        val _tmp: String? = ExperienceTypeConverter.mapsToString(entity.inputValues)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        // The WHERE parameter repeats the key bound at position 1, so a row's parentEntryId can
        // never change through update.
        statement.bindText(5, entity.parentEntryId)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, and the caller suspends until it finishes.
   */
  public override suspend fun insert(obj: DatabaseFormResponse): Long = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDatabaseFormResponse.insertAndReturnId(_connection, obj)
  }

  /**
   * Returns one id per entity in input order, with -1 for each entity skipped by OR IGNORE.
   */
  public override suspend fun insert(obj: List<DatabaseFormResponse>): List<Long> = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDatabaseFormResponse.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseFormResponse): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    // The count comes from handle, so it is 0 when no row had this key and 1 when one was deleted.
    _result += __deleteAdapterOfDatabaseFormResponse.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseFormResponse): Int = performSuspending(__db, false,
      true) { _connection ->
    var _result: Int = 0
    // The count is 0 when no row has this parentEntryId, so callers can use it to detect a missing
    // row.
    _result += __updateAdapterOfDatabaseFormResponse.handle(_connection, obj)
    _result
  }

  /**
   * The when covers every FormResultType constant, so adding a new constant will not compile until
   * a branch with its stored text is added here.
   */
  private fun formResultTypeToString(_value: FormResultType): String = when (_value) {
    FormResultType.FormRecordsResult -> "FormRecordsResult"
    FormResultType.FormErrorResult -> "FormErrorResult"
    FormResultType.FormInputsResponse -> "FormInputsResponse"
  }

  public companion object {
    /**
     * The list is empty because ExperienceTypeConverter is called directly by name, so Room needs
     * no converter instance for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
