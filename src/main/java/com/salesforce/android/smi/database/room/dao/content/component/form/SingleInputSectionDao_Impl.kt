/*
 * Stores form sections as rows of the `DatabaseSingleInputSection` table, where each row is keyed
 * by a numeric `id` and refers to its entry through `parentEntryId`. Insert, delete and update
 * each run one statement adapter built in `init`, on a writable connection inside a transaction.
 * On insert, an `id` of 0 lets SQLite assign a new key. Update and delete locate the row by `id`
 * alone.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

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
 * All four operations run through `__db` and depend on the same write path.
 */
public class SingleInputSectionDao_Impl(
    __db: RoomDatabase,
) : SingleInputSectionDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseSingleInputSection: EntityInsertAdapter<DatabaseSingleInputSection>

    private val __deleteAdapterOfDatabaseSingleInputSection: EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>

    private val __updateAdapterOfDatabaseSingleInputSection: EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>
    init {
        this.__db = __db
        // A row whose key conflicts is skipped rather than raising an error, because the statement
        // uses `INSERT OR IGNORE`.
        this.__insertAdapterOfDatabaseSingleInputSection = object :
                EntityInsertAdapter<DatabaseSingleInputSection>() {
            protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseSingleInputSection) {
                statement.bindText(1, entity.parentEntryId)
                val _tmpNextSectionInputId: String? = entity.nextSectionInputId
                if (_tmpNextSectionInputId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextSectionInputId)
                }
                // `submitForm` is stored as 1 for true, 0 for false and NULL when it is absent.
                val _tmpSubmitForm: Int? = entity.submitForm?.let { if (it) 1 else 0 }
                if (_tmpSubmitForm == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpSubmitForm.toLong())
                }
                // The section type is stored by its constant name.
                statement.bindText(4, __SectionType_enumToString(entity.sectionType))
                // This binds to the `nullif` placeholder, so index 5 must stay the `id` for the
                // zero-to-new-key rule to work.
                statement.bindLong(5, entity.id)
            }
        }
        // The delete matches on `id` only, so it removes at most the one row with that key.
        this.__deleteAdapterOfDatabaseSingleInputSection = object : EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>() {
            protected override fun createQuery(): String =
                    "DELETE FROM `DatabaseSingleInputSection` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseSingleInputSection) {
                statement.bindLong(1, entity.id)
            }
        }
        // Because of `UPDATE OR ABORT`, a constraint violation fails the statement instead of
        // skipping it.
        this.__updateAdapterOfDatabaseSingleInputSection = object : EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>() {
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?,`nextSectionInputId` = ?,`submitForm` = ?,`sectionType` = ?,`id` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseSingleInputSection) {
                statement.bindText(1, entity.parentEntryId)
                val _tmpNextSectionInputId: String? = entity.nextSectionInputId
                if (_tmpNextSectionInputId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpNextSectionInputId)
                }
                val _tmpSubmitForm: Int? = entity.submitForm?.let { if (it) 1 else 0 }
                if (_tmpSubmitForm == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpSubmitForm.toLong())
                }
                statement.bindText(4, __SectionType_enumToString(entity.sectionType))
                // The SET value and the WHERE value are the same `id`, so an update never changes
                // a row's key. An entity still holding id 0 matches no row and updates nothing.
                statement.bindLong(5, entity.id)
                statement.bindLong(6, entity.id)
            }
        }
    }

    /**
     * The result is the id of the inserted row, including a key that SQLite assigned when the
     * entity's `id` was 0.
     */
    public override suspend fun insert(obj: DatabaseSingleInputSection): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseSingleInputSection.insertAndReturnId(_connection, obj)
    }

    /**
     * All rows are inserted in one transaction, and the ids come back in list order.
     */
    public override suspend fun insert(obj: List<DatabaseSingleInputSection>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseSingleInputSection.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the count of deleted rows, which is 0 when the `id` is not stored.
     */
    public override suspend fun delete(obj: DatabaseSingleInputSection): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseSingleInputSection.handle(_connection, obj)
        _result
    }

    /**
     * Returns the count of updated rows, which is 0 when no stored row has this `id`.
     */
    public override suspend fun update(obj: DatabaseSingleInputSection): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseSingleInputSection.handle(_connection, obj)
        _result
    }

    /**
     * Only one section type exists, and any new constant must be mapped here for the `when` to
     * compile.
     */
    private fun __SectionType_enumToString(_value: InputSection.SectionType): String = when (_value) {
        InputSection.SectionType.SingleInputSection -> "SingleInputSection"
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
