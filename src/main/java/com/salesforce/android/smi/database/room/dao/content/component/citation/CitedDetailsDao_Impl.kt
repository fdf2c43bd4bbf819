/*
 * Stores DatabaseCitedDetails rows, each holding a parentId and a citation type, through three
 * prepared-statement adapters for insert, delete and update. Each public suspend method runs its
 * adapter on a write connection inside one transaction opened by performSuspending. The enum type
 * is written as text by a private mapper. Delete and update both find the row by parentId alone.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType

import kotlin.reflect.KClass

@Suppress("ktlint", "DEPRECATION", "REDUNDANT_PROJECTION")
public class CitedDetailsDao_Impl(
  private val __db: RoomDatabase,
) : CitedDetailsDao() {
  /**
   * Conflicting inserts are skipped rather than raising an error, so insertAndReturnId gives -1
   * for an ignored row.
   */
  private val __insertAdapterOfDatabaseCitedDetails: EntityInsertAdapter<DatabaseCitedDetails> =
      object : EntityInsertAdapter<DatabaseCitedDetails>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseCitedDetails` (`parentId`,`citedDetailsType`) VALUES (?,?)"

    // Placeholder order must match the column list in the query: 1 is parentId and 2 is the type
    // name.
    protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedDetails) {
      statement.bindLong(1, entity.parentId)
      statement.bindText(2, __CitedDetailsType_enumToString(entity.citedDetailsType))
    }
  }

  private val __deleteAdapterOfDatabaseCitedDetails: EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>
      = object : EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>() {
    protected override fun createQuery(): String =
        "DELETE FROM `DatabaseCitedDetails` WHERE `parentId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedDetails) {
      statement.bindLong(1, entity.parentId)
    }
  }

  /**
   * The WHERE key is bound to the same parentId as the SET value, so an update rewrites the type
   * of that row and never moves it to another parentId. OR ABORT makes a constraint clash end the
   * statement with an error.
   */
  private val __updateAdapterOfDatabaseCitedDetails: EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>
      = object : EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseCitedDetails` SET `parentId` = ?,`citedDetailsType` = ? WHERE `parentId` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedDetails) {
      statement.bindLong(1, entity.parentId)
      statement.bindText(2, __CitedDetailsType_enumToString(entity.citedDetailsType))
      statement.bindLong(3, entity.parentId)
    }
  }

  public override suspend fun insert(obj: DatabaseCitedDetails): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseCitedDetails.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * The whole list is inserted in one transaction, and the returned ids follow the list order,
   * with -1 for each ignored row.
   */
  public override suspend fun insert(obj: List<DatabaseCitedDetails>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseCitedDetails.insertAndReturnIdsList(_connection, obj)
    _result
  }

  public override suspend fun delete(obj: DatabaseCitedDetails): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    // handle returns the number of rows the DELETE removed, so 0 means no row had this parentId.
    _result += __deleteAdapterOfDatabaseCitedDetails.handle(_connection, obj)
    _result
  }

  public override suspend fun update(obj: DatabaseCitedDetails): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseCitedDetails.handle(_connection, obj)
    _result
  }

  /**
   * This exhaustive when maps each constant to its name as stored text, for example InlineMetadata
   * becomes "InlineMetadata". Adding a constant stops this from compiling until a matching branch
   * is added.
   */
  private fun __CitedDetailsType_enumToString(_value: CitedDetailsType): String = when (_value) {
    CitedDetailsType.InlineMetadata -> "InlineMetadata"
  }

  public companion object {
    /**
     * The list is empty because the only non-numeric column, the enum, is mapped by the private
     * function above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
