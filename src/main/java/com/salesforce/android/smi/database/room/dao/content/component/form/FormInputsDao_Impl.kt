/*
 * Writes DatabaseFormInputs rows to the Room database, and delete and update find rows by
 * parentEntryId. Init builds one insert, one delete and one update adapter, and each suspend
 * method runs its adapter through performSuspending as a write in a transaction. Both binders turn
 * the inputs field into text with ExperienceTypeConverter.mapsToString and turn the form type into
 * its enum constant name, so insert and update store matching column values.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputs
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat

import kotlin.reflect.KClass

@Suppress(
    names = [
        "UNCHECKED_CAST",
        "DEPRECATION",
        "REDUNDANT_PROJECTION",
        "REMOVAL"
    ]
)
public class FormInputsDao_Impl(
    __db: RoomDatabase
) : FormInputsDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseFormInputs: EntityInsertAdapter<DatabaseFormInputs>

    private val __deleteAdapterOfDatabaseFormInputs: EntityDeleteOrUpdateAdapter<DatabaseFormInputs>

    private val __updateAdapterOfDatabaseFormInputs: EntityDeleteOrUpdateAdapter<DatabaseFormInputs>
    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseFormInputs = object : EntityInsertAdapter<DatabaseFormInputs>() {
            // This table has no id column, so every value is bound as given. A row that conflicts
            // with an existing one on any constraint is skipped, and the stored row is kept.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormInputs` (`parentEntryId`,`formTitle`,`message`,`inputs`,`confirmMessage`,`type`) VALUES (?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormInputs) {
                statement.bindText(1, entity.parentEntryId)
                statement.bindText(2, entity.formTitle)
                statement.bindText(3, entity.message)
                // inputs is stored as the text from mapsToString, and a null result becomes SQL
                // NULL.
                val _tmp: String? = ExperienceTypeConverter.mapsToString(entity.inputs)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
                val _tmpConfirmMessage: String? = entity.confirmMessage
                if (_tmpConfirmMessage == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpConfirmMessage)
                }
                val _tmpType: FormFormat.FormFormatType? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(6)
                } else {
                    val _tmp_1: String = __FormFormatType_enumToString(_tmpType)
                    statement.bindText(6, _tmp_1)
                }
            }
        }
        this.__deleteAdapterOfDatabaseFormInputs = object : EntityDeleteOrUpdateAdapter<DatabaseFormInputs>() {
            // Rows are matched by parentEntryId alone, so deleting any entity with the same
            // parentEntryId removes the stored row, whatever its other fields hold.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseFormInputs` WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormInputs) {
                statement.bindText(1, entity.parentEntryId)
            }
        }
        this.__updateAdapterOfDatabaseFormInputs = object : EntityDeleteOrUpdateAdapter<DatabaseFormInputs>() {
            // UPDATE OR ABORT stops with an error on a constraint conflict and rolls back this
            // statement.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormInputs` SET `parentEntryId` = ?,`formTitle` = ?,`message` = ?,`inputs` = ?,`confirmMessage` = ?,`type` = ? WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormInputs) {
                statement.bindText(1, entity.parentEntryId)
                statement.bindText(2, entity.formTitle)
                statement.bindText(3, entity.message)
                val _tmp: String? = ExperienceTypeConverter.mapsToString(entity.inputs)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
                val _tmpConfirmMessage: String? = entity.confirmMessage
                if (_tmpConfirmMessage == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpConfirmMessage)
                }
                val _tmpType: FormFormat.FormFormatType? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(6)
                } else {
                    val _tmp_1: String = __FormFormatType_enumToString(_tmpType)
                    statement.bindText(6, _tmp_1)
                }
                // Parameter 7 repeats parentEntryId for the WHERE clause. Because the same value
                // is written at parameter 1, the key of the updated row stays the same.
                statement.bindText(7, entity.parentEntryId)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseFormInputs,): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseFormInputs.insertAndReturnId(_connection, obj)
    }

    /**
     * The list is inserted inside one transaction, and the returned ids follow the input order.
     */
    public override suspend fun insert(obj: List<DatabaseFormInputs>,): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseFormInputs.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the number of deleted rows, which is 0 when no row has this parentEntryId.
     */
    public override suspend fun delete(obj: DatabaseFormInputs,): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfDatabaseFormInputs.handle(_connection, obj)
    }

    /**
     * Returns the number of updated rows. A result of 0 means no stored row had this
     * parentEntryId, and no row is created.
     */
    public override suspend fun update(obj: DatabaseFormInputs,): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapterOfDatabaseFormInputs.handle(_connection, obj)
    }

    /**
     * This when is exhaustive and maps each form type to its constant name; for example,
     * ExperienceType becomes "ExperienceType". Adding a constant needs a branch here before the
     * code compiles.
     */
    private fun __FormFormatType_enumToString(_value: FormFormat.FormFormatType): String = when (_value) {
        FormFormat.FormFormatType.Inputs -> "Inputs"
        FormFormat.FormFormatType.ExperienceType -> "ExperienceType"
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
