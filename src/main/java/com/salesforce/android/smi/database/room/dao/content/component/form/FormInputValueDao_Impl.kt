/*
 * Writes DatabaseInputValue rows to the Room database. Init builds one insert, one delete and one
 * update adapter, and each suspend method reuses its adapter through performSuspending as a write
 * inside a transaction. The insert and update binders use the same column order. They convert both
 * enum fields to their constant names through the private mapping functions, so the two paths
 * store the same text for the same value.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value

import kotlin.reflect.KClass

@Suppress(
    names = [
        "UNCHECKED_CAST",
        "DEPRECATION",
        "REDUNDANT_PROJECTION",
        "REMOVAL"
    ]
)
public class FormInputValueDao_Impl(
    __db: RoomDatabase
) : FormInputValueDao() {
    private val __db: RoomDatabase

    /**
     * Built once in init. The SQL uses INSERT OR IGNORE, so a row that hits a constraint conflict
     * leaves the stored row as it was instead of raising an error.
     */
    private val __insertAdapterOfDatabaseInputValue: EntityInsertAdapter<DatabaseInputValue>

    private val __deleteAdapterOfDatabaseInputValue: EntityDeleteOrUpdateAdapter<DatabaseInputValue>

    private val __updateAdapterOfDatabaseInputValue: EntityDeleteOrUpdateAdapter<DatabaseInputValue>
    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseInputValue = object : EntityInsertAdapter<DatabaseInputValue>() {
            // nullif(?, 0) turns a bound id of 0 into NULL, so an entity with id 0 gets a key
            // chosen by the database, while an entity with id 42 is inserted with key 42.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseInputValue` (`parentEntryId`,`inputValueType`,`inputValueId`,`inputValueLabel`,`valueType`,`value`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseInputValue) {
                statement.bindText(1, entity.parentEntryId)
                // Parameter indexes follow the column list in createQuery, so reordering columns
                // there means renumbering every bind call here and in the update binder.
                statement.bindText(2, __InputValueType_enumToString(entity.inputValueType))
                statement.bindText(3, entity.inputValueId)
                val _tmpInputValueLabel: String? = entity.inputValueLabel
                if (_tmpInputValueLabel == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpInputValueLabel)
                }
                val _tmpValueType: Value.ValueType? = entity.valueType
                if (_tmpValueType == null) {
                    statement.bindNull(5)
                } else {
                    val _tmp: String = __ValueType_enumToString(_tmpValueType)
                    statement.bindText(5, _tmp)
                }
                val _tmpValue: String? = entity.value
                if (_tmpValue == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpValue)
                }
                statement.bindLong(7, entity.id)
            }
        }
        this.__deleteAdapterOfDatabaseInputValue = object : EntityDeleteOrUpdateAdapter<DatabaseInputValue>() {
            // Rows are matched only by id, and the entity's other fields are ignored. handle
            // returns how many rows were removed, which is 0 if no row had that id.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseInputValue` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseInputValue) {
                statement.bindLong(1, entity.id)
            }
        }
        this.__updateAdapterOfDatabaseInputValue = object : EntityDeleteOrUpdateAdapter<DatabaseInputValue>() {
            // UPDATE OR ABORT raises an error on a constraint conflict and undoes this statement's
            // changes.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseInputValue` SET `parentEntryId` = ?,`inputValueType` = ?,`inputValueId` = ?,`inputValueLabel` = ?,`valueType` = ?,`value` = ?,`id` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseInputValue) {
                statement.bindText(1, entity.parentEntryId)
                statement.bindText(2, __InputValueType_enumToString(entity.inputValueType))
                statement.bindText(3, entity.inputValueId)
                val _tmpInputValueLabel: String? = entity.inputValueLabel
                if (_tmpInputValueLabel == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpInputValueLabel)
                }
                val _tmpValueType: Value.ValueType? = entity.valueType
                if (_tmpValueType == null) {
                    statement.bindNull(5)
                } else {
                    val _tmp: String = __ValueType_enumToString(_tmpValueType)
                    statement.bindText(5, _tmp)
                }
                val _tmpValue: String? = entity.value
                if (_tmpValue == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpValue)
                }
                // id is bound twice, as the new value and in the WHERE clause, so the key never
                // changes. An entity whose id matches no row updates nothing, and handle returns
                // 0.
                statement.bindLong(7, entity.id)
                statement.bindLong(8, entity.id)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseInputValue,): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseInputValue.insertAndReturnId(_connection, obj)
    }

    /**
     * The whole list is inserted in one transaction, and the returned ids come back in the same
     * order as the input list.
     */
    public override suspend fun insert(obj: List<DatabaseInputValue>,): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseInputValue.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseInputValue,): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfDatabaseInputValue.handle(_connection, obj)
    }

    public override suspend fun update(obj: DatabaseInputValue,): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfDatabaseInputValue.handle(_connection, obj)
    }

    /**
     * This when is exhaustive and maps each enum constant to its own name; for example,
     * SelectedOptionsInputValue is stored as "SelectedOptionsInputValue". A new constant will not
     * compile until it gets a branch here.
     */
    private fun __InputValueType_enumToString(_value: InputValue.InputValueType): String = when (_value) {
        InputValue.InputValueType.SingleInputValue -> "SingleInputValue"
        InputValue.InputValueType.SelectedOptionsInputValue -> "SelectedOptionsInputValue"
    }

    /**
     * Value types use the same scheme; for example, Value.ValueType.DateTimeValue becomes
     * "DateTimeValue". Renaming a string here leaves existing rows holding the old text.
     */
    private fun __ValueType_enumToString(_value: Value.ValueType): String = when (_value) {
        Value.ValueType.TextValue -> "TextValue"
        Value.ValueType.IntegerValue -> "IntegerValue"
        Value.ValueType.DoubleValue -> "DoubleValue"
        Value.ValueType.UrlValue -> "UrlValue"
        Value.ValueType.DateValue -> "DateValue"
        Value.ValueType.DateTimeValue -> "DateTimeValue"
        Value.ValueType.StructuredValue -> "StructuredValue"
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
