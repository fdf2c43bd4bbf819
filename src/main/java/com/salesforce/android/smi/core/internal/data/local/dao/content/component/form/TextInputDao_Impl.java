/*
 * Saves text-input form components into the `DatabaseTextInput` table through Room, running each
 * write as a coroutine. The constructor builds three statement adapters once and reuses them: an
 * insert that ignores conflicting rows, a delete matched on `id` plus `parentSectionId`, and an
 * update that aborts on conflict. Each of the four write methods runs one adapter call in its own
 * transaction inside `CoroutinesRoom.execute`, so a failure rolls the write back. Nullable fields
 * become SQL NULL. Enum fields are stored as their constant names by the private converter
 * methods.
 */
package com.salesforce.android.smi.core.internal.data.local.dao.content.component.form;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class TextInputDao_Impl extends TextInputDao {
  /**
   * Database shared by all three adapters and by every transaction opened in the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row that hits a constraint conflict is skipped instead of making
   * the call throw.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDatabaseTextInput;

  /**
   * Matches on both `id` and `parentSectionId`, so a row with the same id under a different
   * section is not removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseTextInput;

  /**
   * Rewrites every column of the row found by the entity's own `id` and `parentSectionId`.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseTextInput;

  public TextInputDao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfDatabaseTextInput = new EntityInsertionAdapter<DatabaseInput.DatabaseTextInput>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The twelve placeholders follow this column order, and the 1-based indexes in bind below
        // must match it exactly.
        return "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DatabaseInput.DatabaseTextInput value) {
        // `parentSectionId`, `id` and `label` are bound without a null check. The other columns
        // bind NULL when their getter returns null.
        stmt.bindLong(1, value.getParentSectionId());
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getLabel());
        if (value.getHintText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHintText());
        }
        // Booleans are stored as 0/1, null stays null
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getTextInputType() == null) {
          stmt.bindNull(6);
        } else {
          // Stores the enum constant's name, so Multiline is written as the text "Multiline" and
          // not as an ordinal.
          stmt.bindString(6, __textInputTypeToString(value.getTextInputType()));
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlaceholder());
        }
        if (value.getPrefixText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrefixText());
        }
        if (value.getMaximumCharacterCount() == null) {
          stmt.bindNull(9);
        } else {
          // The character limit is widened to a long for binding, and a missing limit stays NULL.
          stmt.bindLong(9, value.getMaximumCharacterCount());
        }
        if (value.getTextContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __textContentTypeToString(value.getTextContentType()));
        }
        if (value.getKeyboardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __textKeyboardTypeToString(value.getKeyboardType()));
        }
        // `inputType` has no null branch, and its converter takes a `@NonNull` parameter.
        stmt.bindString(12, __inputTypeToString(value.getInputType()));
      }
    };
    this.__deletionAdapterOfDatabaseTextInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder 1 is the id and placeholder 2 is the section id. Bind below must fill them
        // in that order.
        return "DELETE FROM `DatabaseTextInput` WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DatabaseInput.DatabaseTextInput value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getParentSectionId());
      }
    };
    this.__updateAdapterOfDatabaseTextInput = new EntityDeletionOrUpdateAdapter<DatabaseInput.DatabaseTextInput>(db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict throw. In `update`, that skips
        // `setTransactionSuccessful`, so `endTransaction` rolls the change back.
        return "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final DatabaseInput.DatabaseTextInput value) {
        // Indexes 1 to 12 fill the SET list exactly as the insert binding does.
        stmt.bindLong(1, value.getParentSectionId());
        stmt.bindString(2, value.getId());
        stmt.bindString(3, value.getLabel());
        if (value.getHintText() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHintText());
        }
        // Booleans are stored as 0/1, null stays null
        final Integer _tmp;
        if (value.getRequired() == null) {
          _tmp = null;
        } else {
          _tmp = value.getRequired() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getTextInputType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __textInputTypeToString(value.getTextInputType()));
        }
        if (value.getPlaceholder() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPlaceholder());
        }
        if (value.getPrefixText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrefixText());
        }
        if (value.getMaximumCharacterCount() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getMaximumCharacterCount());
        }
        if (value.getTextContentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __textContentTypeToString(value.getTextContentType()));
        }
        if (value.getKeyboardType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __textKeyboardTypeToString(value.getKeyboardType()));
        }
        stmt.bindString(12, __inputTypeToString(value.getInputType()));
        // The WHERE clause uses the same entity's key. For id "a" in section 5, the row matched is
        // (a, 5) and its key is set to (a, 5) again, so this update cannot move a row to a new
        // key.
        stmt.bindString(13, value.getId());
        stmt.bindLong(14, value.getParentSectionId());
      }
    };
  }

  /**
   * Returns Object because this is a Kotlin suspend function: the generated row id is delivered
   * through the continuation. Passing true asks Room to run the callable as a transaction.
   */
  @Override
  public Object insert(final DatabaseInput.DatabaseTextInput entity,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, `setTransactionSuccessful` is never reached and `endTransaction`
        // in finally rolls back. The success flag must be set before the finally block runs.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabaseTextInput.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * All entities go in under one transaction. The result has one id per entity, in input order,
   * and an exception part way through rolls back the whole batch.
   */
  @Override
  public Object insert(final List<? extends DatabaseInput.DatabaseTextInput> entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDatabaseTextInput.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the number of rows removed, which is 0 when no row has this `id` and
   * `parentSectionId`.
   */
  @Override
  public Object delete(final DatabaseInput.DatabaseTextInput entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _total = __deletionAdapterOfDatabaseTextInput.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Resolves to the number of rows changed, which is 0 when no row matches the entity's key. A
   * missing row is not inserted.
   */
  @Override
  public Object update(final DatabaseInput.DatabaseTextInput entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _total = __updateAdapterOfDatabaseTextInput.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Room needs no external type converters for this DAO, because the enums are converted by the
   * private methods below.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each constant to its name. The throw after the switch runs only for a value not listed
   * among the cases.
   */
  private String __textInputTypeToString(@NonNull final Input.TextInput.TextInputType _value) {
    switch (_value) {
      case Singleline: {
        return "Singleline";
      }
      case Multiline: {
        return "Multiline";
      }
    }
    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
  }

  /**
   * Each listed constant is written as its own name. Any other value falls through to the
   * exception.
   */
  private String __textContentTypeToString(@NonNull final Input.TextInput.TextContentType _value) {
    switch (_value) {
      case Name: {
        return "Name";
      }
      case NamePrefix: {
        return "NamePrefix";
      }
      case GivenName: {
        return "GivenName";
      }
      case MiddleName: {
        return "MiddleName";
      }
      case FamilyName: {
        return "FamilyName";
      }
      case NameSuffix: {
        return "NameSuffix";
      }
      case Nickname: {
        return "Nickname";
      }
      case JobTitle: {
        return "JobTitle";
      }
      case OrganizationName: {
        return "OrganizationName";
      }
      case Location: {
        return "Location";
      }
      case FullStreetAddress: {
        return "FullStreetAddress";
      }
      case StreetAddressLine1: {
        return "StreetAddressLine1";
      }
      case StreetAddressLine2: {
        return "StreetAddressLine2";
      }
      case AddressCity: {
        return "AddressCity";
      }
      case AddressState: {
        return "AddressState";
      }
      case AddressCityAndState: {
        return "AddressCityAndState";
      }
      case Sublocality: {
        return "Sublocality";
      }
      case CountryName: {
        return "CountryName";
      }
      case PostalCode: {
        return "PostalCode";
      }
      case TelephoneNumber: {
        return "TelephoneNumber";
      }
      case EmailAddress: {
        return "EmailAddress";
      }
      case URL: {
        return "URL";
      }
      case CreditCardNumber: {
        return "CreditCardNumber";
      }
      case Username: {
        return "Username";
      }
      case Password: {
        return "Password";
      }
      case NewPassword: {
        return "NewPassword";
      }
      case OneTimeCode: {
        return "OneTimeCode";
      }
    }
    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
  }

  /**
   * Same name mapping for keyboard types. `URL` and `EmailAddress` here belong to this enum, not
   * to `TextContentType`, even though they store the same text.
   */
  private String __textKeyboardTypeToString(@NonNull final Input.TextInput.TextKeyboardType _value) {
    switch (_value) {
      case Default: {
        return "Default";
      }
      case AsciiCapable: {
        return "AsciiCapable";
      }
      case NumbersAndPunctuation: {
        return "NumbersAndPunctuation";
      }
      case URL: {
        return "URL";
      }
      case NumberPad: {
        return "NumberPad";
      }
      case PhonePad: {
        return "PhonePad";
      }
      case NamePhonePad: {
        return "NamePhonePad";
      }
      case EmailAddress: {
        return "EmailAddress";
      }
      case DecimalPad: {
        return "DecimalPad";
      }
      case Twitter: {
        return "Twitter";
      }
      case WebSearch: {
        return "WebSearch";
      }
    }
    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
  }

  /**
   * Covers four input kinds. An entity stored through this DAO would normally carry TextInput, but
   * any of the four names is written as given.
   */
  private String __inputTypeToString(@NonNull final Input.InputType _value) {
    switch (_value) {
      case SelectInput: {
        return "SelectInput";
      }
      case OptionPickerInput: {
        return "OptionPickerInput";
      }
      case DatePickerInput: {
        return "DatePickerInput";
      }
      case TextInput: {
        return "TextInput";
      }
    }
    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
  }
}
