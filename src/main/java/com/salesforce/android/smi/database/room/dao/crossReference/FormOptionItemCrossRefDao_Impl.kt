/*
 * Writes DatabaseFormOptionItemCrossRef rows, which pair a numeric parentSectionId with a text
 * parentId. The constructor builds an insert, a delete and an update adapter, and each one binds
 * those two fields in that order. Each of insert, delete and update hands the entity to one of
 * these adapters inside performSuspending, as a write run in a transaction.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseFormOptionItemCrossRef
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class FormOptionItemCrossRefDao_Impl(
  __db: RoomDatabase,
) : FormOptionItemCrossRefDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseFormOptionItemCrossRef:
      EntityInsertAdapter<DatabaseFormOptionItemCrossRef>

  private val __deleteAdapterOfDatabaseFormOptionItemCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>

  private val __updateAdapterOfDatabaseFormOptionItemCrossRef:
      EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseFormOptionItemCrossRef = object :
        EntityInsertAdapter<DatabaseFormOptionItemCrossRef>() {
      // OR IGNORE skips a pair that clashes with an existing key or constraint; the single insert
      // then reports -1 instead of a row id.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`parentId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseFormOptionItemCrossRef) {
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.parentId)
      }
    }
    this.__deleteAdapterOfDatabaseFormOptionItemCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseFormOptionItemCrossRef` WHERE `parentSectionId` = ? AND `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseFormOptionItemCrossRef) {
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.parentId)
      }
    }
    this.__updateAdapterOfDatabaseFormOptionItemCrossRef = object :
        EntityDeleteOrUpdateAdapter<DatabaseFormOptionItemCrossRef>() {
      // Indexes 3 and 4 repeat the values bound to 1 and 2, so a matched row keeps its content and
      // the result only counts matching rows; OR ABORT undoes the statement if a constraint fails.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`parentId` = ? WHERE `parentSectionId` = ? AND `parentId` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseFormOptionItemCrossRef) {
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.parentId)
        statement.bindLong(3, entity.parentSectionId)
        statement.bindText(4, entity.parentId)
      }
    }
  }

  /**
   * The arguments false and true make this a write that runs inside a transaction.
   */
  public override suspend fun insert(obj: DatabaseFormOptionItemCrossRef): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnId(_connection, obj)
  }

  /**
   * All entities are inserted in one transaction; the ids come back in list order, with -1 for
   * each ignored pair.
   */
  public override suspend fun insert(obj: List<DatabaseFormOptionItemCrossRef>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseFormOptionItemCrossRef.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseFormOptionItemCrossRef): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = __deleteAdapterOfDatabaseFormOptionItemCrossRef.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseFormOptionItemCrossRef): Int =
      performSuspending(__db, false, true) { _connection ->
    var _result: Int = __updateAdapterOfDatabaseFormOptionItemCrossRef.handle(_connection, obj)
    _result
  }

  public companion object {
    /**
     * No type converters are needed for one Long column and one String column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
