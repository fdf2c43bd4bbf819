package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ExperienceTypeDao_Impl(
  __db: RoomDatabase,
) : ExperienceTypeDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseExperienceType: EntityInsertAdapter<DatabaseExperienceType>

  private val __deleteAdapterOfDatabaseExperienceType:
      EntityDeleteOrUpdateAdapter<DatabaseExperienceType>

  private val __updateAdapterOfDatabaseExperienceType:
      EntityDeleteOrUpdateAdapter<DatabaseExperienceType>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseExperienceType = object :
        EntityInsertAdapter<DatabaseExperienceType>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseExperienceType` (`parentEntryId`,`message`,`values`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceType) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.message)
        val _tmp: String = ExperienceTypeConverter.mapsToString(entity.values)
        statement.bindText(3, _tmp)
      }
    }
    this.__deleteAdapterOfDatabaseExperienceType = object :
        EntityDeleteOrUpdateAdapter<DatabaseExperienceType>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseExperienceType` WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceType) {
        statement.bindText(1, entity.parentEntryId)
      }
    }
    this.__updateAdapterOfDatabaseExperienceType = object :
        EntityDeleteOrUpdateAdapter<DatabaseExperienceType>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseExperienceType` SET `parentEntryId` = ?,`message` = ?,`values` = ? WHERE `parentEntryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceType) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, entity.message)
        val _tmp: String = ExperienceTypeConverter.mapsToString(entity.values)
        statement.bindText(3, _tmp)
        statement.bindText(4, entity.parentEntryId)
      }
    }
  }

  public override suspend fun insert(obj: DatabaseExperienceType): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseExperienceType.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: List<DatabaseExperienceType>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseExperienceType.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: DatabaseExperienceType): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseExperienceType.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseExperienceType): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseExperienceType.handle(_connection, obj)
    _result
  }

  public override fun readAll(): List<DatabaseExperienceType> {
    val _sql: String = "SELECT * FROM DatabaseExperienceType"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfParentEntryId: Int =
            getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfValues: Int = getColumnIndexOrThrow(_stmt, "values")
        val _result: MutableList<DatabaseExperienceType> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseExperienceType
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpValues: List<Map<String, Any>>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfValues)
          _tmpValues = ExperienceTypeConverter.stringToMaps(_tmp)
          _item = DatabaseExperienceType(_tmpParentEntryId,_tmpMessage,_tmpValues)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun readByParentEntryId(parentEntryId: String): DatabaseExperienceType? {
    val _sql: String = "SELECT * FROM DatabaseExperienceType WHERE parentEntryId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentEntryId)
        val _columnIndexOfParentEntryId: Int =
            getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
        val _columnIndexOfValues: Int = getColumnIndexOrThrow(_stmt, "values")
        val _result: DatabaseExperienceType?
        if (_stmt.step()) {
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpMessage: String
          _tmpMessage = _stmt.getText(_columnIndexOfMessage)
          val _tmpValues: List<Map<String, Any>>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfValues)
          _tmpValues = ExperienceTypeConverter.stringToMaps(_tmp)
          _result = DatabaseExperienceType(_tmpParentEntryId,_tmpMessage,_tmpValues)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
