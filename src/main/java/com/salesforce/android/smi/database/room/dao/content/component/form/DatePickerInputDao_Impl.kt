/*
 * Maps DatabaseDatePickerInput entities onto the `DatabaseDatePickerInput` table, where each row
 * is identified by the pair id and parentSectionId. The constructor builds three statement
 * adapters once. Each adapter pairs fixed SQL text with a bind routine that fills its placeholders
 * from one entity. The suspend insert, delete and update methods run those adapters on a writable
 * connection inside a transaction through performSuspending. Absent text columns are bound as
 * NULL, the nullable required flag becomes 1, 0 or NULL, and inputType is stored as its enum
 * constant name.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "FunctionName", "LocalVariableName", "RedundantSuppression", "UNCHECKED_CAST", "USELESS_CAST"])
public class DatePickerInputDao_Impl(
  __db: RoomDatabase,
) : DatePickerInputDao() {
  /**
   * Database that every public method runs its statement against.
   */
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseDatePickerInput: EntityInsertAdapter<DatabaseDatePickerInput>

  private val __deleteAdapterOfDatabaseDatePickerInput: EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>

  private val __updateAdapterOfDatabaseDatePickerInput: EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseDatePickerInput = object : EntityInsertAdapter<DatabaseDatePickerInput>() {
      // OR IGNORE leaves an existing conflicting row untouched instead of overwriting it or
      // raising an error, so the insert methods report -1 for that row rather than a row id.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseDatePickerInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseDatePickerInput) {
        // Placeholder positions follow the column list in createQuery, from 1 for parentSectionId
        // to 10 for inputType, so reordering either side shifts values into the wrong columns.
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHintText)
        }
        // The nullable Boolean becomes an integer: true binds 1, false binds 0 and null binds SQL
        // NULL, so the column keeps three distinguishable states.
        val _tmpRequired: Int? = entity.required?.let { __r ->
          if (__r) 1 else 0
        }
        if (_tmpRequired == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpRequired.toLong())
        }
        val _tmpDateFormat: String? = entity.dateFormat
        if (_tmpDateFormat == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDateFormat)
        }
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpStartDate)
        }
        val _tmpMinimumDate: String? = entity.minimumDate
        if (_tmpMinimumDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMinimumDate)
        }
        val _tmpMaximumDate: String? = entity.maximumDate
        if (_tmpMaximumDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpMaximumDate)
        }
        // inputType is non-null and always binds the constant's name, for example
        // InputType.DatePickerInput binds the text "DatePickerInput".
        val _tmp: String = __InputType_enumToString(entity.inputType)
        statement.bindText(10, _tmp)
      }
    }
    this.__deleteAdapterOfDatabaseDatePickerInput = object : EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>() {
      // Both key columns must match, so an entity with the right id but a different
      // parentSectionId deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseDatePickerInput` WHERE `id` = ? AND `parentSectionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseDatePickerInput) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.parentSectionId)
      }
    }
    this.__updateAdapterOfDatabaseDatePickerInput = object : EntityDeleteOrUpdateAdapter<DatabaseDatePickerInput>() {
      // OR ABORT makes the statement fail with an error when the new values break a constraint,
      // instead of skipping or replacing the conflicting row.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseDatePickerInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`dateFormat` = ?,`startDate` = ?,`minimumDate` = ?,`maximumDate` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseDatePickerInput) {
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHintText)
        }
        val _tmpRequired: Int? = entity.required?.let { __r ->
          if (__r) 1 else 0
        }
        if (_tmpRequired == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpRequired.toLong())
        }
        val _tmpDateFormat: String? = entity.dateFormat
        if (_tmpDateFormat == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDateFormat)
        }
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpStartDate)
        }
        val _tmpMinimumDate: String? = entity.minimumDate
        if (_tmpMinimumDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpMinimumDate)
        }
        val _tmpMaximumDate: String? = entity.maximumDate
        if (_tmpMaximumDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpMaximumDate)
        }
        val _tmp: String = __InputType_enumToString(entity.inputType)
        statement.bindText(10, _tmp)
        // The WHERE key comes from the same entity as the SET values, so the row is found by its
        // current id and parentSectionId. Update therefore cannot move a row to a new key, and an
        // entity with an unknown key changes 0 rows.
        statement.bindText(11, entity.id)
        statement.bindLong(12, entity.parentSectionId)
      }
    }
  }

  /**
   * The false and true arguments request a writable connection in a transaction. The result is the
   * new row id, or -1 when the IGNORE rule skipped the row.
   */
  public override suspend fun insert(obj: DatabaseDatePickerInput): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseDatePickerInput.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * All elements are inserted inside one transaction. The returned list holds one id per element
   * in input order, with -1 for each skipped conflict, and an empty input gives an empty list.
   */
  public override suspend fun insert(obj: List<DatabaseDatePickerInput>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseDatePickerInput.insertAndReturnIdsList(_connection, obj)
    _result
  }

  /**
   * Returns the number of rows removed, which is 0 when no row matches both key values.
   */
  public override suspend fun delete(obj: DatabaseDatePickerInput): Int = performSuspending(__db, false, true) { _connection ->
    var _total: Int = 0
    _total += __deleteAdapterOfDatabaseDatePickerInput.handle(_connection, obj)
    _total
  }

  /**
   * Returns the number of rows changed. A constraint failure under the ABORT rule is thrown out of
   * this call rather than returned as a count.
   */
  public override suspend fun update(obj: DatabaseDatePickerInput): Int = performSuspending(__db, false, true) { _connection ->
    var _total: Int = 0
    _total += __updateAdapterOfDatabaseDatePickerInput.handle(_connection, obj)
    _total
  }

  /**
   * The when has no else and is exhaustive, so adding an InputType constant stops compilation
   * until it is given a name here. Changing a string alters only what is written from then on;
   * rows already stored keep the old text.
   */
  private fun __InputType_enumToString(_value: InputType): String = when (_value) {
    InputType.SelectInput -> "SelectInput"
    InputType.OptionPickerInput -> "OptionPickerInput"
    InputType.DatePickerInput -> "DatePickerInput"
    InputType.TextInput -> "TextInput"
  }

  public companion object {
    /**
     * Empty because the only non-primitive conversions here, the boolean and the enum, are done
     * inline above.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
