/*
 * Stores pre-chat form fields in the DatabasePreChatField table and reads them back, either alone
 * or paired with the choice-list values linked to their conversation. Three statement adapters are
 * built once in init and handle insert, delete and update; each binds an entity's columns by
 * position, while the read methods map result rows back by column name. Enums are stored as their
 * exact constant names and converted both ways by private when-tables, booleans as 1 or 0, and the
 * conversation UUID as a blob. Single rows are always matched by name and conversationId together.
 * The relation read steps its query twice: first to collect conversation keys, then, after one
 * batch query fills a map of value lists, again to build the results.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabasePreChatFieldWithChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Implements PreChatFieldDao against the RoomDatabase passed in. The suspending methods run
 * through performSuspending, and the one blocking read runs through performBlocking. Writes pass
 * the flags (false, true), meaning not read-only and inside a transaction; reads pass (true,
 * false).
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE")
public class PreChatFieldDao_Impl(
  __db: RoomDatabase,
) : PreChatFieldDao() {
  /**
   * Database handle that every method opens its connection through; it is set once in init and
   * never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Reused for both insert overloads so the INSERT text and binding order are defined in one
   * place.
   */
  private val __insertAdapterOfDatabasePreChatField: EntityInsertAdapter<DatabasePreChatField>

  /**
   * Deletes one row chosen by the entity's name and conversationId; every other field of the
   * entity is ignored.
   */
  private val __deleteAdapterOfDatabasePreChatField: EntityDeleteOrUpdateAdapter<DatabasePreChatField>

  /**
   * Rewrites every column of the row whose name and conversationId match the entity.
   */
  private val __updateAdapterOfDatabasePreChatField: EntityDeleteOrUpdateAdapter<DatabasePreChatField>

  /**
   * The adapters are assigned here rather than at their declarations so they exist before any DAO
   * method can run.
   */
  init {
    this.__db = __db
    // INSERT OR IGNORE leaves an existing row untouched when a new row conflicts with it, so
    // inserting the same field twice does not overwrite the first copy. In Room's convention,
    // insertAndReturnId then reports -1 for the skipped row.
    this.__insertAdapterOfDatabasePreChatField = object : EntityInsertAdapter<DatabasePreChatField>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter positions 1 to 11 must follow the column list in createQuery. Booleans become 1
      // or 0, enums become their name strings, and labels contributes only its display text. For
      // example, required = true with isHidden = false binds 1 at position 4 and 0 at position 8.
      protected override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
        statement.bindText(1, entity.name)
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, __PreChatFieldType_enumToString(entity.type))
        val _tmp: Int = if (entity.required) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.maxLength.toLong())
        statement.bindText(6, entity.userInput)
        statement.bindText(7, __PreChatErrorType_enumToString(entity.errorType))
        val _tmp_1: Int = if (entity.isHidden) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        statement.bindBlob(9, convertUUIDToByte(entity.conversationId))
        val _tmpChoiceListId: String? = entity.choiceListId
        if (_tmpChoiceListId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpChoiceListId)
        }
        statement.bindText(11, entity.labels.display)
      }
    }
    // Rows are identified by the pair (name, conversationId), so fields with the same name in
    // different conversations are separate rows.
    this.__deleteAdapterOfDatabasePreChatField = object : EntityDeleteOrUpdateAdapter<DatabasePreChatField>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
        statement.bindText(1, entity.name)
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
      }
    }
    // UPDATE OR ABORT stops the statement when a constraint is violated, instead of ignoring or
    // replacing the conflicting row.
    this.__updateAdapterOfDatabasePreChatField = object : EntityDeleteOrUpdateAdapter<DatabasePreChatField>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?"

      // Positions 1 to 11 set the new values and positions 12 and 13 select the row. All of them
      // are read from the same entity, so this update can never rename a field or move it to
      // another conversation. It only rewrites the row that already has that key, and it changes
      // nothing if no such row exists.
      protected override fun bind(statement: SQLiteStatement, entity: DatabasePreChatField) {
        statement.bindText(1, entity.name)
        statement.bindLong(2, entity.order.toLong())
        statement.bindText(3, __PreChatFieldType_enumToString(entity.type))
        val _tmp: Int = if (entity.required) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindLong(5, entity.maxLength.toLong())
        statement.bindText(6, entity.userInput)
        statement.bindText(7, __PreChatErrorType_enumToString(entity.errorType))
        val _tmp_1: Int = if (entity.isHidden) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        statement.bindBlob(9, convertUUIDToByte(entity.conversationId))
        val _tmpChoiceListId: String? = entity.choiceListId
        if (_tmpChoiceListId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpChoiceListId)
        }
        statement.bindText(11, entity.labels.display)
        // The WHERE key is bound from the entity itself, which is why the update returns 0 when
        // the stored row has a different name or conversationId.
        statement.bindText(12, entity.name)
        statement.bindBlob(13, convertUUIDToByte(entity.conversationId))
      }
    }
  }

  /**
   * Returns the row id that the insert adapter reports for the single entity.
   */
  public override suspend fun insert(obj: DatabasePreChatField): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabasePreChatField.insertAndReturnId(_connection, obj)
  }

  /**
   * Inserts every entity in one transaction and returns one id per input, in input order. A
   * conflicting element is skipped under OR IGNORE rather than failing the whole batch.
   */
  public override suspend fun insert(obj: List<DatabasePreChatField>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabasePreChatField.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * The result is the number of rows deleted: 0 when no row matches the key, and otherwise 1 for a
   * unique key.
   */
  public override suspend fun delete(obj: DatabasePreChatField): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabasePreChatField.handle(_connection, obj)
    _result
  }

  /**
   * Returns how many rows changed, so a caller can detect an update that missed with a result of
   * 0.
   */
  public override suspend fun update(obj: DatabasePreChatField): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabasePreChatField.handle(_connection, obj)
    _result
  }

  /**
   * Finds the field with this name in this conversation, or returns null. The UUID is bound as a
   * blob, the same way it was written, so the comparison works byte for byte.
   */
  public override suspend fun read(conversationId: UUID, name: String): DatabasePreChatField? = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabasePreChatField WHERE conversationId = ? AND name = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      _argIndex = 2
      _stmt.bindText(_argIndex, name)
      // Columns are looked up by name because the query uses SELECT *. A missing column throws
      // here before any row is read.
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
      val _columnIndexOfMaxLength: Int = getColumnIndexOrThrow(_stmt, "maxLength")
      val _columnIndexOfUserInput: Int = getColumnIndexOrThrow(_stmt, "userInput")
      val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
      val _columnIndexOfIsHidden: Int = getColumnIndexOrThrow(_stmt, "isHidden")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfDisplay: Int = getColumnIndexOrThrow(_stmt, "display")
      val _result: DatabasePreChatField?
      if (_stmt.step()) {
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpOrder: Int
        // Stored integers are read as Long and narrowed with toInt, which truncates any value
        // outside the Int range.
        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmpType: PreChatFieldType
        _tmpType = __PreChatFieldType_stringToEnum(_stmt.getText(_columnIndexOfType))
        val _tmpRequired: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRequired).toInt()
        // Any nonzero stored value counts as true, not only 1.
        _tmpRequired = _tmp != 0
        val _tmpMaxLength: Int
        _tmpMaxLength = _stmt.getLong(_columnIndexOfMaxLength).toInt()
        val _tmpUserInput: String
        _tmpUserInput = _stmt.getText(_columnIndexOfUserInput)
        val _tmpErrorType: PreChatErrorType
        _tmpErrorType = __PreChatErrorType_stringToEnum(_stmt.getText(_columnIndexOfErrorType))
        val _tmpIsHidden: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsHidden).toInt()
        _tmpIsHidden = _tmp_1 != 0
        val _tmpConversationId: UUID
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        val _tmpChoiceListId: String?
        if (_stmt.isNull(_columnIndexOfChoiceListId)) {
          _tmpChoiceListId = null
        } else {
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        }
        val _tmpLabels: PreChatLabels
        val _tmpDisplay: String
        _tmpDisplay = _stmt.getText(_columnIndexOfDisplay)
        // Only the display text is persisted, so the PreChatLabels object is rebuilt from that
        // single string.
        _tmpLabels = PreChatLabels(_tmpDisplay)
        _result = DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId)
      } else {
        _result = null
      }
      _result
    } finally {
      // The statement is closed in finally so it is released even when a decode step throws, for
      // example on an unknown enum name.
      _stmt.close()
    }
  }

  /**
   * Returns every field of one conversation in the order the database yields them; rows are not
   * sorted by the order column. A conversation with no fields returns an empty list, not null.
   */
  public override suspend fun read(conversationId: UUID): List<DatabasePreChatField> = performSuspending(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabasePreChatField WHERE conversationId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
      val _columnIndexOfMaxLength: Int = getColumnIndexOrThrow(_stmt, "maxLength")
      val _columnIndexOfUserInput: Int = getColumnIndexOrThrow(_stmt, "userInput")
      val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
      val _columnIndexOfIsHidden: Int = getColumnIndexOrThrow(_stmt, "isHidden")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfDisplay: Int = getColumnIndexOrThrow(_stmt, "display")
      val _result: MutableList<DatabasePreChatField> = mutableListOf()
      // Each step yields one row, which is decoded exactly like the single-row read and appended
      // to the list.
      while (_stmt.step()) {
        val _item: DatabasePreChatField
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpOrder: Int
        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmpType: PreChatFieldType
        _tmpType = __PreChatFieldType_stringToEnum(_stmt.getText(_columnIndexOfType))
        val _tmpRequired: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRequired).toInt()
        _tmpRequired = _tmp != 0
        val _tmpMaxLength: Int
        _tmpMaxLength = _stmt.getLong(_columnIndexOfMaxLength).toInt()
        val _tmpUserInput: String
        _tmpUserInput = _stmt.getText(_columnIndexOfUserInput)
        val _tmpErrorType: PreChatErrorType
        _tmpErrorType = __PreChatErrorType_stringToEnum(_stmt.getText(_columnIndexOfErrorType))
        val _tmpIsHidden: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsHidden).toInt()
        _tmpIsHidden = _tmp_1 != 0
        val _tmpConversationId: UUID
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        val _tmpChoiceListId: String?
        if (_stmt.isNull(_columnIndexOfChoiceListId)) {
          _tmpChoiceListId = null
        } else {
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        }
        val _tmpLabels: PreChatLabels
        val _tmpDisplay: String
        _tmpDisplay = _stmt.getText(_columnIndexOfDisplay)
        _tmpLabels = PreChatLabels(_tmpDisplay)
        _item = DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads every field in the table together with its choice-list values. It blocks the calling
   * thread and runs as a read-only transaction, so both passes over the rows and the relation
   * query see the same data.
   */
  public override fun getDatabasePreChatFieldWithChoiceList(): List<DatabasePreChatFieldWithChoiceList> = performBlocking(__db, true, true) { _connection ->
    val _sql: String = "SELECT * FROM DatabasePreChatField"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfRequired: Int = getColumnIndexOrThrow(_stmt, "required")
      val _columnIndexOfMaxLength: Int = getColumnIndexOrThrow(_stmt, "maxLength")
      val _columnIndexOfUserInput: Int = getColumnIndexOrThrow(_stmt, "userInput")
      val _columnIndexOfErrorType: Int = getColumnIndexOrThrow(_stmt, "errorType")
      val _columnIndexOfIsHidden: Int = getColumnIndexOrThrow(_stmt, "isHidden")
      val _columnIndexOfConversationId: Int = getColumnIndexOrThrow(_stmt, "conversationId")
      val _columnIndexOfChoiceListId: Int = getColumnIndexOrThrow(_stmt, "choiceListId")
      val _columnIndexOfDisplay: Int = getColumnIndexOrThrow(_stmt, "display")
      // Maps each distinct conversationId blob to a list that the relation fetch will fill.
      // ByteArrayWrapper gives the keys content equality, because plain byte arrays compare by
      // identity and equal UUID blobs would otherwise become separate keys.
      val _collectionConversationId: ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>> = ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>>()
      while (_stmt.step()) {
        val _tmpKey: ByteArrayWrapper
        _tmpKey = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfConversationId))
        // The duplicate check keeps one shared list per conversation. For example, three fields in
        // the same conversation produce one map entry.
        if (!_collectionConversationId.containsKey(_tmpKey)) {
          _collectionConversationId.put(_tmpKey, mutableListOf())
        }
      }
      // The first pass used up the result rows, so the statement is reset to read them again from
      // the start.
      _stmt.reset()
      // This must run before the second pass so that every list is filled by the time it is
      // attached to a field.
      __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection, _collectionConversationId)
      val _result: MutableList<DatabasePreChatFieldWithChoiceList> = mutableListOf()
      while (_stmt.step()) {
        val _item: DatabasePreChatFieldWithChoiceList
        val _tmpDatabasePreChatField: DatabasePreChatField
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpOrder: Int
        _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
        val _tmpType: PreChatFieldType
        _tmpType = __PreChatFieldType_stringToEnum(_stmt.getText(_columnIndexOfType))
        val _tmpRequired: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfRequired).toInt()
        _tmpRequired = _tmp != 0
        val _tmpMaxLength: Int
        _tmpMaxLength = _stmt.getLong(_columnIndexOfMaxLength).toInt()
        val _tmpUserInput: String
        _tmpUserInput = _stmt.getText(_columnIndexOfUserInput)
        val _tmpErrorType: PreChatErrorType
        _tmpErrorType = __PreChatErrorType_stringToEnum(_stmt.getText(_columnIndexOfErrorType))
        val _tmpIsHidden: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfIsHidden).toInt()
        _tmpIsHidden = _tmp_1 != 0
        val _tmpConversationId: UUID
        _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
        val _tmpChoiceListId: String?
        if (_stmt.isNull(_columnIndexOfChoiceListId)) {
          _tmpChoiceListId = null
        } else {
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
        }
        val _tmpLabels: PreChatLabels
        val _tmpDisplay: String
        _tmpDisplay = _stmt.getText(_columnIndexOfDisplay)
        _tmpLabels = PreChatLabels(_tmpDisplay)
        _tmpDatabasePreChatField = DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId)
        val _tmpChoiceListValuesCollection: MutableList<DatabaseChoiceListValue>
        val _tmpKey_1: ByteArrayWrapper
        _tmpKey_1 = ByteArrayWrapper(_stmt.getBlob(_columnIndexOfConversationId))
        // getValue cannot fail here, because the first pass added every conversationId the second
        // pass reads. Fields that share a conversationId receive the same list object, which holds
        // all values linked to that conversation regardless of each field's own choiceListId.
        _tmpChoiceListValuesCollection = _collectionConversationId.getValue(_tmpKey_1)
        _item = DatabasePreChatFieldWithChoiceList(_tmpDatabasePreChatField,_tmpChoiceListValuesCollection)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes all fields of one conversation in a single statement and returns the number of rows
   * removed, read from the connection's change count after the step.
   */
  public override suspend fun delete(conversationId: UUID): Int = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM DatabasePreChatField WHERE conversationId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindBlob(_argIndex, convertUUIDToByte(conversationId))
      // Stepping once runs the DELETE; it produces no result rows.
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * The strings written here must match the cases in __PreChatFieldType_stringToEnum exactly, or
   * rows that were written cannot be read back.
   */
  private fun __PreChatFieldType_enumToString(_value: PreChatFieldType): String = when (_value) {
    PreChatFieldType.Email -> "Email"
    PreChatFieldType.Text -> "Text"
    PreChatFieldType.Number -> "Number"
    PreChatFieldType.Phone -> "Phone"
    PreChatFieldType.Checkbox -> "Checkbox"
    PreChatFieldType.ChoiceList -> "ChoiceList"
  }

  /**
   * This table and __PreChatErrorType_stringToEnum must stay in step, for the same reason.
   */
  private fun __PreChatErrorType_enumToString(_value: PreChatErrorType): String = when (_value) {
    PreChatErrorType.EmailFormat -> "EmailFormat"
    PreChatErrorType.NumberFormat -> "NumberFormat"
    PreChatErrorType.PhoneFormat -> "PhoneFormat"
    PreChatErrorType.RequiredField -> "RequiredField"
    PreChatErrorType.MaxLength -> "MaxLength"
    PreChatErrorType.RequiresTermsAccepted -> "RequiresTermsAccepted"
    PreChatErrorType.None -> "None"
  }

  /**
   * Any stored text that matches no case, including a different letter case, throws
   * IllegalArgumentException and aborts the whole read.
   */
  private fun __PreChatFieldType_stringToEnum(_value: String): PreChatFieldType = when (_value) {
    "Email" -> PreChatFieldType.Email
    "Text" -> PreChatFieldType.Text
    "Number" -> PreChatFieldType.Number
    "Phone" -> PreChatFieldType.Phone
    "Checkbox" -> PreChatFieldType.Checkbox
    "ChoiceList" -> PreChatFieldType.ChoiceList
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Decodes errorType text; an unknown value throws, just as in the field-type decoder.
   */
  private fun __PreChatErrorType_stringToEnum(_value: String): PreChatErrorType = when (_value) {
    "EmailFormat" -> PreChatErrorType.EmailFormat
    "NumberFormat" -> PreChatErrorType.NumberFormat
    "PhoneFormat" -> PreChatErrorType.PhoneFormat
    "RequiredField" -> PreChatErrorType.RequiredField
    "MaxLength" -> PreChatErrorType.MaxLength
    "RequiresTermsAccepted" -> PreChatErrorType.RequiresTermsAccepted
    "None" -> PreChatErrorType.None
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Fills each list in the map with the DatabaseChoiceListValue rows linked to that conversation.
   * Values are found through the DatabaseChoiceListCrossRef junction table, filtered by
   * conversationId and joined on choiceListId. An empty map returns at once without running a
   * query.
   */
  private fun __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection: SQLiteConnection, _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseChoiceListValue>>) {
    val _keySet: Set<ByteArrayWrapper> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // One placeholder is bound per key, so maps with more than 999 keys are split into smaller
    // maps, and this method runs on each so every query stays under that parameter count.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseChoiceListValueAscomSalesforceAndroidSmiDatabaseRoomModelPrechatChoicelistDatabaseChoiceListValue(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The junction's conversationId is selected last, after the seven value columns, so it can
    // serve as the map key for each row.
    _stringBuilder.append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (")
    val _inputSize: Int = _keySet.size
    // Appends one ? per key, separated by commas. For example, two keys give IN (?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    var _argIndex: Int = 1
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Keys are bound in iteration order, starting at position 1 and matching the placeholders one
    // for one.
    for (_item: ByteArrayWrapper in _keySet)         {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      // The junction table's conversationId is the last selected column
      val _itemKeyIndex: Int = 7
      val _columnIndexOfOrder: Int = 0
      val _columnIndexOfChoiceListValueName: Int = 1
      val _columnIndexOfChoiceListValueId: Int = 2
      val _columnIndexOfIsDefaultValue: Int = 3
      val _columnIndexOfLabel: Int = 4
      val _columnIndexOfChoiceListId: Int = 5
      val _columnIndexOfConversationId: Int = 6
      // A value that is linked to a conversation through several junction rows appears once per
      // matching row, so it can be added more than once.
      while (_stmt.step()) {
        val _tmpKey: ByteArrayWrapper
        _tmpKey = ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex))
        // A row whose key is not in the map is skipped rather than failing.
        val _tmpRelation: MutableList<DatabaseChoiceListValue>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: DatabaseChoiceListValue
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpChoiceListValueName: String
          _tmpChoiceListValueName = _stmt.getText(_columnIndexOfChoiceListValueName)
          val _tmpChoiceListValueId: String
          _tmpChoiceListValueId = _stmt.getText(_columnIndexOfChoiceListValueId)
          val _tmpIsDefaultValue: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsDefaultValue).toInt()
          _tmpIsDefaultValue = _tmp != 0
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpChoiceListId: String
          _tmpChoiceListId = _stmt.getText(_columnIndexOfChoiceListId)
          val _tmpConversationId: UUID
          _tmpConversationId = convertByteToUUID(_stmt.getBlob(_columnIndexOfConversationId))
          _item_1 = DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lists no extra type converters, because every conversion this DAO needs is done by the private
   * helpers above.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
