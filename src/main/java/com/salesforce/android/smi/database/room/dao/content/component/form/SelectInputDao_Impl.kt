/*
 * Stores select-style form inputs as rows of the `DatabaseSelectInput` table, using Room's
 * suspending write API. Three statement adapters are built once in `init`, and each public method
 * runs one of them on a writable connection inside a transaction. Each adapter's `bind` fills the
 * `?` placeholders by position from one entity. Rows are identified by the pair `id` plus
 * `parentSectionId`, so the same `id` can appear under different sections.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

import kotlin.reflect.KClass

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "LocalVariableName",
    "REDUNDANT_PROJECTION",
    "RedundantVisibilityModifier",
    "RemoveRedundantQualifierName",
    "UNUSED_ANONYMOUS_PARAMETER",
)
/**
 * Every operation funnels through `__db`, so all of them follow that database's connection and
 * transaction handling.
 */
public class SelectInputDao_Impl(
    __db: RoomDatabase,
) : SelectInputDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseSelectInput: EntityInsertAdapter<DatabaseInput.DatabaseSelectInput>

    private val __deleteAdapterOfDatabaseSelectInput: EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>

    private val __updateAdapterOfDatabaseSelectInput: EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>
    init {
        this.__db = __db
        // Because of `INSERT OR IGNORE`, a row whose key already exists is skipped without an
        // error and the stored row is left unchanged.
        this.__insertAdapterOfDatabaseSelectInput = object :
                EntityInsertAdapter<DatabaseInput.DatabaseSelectInput>() {
            protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)"

            // Bind indexes 1 to 8 must follow the column order in `createQuery`; reordering either
            // side silently stores values in the wrong columns.
            protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseSelectInput) {
                statement.bindLong(1, entity.parentSectionId)
                statement.bindText(2, entity.id)
                statement.bindText(3, entity.label)
                val _tmpHintText: String? = entity.hintText
                if (_tmpHintText == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpHintText)
                }
                // `required` has three states: true is stored as 1, false as 0, and null as SQL
                // NULL, so a missing flag stays distinct from false.
                val _tmpRequired: Int? = entity.required?.let { if (it) 1 else 0 }
                if (_tmpRequired == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpRequired.toLong())
                }
                // `multipleSelection` is non-nullable, so it is always stored as 1 or 0 and never
                // as NULL.
                val _tmp: Int = if (entity.multipleSelection) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                val _tmpSelectedOptionIndex: Int? = entity.selectedOptionIndex
                if (_tmpSelectedOptionIndex == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpSelectedOptionIndex.toLong())
                }
                // The enum is stored by its constant name, for example `TextInput` becomes the
                // text "TextInput".
                statement.bindText(8, __InputType_enumToString(entity.inputType))
            }
        }
        // The delete matches on both key columns, so removing an input leaves inputs with the same
        // `id` in other sections untouched.
        this.__deleteAdapterOfDatabaseSelectInput = object : EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>() {
            protected override fun createQuery(): String =
                    "DELETE FROM `DatabaseSelectInput` WHERE `id` = ? AND `parentSectionId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseSelectInput) {
                statement.bindText(1, entity.id)
                statement.bindLong(2, entity.parentSectionId)
            }
        }
        // `UPDATE OR ABORT` stops the statement on a constraint violation, and Room surfaces that
        // as an exception.
        this.__updateAdapterOfDatabaseSelectInput = object : EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>() {
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `DatabaseSelectInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`multipleSelection` = ?,`selectedOptionIndex` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseSelectInput) {
                statement.bindLong(1, entity.parentSectionId)
                statement.bindText(2, entity.id)
                statement.bindText(3, entity.label)
                val _tmpHintText: String? = entity.hintText
                if (_tmpHintText == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpHintText)
                }
                val _tmpRequired: Int? = entity.required?.let { if (it) 1 else 0 }
                if (_tmpRequired == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpRequired.toLong())
                }
                val _tmp: Int = if (entity.multipleSelection) 1 else 0
                statement.bindLong(6, _tmp.toLong())
                val _tmpSelectedOptionIndex: Int? = entity.selectedOptionIndex
                if (_tmpSelectedOptionIndex == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmpSelectedOptionIndex.toLong())
                }
                statement.bindText(8, __InputType_enumToString(entity.inputType))
                // The WHERE key comes from the same entity that supplies the SET values, so an
                // update rewrites an existing row but cannot move it to a new `id` or section.
                statement.bindText(9, entity.id)
                statement.bindLong(10, entity.parentSectionId)
            }
        }
    }

    /**
     * `performSuspending(__db, false, true)` asks for a connection that is not read-only and runs
     * the block in a transaction.
     */
    public override suspend fun insert(obj: DatabaseInput.DatabaseSelectInput): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseSelectInput.insertAndReturnId(_connection, obj)
    }

    /**
     * The whole list is written inside one transaction, and the returned ids follow the order of
     * the input list.
     */
    public override suspend fun insert(obj: List<DatabaseInput.DatabaseSelectInput>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseSelectInput.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the number of rows removed, which is 0 when no row matches the entity's key.
     */
    public override suspend fun delete(obj: DatabaseInput.DatabaseSelectInput): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseSelectInput.handle(_connection, obj)
        _result
    }

    /**
     * Returns the number of rows changed, which is 0 when no row with this `id` and
     * `parentSectionId` exists.
     */
    public override suspend fun update(obj: DatabaseInput.DatabaseSelectInput): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseSelectInput.handle(_connection, obj)
        _result
    }

    /**
     * The `when` is exhaustive with no else branch, so adding a new `InputType` constant will not
     * compile until it is mapped here.
     */
    private fun __InputType_enumToString(_value: Input.InputType): String = when (_value) {
        Input.InputType.SelectInput -> "SelectInput"
        Input.InputType.OptionPickerInput -> "OptionPickerInput"
        Input.InputType.DatePickerInput -> "DatePickerInput"
        Input.InputType.TextInput -> "TextInput"
    }

    public companion object {
        /**
         * The list is empty because every column is bound from primitives, strings or the local
         * enum mapping.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
