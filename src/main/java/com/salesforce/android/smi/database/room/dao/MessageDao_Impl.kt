/*
 * Persists chat message rows in the DatabaseMessage table through Room, with entryId as the key
 * for delete, update and read. The constructor builds insert, delete and update adapters once, and
 * each suspend write method runs its adapter in a write transaction. The read method runs a
 * blocking read-only lookup that yields at most one message. Enum columns hold constant names
 * through paired private helpers, the format type goes through FormatTypeConverter, and the
 * nullable wasRevised flag is stored as 1, 0 or NULL. The write binders and the read path must
 * therefore agree on every encoding.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

import kotlin.reflect.KClass

@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"))
public class MessageDao_Impl(
  __db: RoomDatabase,
) : MessageDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseMessage: EntityInsertAdapter<DatabaseMessage>

  private val __deleteAdapterOfDatabaseMessage: EntityDeleteOrUpdateAdapter<DatabaseMessage>

  private val __updateAdapterOfDatabaseMessage: EntityDeleteOrUpdateAdapter<DatabaseMessage>

  init {
    this.__db = __db
    // Uses INSERT OR IGNORE, so a row that hits a uniqueness conflict is dropped silently and the
    // existing row keeps its values.
    this.__insertAdapterOfDatabaseMessage = object : EntityInsertAdapter<DatabaseMessage>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised`) VALUES (?,?,?,?,?,?,?,?)"

      // Slot numbers follow the column order in the INSERT text. Nullable fields bind SQL NULL
      // explicitly, while entryId, messageType, formatType and identifier always bind text.
      protected override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2,
            __ConversationEntryMessageType_enumToString(entity.messageType))
        // formatType is written through the same converter object that read uses to parse it back,
        // so that converter's two directions must stay in step.
        statement.bindText(3, FormatTypeConverter.typeToString(entity.formatType))
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpText)
        }
        val _tmpInReplyToMessageId: String? = entity.inReplyToMessageId
        if (_tmpInReplyToMessageId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpInReplyToMessageId)
        }
        val _tmpMessageReason: MessageReason? = entity.messageReason
        if (_tmpMessageReason == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __MessageReason_enumToString(_tmpMessageReason))
        }
        statement.bindText(7, entity.identifier)
        // The nullable Boolean is stored as an integer: true binds 1, false binds 0, and null
        // binds SQL NULL, so the column keeps three distinct states.
        val _tmp: Int?
        val _tmpWasRevised: Boolean? = entity.wasRevised
        _tmp = if (_tmpWasRevised == null) {
          null
        } else if (_tmpWasRevised) {
          1
        } else {
          0
        }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
      }
    }
    // Deletes match on entryId alone, so any row with that entry id is removed regardless of its
    // other columns.
    this.__deleteAdapterOfDatabaseMessage = object : EntityDeleteOrUpdateAdapter<DatabaseMessage>() {
      protected override fun createQuery(): String =
          "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
        statement.bindText(1, entity.entryId)
      }
    }
    // The update binder repeats the insert binder's slots 1 to 8 and adds entryId again in slot 9
    // for the WHERE clause. An update therefore cannot change a row's entryId, and any change to
    // one binder must be mirrored in the other.
    this.__updateAdapterOfDatabaseMessage = object : EntityDeleteOrUpdateAdapter<DatabaseMessage>()
        {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ?,`identifier` = ?,`wasRevised` = ? WHERE `entryId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2,
            __ConversationEntryMessageType_enumToString(entity.messageType))
        statement.bindText(3, FormatTypeConverter.typeToString(entity.formatType))
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpText)
        }
        val _tmpInReplyToMessageId: String? = entity.inReplyToMessageId
        if (_tmpInReplyToMessageId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpInReplyToMessageId)
        }
        val _tmpMessageReason: MessageReason? = entity.messageReason
        if (_tmpMessageReason == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __MessageReason_enumToString(_tmpMessageReason))
        }
        statement.bindText(7, entity.identifier)
        val _tmp: Int?
        val _tmpWasRevised: Boolean? = entity.wasRevised
        _tmp = if (_tmpWasRevised == null) {
          null
        } else if (_tmpWasRevised) {
          1
        } else {
          0
        }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
        statement.bindText(9, entity.entryId)
      }
    }
  }

  /**
   * Returns the new row id, or -1 when the row was ignored because of a conflict.
   */
  public override suspend fun insert(`obj`: DatabaseMessage): Long = performSuspending(__db,
      false, true) { _connection ->
    val _result: Long = __insertAdapterOfDatabaseMessage.insertAndReturnId(_connection, `obj`)
    _result
  }

  /**
   * Returns one id per input message in the same order, with -1 for each ignored row. The whole
   * list is written in a single transaction.
   */
  public override suspend fun insert(`obj`: List<DatabaseMessage>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfDatabaseMessage.insertAndReturnIdsList(_connection, `obj`)
    _result
  }

  /**
   * Returns the number of rows removed, 0 when no row has the entity's entryId.
   */
  public override suspend fun delete(`obj`: DatabaseMessage): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDatabaseMessage.handle(_connection, `obj`)
    _result
  }

  /**
   * Returns the number of rows changed, 0 when no row has the entity's entryId. A constraint
   * violation throws because of OR ABORT.
   */
  public override suspend fun update(`obj`: DatabaseMessage): Int = performSuspending(__db,
      false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDatabaseMessage.handle(_connection, `obj`)
    _result
  }

  /**
   * Read-only and blocking. The cursor advances once, so the result is null when nothing matches,
   * and only the first row is used if several share the entry id.
   */
  public override fun read(entryId: String): DatabaseMessage? = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM DatabaseMessage WHERE entryId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, entryId)
      // All eight column indexes are resolved before stepping. A missing column throws rather than
      // mapping data into the wrong field.
      val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
      val _columnIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, "messageType")
      val _columnIndexOfFormatType: Int = getColumnIndexOrThrow(_stmt, "formatType")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfInReplyToMessageId: Int = getColumnIndexOrThrow(_stmt, "inReplyToMessageId")
      val _columnIndexOfMessageReason: Int = getColumnIndexOrThrow(_stmt, "messageReason")
      val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
      val _columnIndexOfWasRevised: Int = getColumnIndexOrThrow(_stmt, "wasRevised")
      val _result: DatabaseMessage?
      if (_stmt.step()) {
        val _tmpEntryId: String
        _tmpEntryId = _stmt.getText(_columnIndexOfEntryId)
        val _tmpMessageType: Message.ConversationEntryMessageType
        val _tmp: String
        _tmp = _stmt.getText(_columnIndexOfMessageType)
        // Stored text that is not one of the six known names throws IllegalArgumentException and
        // fails the whole read.
        _tmpMessageType = __ConversationEntryMessageType_stringToEnum(_tmp)
        val _tmpFormatType: MessageFormat.FormatType
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_columnIndexOfFormatType)
        _tmpFormatType = FormatTypeConverter.stringToType(_tmp_1)
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        val _tmpInReplyToMessageId: String?
        if (_stmt.isNull(_columnIndexOfInReplyToMessageId)) {
          _tmpInReplyToMessageId = null
        } else {
          _tmpInReplyToMessageId = _stmt.getText(_columnIndexOfInReplyToMessageId)
        }
        val _tmpMessageReason: MessageReason?
        if (_stmt.isNull(_columnIndexOfMessageReason)) {
          _tmpMessageReason = null
        } else {
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfMessageReason)
          // Only "AutomatedResponse" and "Consent" are accepted. Any other non-null text throws,
          // while NULL has already become a null reason above.
          _tmpMessageReason = __MessageReason_stringToEnum(_tmp_2)
        }
        val _tmpIdentifier: String
        _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
        val _tmpWasRevised: Boolean?
        val _tmp_3: Int?
        if (_stmt.isNull(_columnIndexOfWasRevised)) {
          _tmp_3 = null
        } else {
          // Decoding is the reverse of the write mapping: any nonzero value becomes true, so 1 or
          // 2 both give true, 0 gives false, and NULL stays null.
          _tmp_3 = _stmt.getLong(_columnIndexOfWasRevised).toInt()
        }
        _tmpWasRevised = _tmp_3?.let { it != 0 }
        _result =
            DatabaseMessage(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason,_tmpIdentifier,_tmpWasRevised)
      } else {
        _result = null
      }
      _result
    }
  }

  /**
   * The when is exhaustive, so adding a message type will not compile until it is named here. The
   * reverse helper falls to an else that throws, so it must gain the same name by hand.
   */
  private fun __ConversationEntryMessageType_enumToString(_value: Message.ConversationEntryMessageType): String = when (_value) {
    Message.ConversationEntryMessageType.StaticContentMessage -> "StaticContentMessage"
    Message.ConversationEntryMessageType.ChoicesMessage -> "ChoicesMessage"
    Message.ConversationEntryMessageType.ChoicesResponseMessage -> "ChoicesResponseMessage"
    Message.ConversationEntryMessageType.FormMessage -> "FormMessage"
    Message.ConversationEntryMessageType.FormResponseMessage -> "FormResponseMessage"
    Message.ConversationEntryMessageType.StreamingToken -> "StreamingToken"
  }

  /**
   * Matching is exact and case-sensitive: "FormMessage" parses, but "formMessage" throws.
   */
  private fun __ConversationEntryMessageType_stringToEnum(_value: String): Message.ConversationEntryMessageType = when (_value) {
    "StaticContentMessage" -> Message.ConversationEntryMessageType.StaticContentMessage
    "ChoicesMessage" -> Message.ConversationEntryMessageType.ChoicesMessage
    "ChoicesResponseMessage" -> Message.ConversationEntryMessageType.ChoicesResponseMessage
    "FormMessage" -> Message.ConversationEntryMessageType.FormMessage
    "FormResponseMessage" -> Message.ConversationEntryMessageType.FormResponseMessage
    "StreamingToken" -> Message.ConversationEntryMessageType.StreamingToken
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Writes the constant name; for example, Consent becomes "Consent". The result must stay in step
   * with the reverse helper below.
   */
  private fun __MessageReason_enumToString(_value: MessageReason): String = when (_value) {
    MessageReason.AutomatedResponse -> "AutomatedResponse"
    MessageReason.Consent -> "Consent"
  }

  private fun __MessageReason_stringToEnum(_value: String): MessageReason = when (_value) {
    "AutomatedResponse" -> MessageReason.AutomatedResponse
    "Consent" -> MessageReason.Consent
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Returns an empty list: FormatTypeConverter is called directly as an object in the binders and
   * the read path, and no converter class is listed here.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
