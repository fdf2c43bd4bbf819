package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.experienceType.ExperienceTypeChoicesResponse
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ExperienceTypeResponseDao_Impl(
  __db: RoomDatabase,
) : ExperienceTypeResponseDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseExperienceTypeResponse:
      EntityInsertAdapter<DatabaseExperienceTypeResponse>

  private val __deleteAdapterOfDatabaseExperienceTypeResponse:
      EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeResponse>

  private val __updateAdapterOfDatabaseExperienceTypeResponse:
      EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeResponse>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseExperienceTypeResponse = object :
        EntityInsertAdapter<DatabaseExperienceTypeResponse>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseExperienceTypeResponse` (`id`,`parentEntryId`,`responseType`,`selectedValues`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseExperienceTypeResponse) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentEntryId)
        val _tmp: String = enumToString(entity.responseType)
        statement.bindText(3, _tmp)
        val _tmp_1: String = ExperienceTypeConverter.mapsToString(entity.selectedValues)
        statement.bindText(4, _tmp_1)
      }
    }
    this.__deleteAdapterOfDatabaseExperienceTypeResponse = object :
        EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeResponse>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseExperienceTypeResponse` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseExperienceTypeResponse) {
        statement.bindText(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseExperienceTypeResponse = object :
        EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeResponse>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseExperienceTypeResponse` SET `id` = ?,`parentEntryId` = ?,`responseType` = ?,`selectedValues` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement,
          entity: DatabaseExperienceTypeResponse) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.parentEntryId)
        val _tmp: String = enumToString(entity.responseType)
        statement.bindText(3, _tmp)
        val _tmp_1: String = ExperienceTypeConverter.mapsToString(entity.selectedValues)
        statement.bindText(4, _tmp_1)
        statement.bindText(5, entity.id)
      }
    }
  }

  public override suspend fun insert(obj: DatabaseExperienceTypeResponse): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long =
        __insertAdapterOfDatabaseExperienceTypeResponse.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: List<DatabaseExperienceTypeResponse>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseExperienceTypeResponse.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: DatabaseExperienceTypeResponse): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseExperienceTypeResponse.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseExperienceTypeResponse): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseExperienceTypeResponse.handle(_connection, obj)
    _result
  }

  public override fun readAll(): List<DatabaseExperienceTypeResponse> {
    val _sql: String = "SELECT * FROM DatabaseExperienceTypeResponse"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentEntryId: Int =
            getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfResponseType: Int = getColumnIndexOrThrow(_stmt, "responseType")
        val _columnIndexOfSelectedValues: Int = getColumnIndexOrThrow(_stmt, "selectedValues")
        val _result: MutableList<DatabaseExperienceTypeResponse> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseExperienceTypeResponse
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpResponseType: ExperienceTypeChoicesResponse.ExperienceTypeResponseType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfResponseType)
          _tmpResponseType = stringToEnum(_tmp)
          val _tmpSelectedValues: List<Map<String, Any>>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSelectedValues)
          _tmpSelectedValues = ExperienceTypeConverter.stringToMaps(_tmp_1)
          _item =
              DatabaseExperienceTypeResponse(_tmpId,_tmpParentEntryId,_tmpResponseType,_tmpSelectedValues)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun readByParentEntryId(parentEntryId: String): DatabaseExperienceTypeResponse? {
    val _sql: String =
        "SELECT * FROM DatabaseExperienceTypeResponse WHERE parentEntryId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentEntryId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfParentEntryId: Int =
            getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfResponseType: Int = getColumnIndexOrThrow(_stmt, "responseType")
        val _columnIndexOfSelectedValues: Int = getColumnIndexOrThrow(_stmt, "selectedValues")
        val _result: DatabaseExperienceTypeResponse?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpResponseType: ExperienceTypeChoicesResponse.ExperienceTypeResponseType
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfResponseType)
          _tmpResponseType = stringToEnum(_tmp)
          val _tmpSelectedValues: List<Map<String, Any>>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSelectedValues)
          _tmpSelectedValues = ExperienceTypeConverter.stringToMaps(_tmp_1)
          _result =
              DatabaseExperienceTypeResponse(_tmpId,_tmpParentEntryId,_tmpResponseType,_tmpSelectedValues)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  private fun enumToString(_value: ExperienceTypeChoicesResponse.ExperienceTypeResponseType): String = when (_value) {
    ExperienceTypeChoicesResponse.ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection -> "ExperienceTypeChoicesResponseSelection"
  }

  private fun stringToEnum(_value: String): ExperienceTypeChoicesResponse.ExperienceTypeResponseType = when (_value) {
    "ExperienceTypeChoicesResponseSelection" -> ExperienceTypeChoicesResponse.ExperienceTypeResponseType.ExperienceTypeChoicesResponseSelection
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
