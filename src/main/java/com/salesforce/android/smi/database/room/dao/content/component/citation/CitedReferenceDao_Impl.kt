/*
 * Persists DatabaseCitedReference rows through insert, delete and update statement adapters. Each
 * row holds a parentId, a reference type, a URL, and an optional record id and label. Each public
 * suspend method runs one adapter on a write connection inside a transaction. Delete and update
 * select the row by parentId, and the type enum is stored as its name text through a private
 * mapper.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

import kotlin.reflect.KClass

@Suppress("ktlint", "DEPRECATION", "REDUNDANT_PROJECTION")
public class CitedReferenceDao_Impl(
  private val __db: RoomDatabase,
) : CitedReferenceDao() {
  /**
   * Conflicting rows are skipped, so insertAndReturnId yields -1 instead of an error when the
   * insert is ignored.
   */
  private val __insertAdapterOfDatabaseCitedReference: EntityInsertAdapter<DatabaseCitedReference> =
      object : EntityInsertAdapter<DatabaseCitedReference>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseCitedReference` (`parentId`,`citedReferenceType`,`url`,`recordId`,`label`) VALUES (?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedReference) {
      statement.bindLong(1, entity.parentId)
      statement.bindText(2, __CitedReferenceType_enumToString(entity.citedReferenceType))
      // url is bound directly as text with no null branch. recordId and label, by contrast, become
      // SQL NULL when absent.
      statement.bindText(3, entity.url)
      val _tmpRecordId: String? = entity.recordId
      if (_tmpRecordId == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpRecordId)
      }
      val _tmpLabel: String? = entity.label
      if (_tmpLabel == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpLabel)
      }
    }
  }

  private val __deleteAdapterOfDatabaseCitedReference: EntityDeleteOrUpdateAdapter<DatabaseCitedReference>
      = object : EntityDeleteOrUpdateAdapter<DatabaseCitedReference>() {
    protected override fun createQuery(): String =
        "DELETE FROM `DatabaseCitedReference` WHERE `parentId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedReference) {
      statement.bindLong(1, entity.parentId)
    }
  }

  /**
   * The WHERE clause uses the same parentId as the SET value, so the row keeps its parentId and
   * gets a new type, url, recordId and label. OR ABORT makes a constraint clash fail the call and
   * its transaction.
   */
  private val __updateAdapterOfDatabaseCitedReference: EntityDeleteOrUpdateAdapter<DatabaseCitedReference>
      = object : EntityDeleteOrUpdateAdapter<DatabaseCitedReference>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseCitedReference` SET `parentId` = ?,`citedReferenceType` = ?,`url` = ?,`recordId` = ?,`label` = ? WHERE `parentId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedReference) {
      statement.bindLong(1, entity.parentId)
      statement.bindText(2, __CitedReferenceType_enumToString(entity.citedReferenceType))
      statement.bindText(3, entity.url)
      val _tmpRecordId: String? = entity.recordId
      if (_tmpRecordId == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpRecordId)
      }
      val _tmpLabel: String? = entity.label
      if (_tmpLabel == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpLabel)
      }
      // The sixth placeholder is the key, bound after the five column values.
      statement.bindLong(6, entity.parentId)
    }
  }

  public override suspend fun insert(obj: DatabaseCitedReference): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseCitedReference.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The list is inserted in a single transaction. Ids are returned in list order, with -1 for each
   * skipped row.
   */
  public override suspend fun insert(obj: List<DatabaseCitedReference>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseCitedReference.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: DatabaseCitedReference): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    // This is the number of rows removed: 0 when no row has this parentId.
    _result += __deleteAdapterOfDatabaseCitedReference.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseCitedReference): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    // This is the number of rows changed. 0 means no row has this parentId, and the entity is not
    // inserted in that case.
    _result += __updateAdapterOfDatabaseCitedReference.handle(_connection, obj)
    _result
  }

  /**
   * This exhaustive when maps each constant to its name, for example Link becomes "Link". A new
   * constant needs a branch here before the code compiles.
   */
  private fun __CitedReferenceType_enumToString(_value: CitedReferenceType): String = when (_value) {
    CitedReferenceType.Link -> "Link"
  }

  public companion object {
    /**
     * The list is empty because the enum is mapped by the private function and every other column
     * is bound as text or a number.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
