/*
 * Implements the option-item DAO on a Room database using three prepared-statement adapters for
 * insert, delete and update, plus two hand-written SELECT readers. Writes run through
 * performSuspending in write mode. Each write hands the entity to an adapter, which binds its
 * fields to positional parameters and turns the format type and the experience-type list into text
 * through the converters. Reads resolve column positions by name, step the cursor and rebuild each
 * DatabaseOptionItem field by field, mapping SQL NULL to Kotlin null for the nullable columns.
 * Delete and update match a row on the pair optionId and parentId.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat.FormatType

import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length")
class OptionItemDao_Impl(
    private val __db: RoomDatabase,
) : OptionItemDao() {
    /**
     * INSERT OR IGNORE means a row that conflicts with an existing key is skipped silently instead
     * of failing the call, so inserting the same item twice leaves the first copy in place.
     */
    private val __insertAdapterOfDatabaseOptionItem: EntityInsertAdapter<DatabaseOptionItem> = object : EntityInsertAdapter<DatabaseOptionItem>() {
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseOptionItem` (`optionId`,`title`,`type`,`sortId`,`optionValue`," +
            "`experienceTypeValue`,`parentId`) VALUES (?,?,?,?,?,?,?)"

        protected override fun bind(
            statement: SQLiteStatement,
            entity: DatabaseOptionItem,
        ) {
            // Indexes 1 to 7 follow the column order in the INSERT text; reordering one side
            // without the other would store values in the wrong columns.
            statement.bindText(1, entity.optionId)
            // title and optionValue are nullable, so they need an explicit bindNull; bindText
            // takes a non-null String.
            if (entity.title == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, entity.title)
            }
            // The format type is stored in the text form from FormatTypeConverter, the same form
            // stringToType reads back in read and readAll.
            statement.bindText(3, FormatTypeConverter.typeToString(entity.type))
            // sortId is an Int widened to Long for SQLite's integer binding; the readers narrow it
            // back with toInt.
            statement.bindLong(4, entity.sortId.toLong())
            if (entity.optionValue == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, entity.optionValue)
            }
            // The list of experience-type maps is serialized into one text value, and a null
            // result from the converter is stored as SQL NULL.
            val _tmp: String? = ExperienceTypeConverter.mapsToString(entity.experienceTypeValue)
            if (_tmp == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp)
            }
            statement.bindText(7, entity.parentId)
        }
    }

    /**
     * Removes only the row whose optionId and parentId both match, so the same optionId under
     * another parent is kept; handle reports the number of rows removed, 0 when nothing matches.
     */
    private val __deleteAdapterOfDatabaseOptionItem: EntityDeleteOrUpdateAdapter<DatabaseOptionItem> =
        object : EntityDeleteOrUpdateAdapter<DatabaseOptionItem>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseOptionItem` WHERE `optionId` = ? AND `parentId` = ?"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: DatabaseOptionItem,
            ) {
                statement.bindText(1, entity.optionId)
                statement.bindText(2, entity.parentId)
            }
        }

    /**
     * UPDATE OR ABORT rewrites every column of the row found by optionId and parentId, and a
     * constraint conflict aborts the statement and surfaces as an exception.
     */
    private val __updateAdapterOfDatabaseOptionItem: EntityDeleteOrUpdateAdapter<DatabaseOptionItem> =
        object : EntityDeleteOrUpdateAdapter<DatabaseOptionItem>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseOptionItem` SET `optionId` = ?,`title` = ?,`type` = ?,`sortId` = ?,`optionValue` = ?," +
                "`experienceTypeValue` = ?,`parentId` = ? WHERE `optionId` = ? AND `parentId` = ?"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: DatabaseOptionItem,
            ) {
                statement.bindText(1, entity.optionId)
                if (entity.title == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, entity.title)
                }
                statement.bindText(3, FormatTypeConverter.typeToString(entity.type))
                statement.bindLong(4, entity.sortId.toLong())
                if (entity.optionValue == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, entity.optionValue)
                }
                val _tmp: String? = ExperienceTypeConverter.mapsToString(entity.experienceTypeValue)
                if (_tmp == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmp)
                }
                statement.bindText(7, entity.parentId)
                // Indexes 8 and 9 fill the WHERE clause with the entity's own key, so the key
                // columns set at 1 and 7 get the values they already hold. An item whose key was
                // changed matches no row, and update returns 0.
                statement.bindText(8, entity.optionId)
                statement.bindText(9, entity.parentId)
            }
        }

    /**
     * The flags mean not read-only and inside a transaction, so the insert runs as a write on the
     * connection.
     */
    override suspend fun insert(obj: DatabaseOptionItem): Long =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDatabaseOptionItem.insertAndReturnId(_connection, obj)
        }

    /**
     * The whole list is inserted within one transaction, and the returned ids follow the order of
     * the input list.
     */
    override suspend fun insert(obj: List<DatabaseOptionItem>): List<Long> =
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfDatabaseOptionItem.insertAndReturnIdsList(_connection, obj)
        }

    /**
     * Returns the count from the delete adapter: 1 when the optionId and parentId pair exists, 0
     * otherwise.
     */
    override suspend fun delete(obj: DatabaseOptionItem): Int =
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfDatabaseOptionItem.handle(_connection, obj)
        }

    /**
     * Returns the number of rows changed, 0 when no row has the entity's optionId and parentId.
     */
    override suspend fun update(obj: DatabaseOptionItem): Int =
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfDatabaseOptionItem.handle(_connection, obj)
        }

    /**
     * Looks up by optionId alone, while delete and update also use parentId. If several parents
     * share an optionId, only the first row stepped is returned, and null when none match. It runs
     * read-only without a transaction.
     */
    override suspend fun read(optionId: String): DatabaseOptionItem? =
        performSuspending(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM DatabaseOptionItem WHERE optionId = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex = 1
                _stmt.bindText(_argIndex, optionId)
                // Positions are resolved by name because SELECT * fixes no column order; a missing
                // column throws instead of reading the wrong field.
                val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfSortId: Int = getColumnIndexOrThrow(_stmt, "sortId")
                val _columnIndexOfOptionValue: Int = getColumnIndexOrThrow(_stmt, "optionValue")
                val _columnIndexOfExperienceTypeValue: Int = getColumnIndexOrThrow(_stmt, "experienceTypeValue")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
                val _result: DatabaseOptionItem?
                if (_stmt.step()) {
                    val _tmpOptionId: String
                    // optionId, type and parentId are read without a null check, matching the
                    // non-null binds on the write side.
                    _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpType: FormatType
                    _tmpType = FormatTypeConverter.stringToType(_stmt.getText(_columnIndexOfType))
                    val _tmpSortId: Int
                    _tmpSortId = _stmt.getLong(_columnIndexOfSortId).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(_columnIndexOfOptionValue)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(_columnIndexOfOptionValue)
                    }
                    // The stored text, or null when the column is NULL, goes through stringToMaps
                    // to rebuild the list of maps.
                    val _tmpExperienceTypeValue: List<Map<String, Any>>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfExperienceTypeValue)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfExperienceTypeValue)
                    }
                    _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmp)
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                    _result =
                        DatabaseOptionItem(
                            _tmpOptionId,
                            _tmpTitle,
                            _tmpType,
                            _tmpSortId,
                            _tmpOptionValue,
                            _tmpExperienceTypeValue,
                            _tmpParentId,
                        )
                } else {
                    // When no row matches, step returns false and the result stays null.
                    _result = null
                }
                _result
            }
        }

    /**
     * Returns every option item across all parents in cursor order, and an empty list when the
     * table has no rows.
     */
    override suspend fun readAll(): List<DatabaseOptionItem> =
        performSuspending(__db, true, false) { _connection ->
            val _sql: String = "SELECT * FROM DatabaseOptionItem"
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfOptionId: Int = getColumnIndexOrThrow(_stmt, "optionId")
                val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfSortId: Int = getColumnIndexOrThrow(_stmt, "sortId")
                val _columnIndexOfOptionValue: Int = getColumnIndexOrThrow(_stmt, "optionValue")
                val _columnIndexOfExperienceTypeValue: Int = getColumnIndexOrThrow(_stmt, "experienceTypeValue")
                val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
                // Column indexes are resolved once before the loop and reused for every row.
                val _result: MutableList<DatabaseOptionItem> = mutableListOf()
                // Each step decodes the current row the same way read does and appends one item.
                while (_stmt.step()) {
                    val _item: DatabaseOptionItem
                    val _tmpOptionId: String
                    _tmpOptionId = _stmt.getText(_columnIndexOfOptionId)
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    val _tmpType: FormatType
                    _tmpType = FormatTypeConverter.stringToType(_stmt.getText(_columnIndexOfType))
                    val _tmpSortId: Int
                    _tmpSortId = _stmt.getLong(_columnIndexOfSortId).toInt()
                    val _tmpOptionValue: String?
                    if (_stmt.isNull(_columnIndexOfOptionValue)) {
                        _tmpOptionValue = null
                    } else {
                        _tmpOptionValue = _stmt.getText(_columnIndexOfOptionValue)
                    }
                    val _tmpExperienceTypeValue: List<Map<String, Any>>?
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfExperienceTypeValue)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfExperienceTypeValue)
                    }
                    _tmpExperienceTypeValue = ExperienceTypeConverter.stringToMaps(_tmp)
                    val _tmpParentId: String
                    _tmpParentId = _stmt.getText(_columnIndexOfParentId)
                    _item =
                        DatabaseOptionItem(
                            _tmpOptionId,
                            _tmpTitle,
                            _tmpType,
                            _tmpSortId,
                            _tmpOptionValue,
                            _tmpExperienceTypeValue,
                            _tmpParentId,
                        )
                    _result.add(_item)
                }
                _result
            }
        }

    companion object {
        /**
         * Returns an empty list because the converters here are called directly as objects, so no
         * converter instances need to be supplied.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
