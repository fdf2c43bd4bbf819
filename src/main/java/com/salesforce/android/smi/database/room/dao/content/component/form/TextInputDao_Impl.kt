/*
 * Writes form text-input rows to the DatabaseTextInput table through Room, covering insert, delete
 * and update. The init block builds three adapters once, each pairing an SQL statement with a bind
 * function that copies an entity's fields into the statement's numbered placeholders. Each public
 * suspend method hands one adapter to performSuspending on the shared database, which supplies the
 * connection. Nullable fields become SQL NULL, the Boolean required becomes 1 or 0, and each enum
 * is written as text by a private when-mapping. Delete and update find a row by the pair id and
 * parentSectionId.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextContentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextInputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextKeyboardType

import kotlin.reflect.KClass

/**
 * Implements TextInputDao over the RoomDatabase passed in, with every write going through one of
 * the three adapter fields below.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class TextInputDao_Impl(
  __db: RoomDatabase,
) : TextInputDao() {
  /**
   * Database used by every public method; the adapters keep no connection of their own and get one
   * per call from performSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter: its statement uses INSERT OR IGNORE, so a row that breaks a constraint is
   * skipped instead of raising an error or replacing the stored row.
   */
  private val __insertAdapterOfDatabaseTextInput: EntityInsertAdapter<DatabaseInput.DatabaseTextInput>

  /**
   * Delete adapter: it matches rows only on id and parentSectionId, so the entity's other fields
   * play no part in which row is removed.
   */
  private val __deleteAdapterOfDatabaseTextInput: EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseTextInput>

  /**
   * Update adapter: it rewrites all twelve columns of the row whose id and parentSectionId equal
   * the entity's, and OR ABORT stops the statement on a constraint violation.
   */
  private val __updateAdapterOfDatabaseTextInput: EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseTextInput>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseTextInput = object : EntityInsertAdapter<DatabaseInput.DatabaseTextInput>() {
      // The column order here sets the 1-based placeholder indices that bind uses, so a column
      // added or moved must be changed in both places.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseTextInput) {
        // The first three fields are bound without a null check; from hintText on, each nullable
        // field gets bindNull when it is null.
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHintText)
        }
        val _tmpRequired: Boolean? = entity.required
        // Stored as an integer: true binds 1 and false binds 0 at index 5, and null stays NULL.
        val _tmp: Int? = if (_tmpRequired == null) null else if (_tmpRequired) 1 else 0
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmpTextInputType: TextInputType? = entity.textInputType
        if (_tmpTextInputType == null) {
          statement.bindNull(6)
        } else {
          // Stored as text from the mapping function, e.g. TextInputType.Multiline binds
          // "Multiline" at index 6.
          statement.bindText(6, this@TextInputDao_Impl.textInputTypeToString(_tmpTextInputType))
        }
        val _tmpPlaceholder: String? = entity.placeholder
        if (_tmpPlaceholder == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPlaceholder)
        }
        val _tmpPrefixText: String? = entity.prefixText
        if (_tmpPrefixText == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPrefixText)
        }
        val _tmpMaximumCharacterCount: Int? = entity.maximumCharacterCount
        if (_tmpMaximumCharacterCount == null) {
          statement.bindNull(9)
        } else {
          // The Int is widened for bindLong, e.g. a limit of 250 binds 250L at index 9.
          statement.bindLong(9, _tmpMaximumCharacterCount.toLong())
        }
        val _tmpTextContentType: TextContentType? = entity.textContentType
        if (_tmpTextContentType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, this@TextInputDao_Impl.textContentTypeToString(_tmpTextContentType))
        }
        val _tmpKeyboardType: TextKeyboardType? = entity.keyboardType
        if (_tmpKeyboardType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, this@TextInputDao_Impl.textKeyboardTypeToString(_tmpKeyboardType))
        }
        // inputType has no null branch and is always written at index 12 through
        // inputTypeToString.
        statement.bindText(12, this@TextInputDao_Impl.inputTypeToString(entity.inputType))
      }
    }
    this.__deleteAdapterOfDatabaseTextInput = object : EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseTextInput>() {
      // Placeholder 1 is id and placeholder 2 is parentSectionId, which is the order the bind
      // below follows.
      protected override fun createQuery(): String = "DELETE FROM `DatabaseTextInput` WHERE `id` = ? AND `parentSectionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseTextInput) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.parentSectionId)
      }
    }
    this.__updateAdapterOfDatabaseTextInput = object : EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseTextInput>() {
      // Placeholders 1 to 12 match the insert column order; 13 and 14 belong to the WHERE clause.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseTextInput) {
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHintText)
        }
        val _tmpRequired: Boolean? = entity.required
        val _tmp: Int? = if (_tmpRequired == null) null else if (_tmpRequired) 1 else 0
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmpTextInputType: TextInputType? = entity.textInputType
        if (_tmpTextInputType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, this@TextInputDao_Impl.textInputTypeToString(_tmpTextInputType))
        }
        val _tmpPlaceholder: String? = entity.placeholder
        if (_tmpPlaceholder == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPlaceholder)
        }
        val _tmpPrefixText: String? = entity.prefixText
        if (_tmpPrefixText == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPrefixText)
        }
        val _tmpMaximumCharacterCount: Int? = entity.maximumCharacterCount
        if (_tmpMaximumCharacterCount == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpMaximumCharacterCount.toLong())
        }
        val _tmpTextContentType: TextContentType? = entity.textContentType
        if (_tmpTextContentType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, this@TextInputDao_Impl.textContentTypeToString(_tmpTextContentType))
        }
        val _tmpKeyboardType: TextKeyboardType? = entity.keyboardType
        if (_tmpKeyboardType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, this@TextInputDao_Impl.textKeyboardTypeToString(_tmpKeyboardType))
        }
        statement.bindText(12, this@TextInputDao_Impl.inputTypeToString(entity.inputType))
        // The WHERE key comes from the same entity as the SET values, so an update rewrites the
        // row under its own key and cannot move data to a different id or parentSectionId.
        statement.bindText(13, entity.id)
        statement.bindLong(14, entity.parentSectionId)
      }
    }
  }

  /**
   * Arguments false and true ask for a writable connection inside a transaction; the
   * insertAndReturnId result is passed back to the caller.
   */
  public override suspend fun insert(obj: DatabaseInput.DatabaseTextInput): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseTextInput.insertAndReturnId(_connection, obj)
  }

  /**
   * All rows are inserted in one transaction, and the returned list holds one id per input item.
   * If an exception is thrown, the whole batch is undone, while rows skipped by OR IGNORE raise
   * nothing.
   */
  public override suspend fun insert(obj: List<DatabaseInput.DatabaseTextInput>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseTextInput.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns the number of rows removed, which is 0 when no row has this id and parentSectionId.
   */
  public override suspend fun delete(obj: DatabaseInput.DatabaseTextInput): Int = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfDatabaseTextInput.handle(_connection, obj)
  }

  /**
   * Returns the number of rows changed, which is 0 when no stored row has the entity's id and
   * parentSectionId.
   */
  public override suspend fun update(obj: DatabaseInput.DatabaseTextInput): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfDatabaseTextInput.handle(_connection, obj)
  }

  /**
   * This when has no else branch and must be exhaustive, so a new constant causes a compile error
   * until it is mapped here.
   */
  private fun textInputTypeToString(_value: TextInputType): String = when (_value) {
    TextInputType.Singleline -> "Singleline"
    TextInputType.Multiline -> "Multiline"
  }

  /**
   * Each constant is written as its own name. Changing a string here changes only future writes;
   * rows already stored keep the old text.
   */
  private fun textContentTypeToString(_value: TextContentType): String = when (_value) {
    TextContentType.Name -> "Name"
    TextContentType.NamePrefix -> "NamePrefix"
    TextContentType.GivenName -> "GivenName"
    TextContentType.MiddleName -> "MiddleName"
    TextContentType.FamilyName -> "FamilyName"
    TextContentType.NameSuffix -> "NameSuffix"
    TextContentType.Nickname -> "Nickname"
    TextContentType.JobTitle -> "JobTitle"
    TextContentType.OrganizationName -> "OrganizationName"
    TextContentType.Location -> "Location"
    TextContentType.FullStreetAddress -> "FullStreetAddress"
    TextContentType.StreetAddressLine1 -> "StreetAddressLine1"
    TextContentType.StreetAddressLine2 -> "StreetAddressLine2"
    TextContentType.AddressCity -> "AddressCity"
    TextContentType.AddressState -> "AddressState"
    TextContentType.AddressCityAndState -> "AddressCityAndState"
    TextContentType.Sublocality -> "Sublocality"
    TextContentType.CountryName -> "CountryName"
    TextContentType.PostalCode -> "PostalCode"
    TextContentType.TelephoneNumber -> "TelephoneNumber"
    TextContentType.EmailAddress -> "EmailAddress"
    TextContentType.URL -> "URL"
    TextContentType.CreditCardNumber -> "CreditCardNumber"
    TextContentType.Username -> "Username"
    TextContentType.Password -> "Password"
    TextContentType.NewPassword -> "NewPassword"
    TextContentType.OneTimeCode -> "OneTimeCode"
  }

  /**
   * Maps each keyboard type to its constant name for column 11, e.g. NumberPad is stored as
   * "NumberPad".
   */
  private fun textKeyboardTypeToString(_value: TextKeyboardType): String = when (_value) {
    TextKeyboardType.Default -> "Default"
    TextKeyboardType.AsciiCapable -> "AsciiCapable"
    TextKeyboardType.NumbersAndPunctuation -> "NumbersAndPunctuation"
    TextKeyboardType.URL -> "URL"
    TextKeyboardType.NumberPad -> "NumberPad"
    TextKeyboardType.PhonePad -> "PhonePad"
    TextKeyboardType.NamePhonePad -> "NamePhonePad"
    TextKeyboardType.EmailAddress -> "EmailAddress"
    TextKeyboardType.DecimalPad -> "DecimalPad"
    TextKeyboardType.Twitter -> "Twitter"
    TextKeyboardType.WebSearch -> "WebSearch"
  }

  /**
   * Used for column 12 in both insert and update. The when has no else branch, so a new input type
   * must be added here before the code compiles.
   */
  private fun inputTypeToString(_value: InputType): String = when (_value) {
    InputType.SelectInput -> "SelectInput"
    InputType.OptionPickerInput -> "OptionPickerInput"
    InputType.DatePickerInput -> "DatePickerInput"
    InputType.TextInput -> "TextInput"
  }

  public companion object {
    /**
     * Empty because every enum-to-text conversion is done by the private functions above rather
     * than by registered type converters.
     */
    public val requiredConverters: List<KClass<*>>
      get() = emptyList()
  }
}
