package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel

import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName",
        "UNCHECKED_CAST", "LocalVariableName"])
public class CarouselDao_Impl(
  __db: RoomDatabase,
) : CarouselDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseCarousel: EntityInsertAdapter<DatabaseCarousel>

  private val __deleteAdapterOfDatabaseCarousel: EntityDeleteOrUpdateAdapter<DatabaseCarousel>

  private val __updateAdapterOfDatabaseCarousel: EntityDeleteOrUpdateAdapter<DatabaseCarousel>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseCarousel = object : EntityInsertAdapter<DatabaseCarousel>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseCarousel` (`parentEntryId`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCarousel) {
        statement.bindText(1, entity.parentEntryId)
      }
    }
    this.__deleteAdapterOfDatabaseCarousel = object : EntityDeleteOrUpdateAdapter<DatabaseCarousel>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseCarousel` WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCarousel) {
        statement.bindText(1, entity.parentEntryId)
      }
    }
    this.__updateAdapterOfDatabaseCarousel = object : EntityDeleteOrUpdateAdapter<DatabaseCarousel>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseCarousel` SET `parentEntryId` = ? WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseCarousel) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.parentEntryId)
      }
    }
  }

  public override suspend fun insert(obj: DatabaseCarousel): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseCarousel.insertAndReturnId(_connection, obj)
  }

  public override suspend fun insert(obj: List<DatabaseCarousel>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseCarousel.insertAndReturnIdsList(_connection, obj)
  }

  public override suspend fun delete(obj: DatabaseCarousel): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseCarousel.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseCarousel): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseCarousel.handle(_connection, obj)
    _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
