package com.salesforce.android.smi.database.room.dao.content.component.errorMessage

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorDetail
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ErrorDetailDao_Impl(
  __db: RoomDatabase,
) : ErrorDetailDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseErrorDetail: EntityInsertAdapter<DatabaseErrorDetail>

  private val __deleteAdapterOfDatabaseErrorDetail: EntityDeleteOrUpdateAdapter<DatabaseErrorDetail>

  private val __updateAdapterOfDatabaseErrorDetail: EntityDeleteOrUpdateAdapter<DatabaseErrorDetail>
  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseErrorDetail = object : EntityInsertAdapter<DatabaseErrorDetail>()
        {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseErrorDetail` (`parentErrorMessageId`,`errorMessage`,`id`) VALUES (?,?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorDetail) {
        statement.bindText(1, entity.parentErrorMessageId)
        statement.bindText(2, entity.errorMessage)
        statement.bindLong(3, entity.id)
      }
    }
    this.__deleteAdapterOfDatabaseErrorDetail = object :
        EntityDeleteOrUpdateAdapter<DatabaseErrorDetail>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseErrorDetail` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorDetail) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfDatabaseErrorDetail = object :
        EntityDeleteOrUpdateAdapter<DatabaseErrorDetail>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseErrorDetail` SET `parentErrorMessageId` = ?,`errorMessage` = ?,`id` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorDetail) {
        statement.bindText(1, entity.parentErrorMessageId)
        statement.bindText(2, entity.errorMessage)
        statement.bindLong(3, entity.id)
        statement.bindLong(4, entity.id)
      }
    }
  }

  public override suspend fun insert(obj: DatabaseErrorDetail): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseErrorDetail.insertAndReturnId(_connection, obj)
    _result
  }

  public override suspend fun insert(obj: List<DatabaseErrorDetail>): List<Long> = performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfDatabaseErrorDetail.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: DatabaseErrorDetail): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseErrorDetail.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseErrorDetail): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseErrorDetail.handle(_connection, obj)
    _result
  }

  public override fun readAll(): List<DatabaseErrorDetail> {
    val _sql: String = "SELECT * FROM DatabaseErrorDetail"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfParentErrorMessageId: Int = getColumnIndexOrThrow(_stmt, "parentErrorMessageId")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<DatabaseErrorDetail> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseErrorDetail
          val _tmpParentErrorMessageId: String
          _tmpParentErrorMessageId = _stmt.getText(_columnIndexOfParentErrorMessageId)
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item = DatabaseErrorDetail(_tmpParentErrorMessageId,_tmpErrorMessage,_tmpId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun readByParentErrorMessageId(parentErrorMessageId: String): List<DatabaseErrorDetail> {
    val _sql: String = "SELECT * FROM DatabaseErrorDetail WHERE parentErrorMessageId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentErrorMessageId)
        val _columnIndexOfParentErrorMessageId: Int = getColumnIndexOrThrow(_stmt, "parentErrorMessageId")
        val _columnIndexOfErrorMessage: Int = getColumnIndexOrThrow(_stmt, "errorMessage")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<DatabaseErrorDetail> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseErrorDetail
          val _tmpParentErrorMessageId: String
          _tmpParentErrorMessageId = _stmt.getText(_columnIndexOfParentErrorMessageId)
          val _tmpErrorMessage: String
          _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item = DatabaseErrorDetail(_tmpParentErrorMessageId,_tmpErrorMessage,_tmpId)
          _result.add(_item)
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
