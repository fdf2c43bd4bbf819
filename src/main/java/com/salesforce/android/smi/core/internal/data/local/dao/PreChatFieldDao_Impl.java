/*
 * Persists pre-chat form fields in the DatabasePreChatField table and reads them back, keyed by
 * field name plus conversation UUID. The constructor prepares the insert, delete, update and
 * delete-by-conversation statements, and the suspend methods run them through CoroutinesRoom
 * inside a transaction. The read methods turn cursor rows back into DatabasePreChatField objects
 * with the same enum, boolean and UUID conversions the writers use, so a value round-trips
 * unchanged. getDatabasePreChatFieldWithChoiceList is the blocking path: it scans every field,
 * then batch-loads choice-list values through the DatabaseChoiceListCrossRef junction and attaches
 * them by conversationId.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.DatabasePreChatField;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;
import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabasePreChatFieldWithChoiceList;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class PreChatFieldDao_Impl extends PreChatFieldDao {
  /**
   * Database that every statement and query here runs against; all transactions begin and end on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR IGNORE, so a row whose key already exists is left as it was and the new values
   * are dropped rather than replacing it.
   */
  private final EntityInsertionAdapter<DatabasePreChatField> __insertionAdapterOfDatabasePreChatField;

  /**
   * Deletes one row matched by the pair (name, conversationId); no other column takes part in the
   * match.
   */
  private final EntityDeletionOrUpdateAdapter<DatabasePreChatField> __deletionAdapterOfDatabasePreChatField;

  /**
   * Rewrites every column of the row matched by (name, conversationId); OR ABORT makes a
   * constraint clash fail the statement.
   */
  private final EntityDeletionOrUpdateAdapter<DatabasePreChatField> __updateAdapterOfDatabasePreChatField;

  /**
   * Pooled statement for clearing every field of one conversation; it must be acquired before
   * binding and released after use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Only builds the adapters and their SQL text; nothing touches the database until a DAO method
   * is called.
   */
  public PreChatFieldDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabasePreChatField = new EntityInsertionAdapter<DatabasePreChatField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The eleven placeholders are filled by position in bind below, so the column list and the
        // bind indices must change together.
        return "INSERT OR IGNORE INTO `DatabasePreChatField` (`name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`choiceListId`,`display`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabasePreChatField entity) {
        // Binding order follows the column list: enums are stored as their constant names,
        // booleans as 1 or 0, and the UUID as a byte array.
        statement.bindString(1, entity.getName());
        statement.bindLong(2, entity.getOrder());
        final String _tmp;
        _tmp = __PreChatFieldType_enumToString(entity.getType());
        statement.bindString(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getRequired() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getMaxLength());
        statement.bindString(6, entity.getUserInput());
        final String _tmp_2;
        _tmp_2 = __PreChatErrorType_enumToString(entity.getErrorType());
        statement.bindString(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isHidden() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        // The conversation UUID goes through the same byte conversion in every write and every
        // WHERE clause, so the blobs compare equal as bytes.
        final byte[] _tmp_4 = UUIDUtil.convertUUIDToByte(entity.getConversationId());
        statement.bindBlob(9, _tmp_4);
        // choiceListId is the only nullable column here; a null field value is bound as SQL NULL
        // instead of being passed to bindString.
        if (entity.getChoiceListId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getChoiceListId());
        }
        // Only the display text of the labels is stored, in the `display` column; the readers
        // rebuild PreChatLabels from that single value.
        statement.bindString(11, entity.getLabels().getDisplay());
      }
    };
    this.__deletionAdapterOfDatabasePreChatField = new EntityDeletionOrUpdateAdapter<DatabasePreChatField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatabasePreChatField` WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabasePreChatField entity) {
        statement.bindString(1, entity.getName());
        final byte[] _tmp = UUIDUtil.convertUUIDToByte(entity.getConversationId());
        statement.bindBlob(2, _tmp);
      }
    };
    this.__updateAdapterOfDatabasePreChatField = new EntityDeletionOrUpdateAdapter<DatabasePreChatField>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Parameters 12 and 13 in the WHERE clause take the entity's current name and
        // conversationId, so an update can only find the row that already has those key values.
        // For example, an entity renamed from "email" to "mail" matches a stored "mail" row or
        // none, and the "email" row stays untouched.
        return "UPDATE OR ABORT `DatabasePreChatField` SET `name` = ?,`order` = ?,`type` = ?,`required` = ?,`maxLength` = ?,`userInput` = ?,`errorType` = ?,`isHidden` = ?,`conversationId` = ?,`choiceListId` = ?,`display` = ? WHERE `name` = ? AND `conversationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabasePreChatField entity) {
        statement.bindString(1, entity.getName());
        statement.bindLong(2, entity.getOrder());
        final String _tmp;
        _tmp = __PreChatFieldType_enumToString(entity.getType());
        statement.bindString(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getRequired() ? 1 : 0;
        statement.bindLong(4, _tmp_1);
        statement.bindLong(5, entity.getMaxLength());
        statement.bindString(6, entity.getUserInput());
        final String _tmp_2;
        _tmp_2 = __PreChatErrorType_enumToString(entity.getErrorType());
        statement.bindString(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isHidden() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final byte[] _tmp_4 = UUIDUtil.convertUUIDToByte(entity.getConversationId());
        statement.bindBlob(9, _tmp_4);
        if (entity.getChoiceListId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getChoiceListId());
        }
        statement.bindString(11, entity.getLabels().getDisplay());
        // The key is bound a second time for the WHERE clause, after the eleven SET values.
        statement.bindString(12, entity.getName());
        final byte[] _tmp_5 = UUIDUtil.convertUUIDToByte(entity.getConversationId());
        statement.bindBlob(13, _tmp_5);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The table is queried only by conversationId here, so the statement removes every field
        // of that conversation whatever its name.
        final String _query = "DELETE FROM DatabasePreChatField WHERE conversationId = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends while the insert runs on Room's write path; it returns the new row id, or -1 when OR
   * IGNORE skips the row because its key exists.
   */
  @Override
  public Object insert(final DatabasePreChatField preChatField, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is never reached, and endTransaction in
        // the finally rolls the write back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDatabasePreChatField.insertAndReturnId(preChatField);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Inserts the whole list in one transaction and returns one id per input element, in input
   * order. Skipped duplicates get -1, and an exception rolls back every row of the batch.
   */
  @Override
  public Object insert(final List<? extends DatabasePreChatField> preChatFields,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDatabasePreChatField.insertAndReturnIdsList(preChatFields);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns how many rows matched the entity's (name, conversationId) pair, which is 0 when none
   * is stored.
   */
  @Override
  public Object delete(final DatabasePreChatField preChatField, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __deletionAdapterOfDatabasePreChatField.handle(preChatField);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows changed, which is 0 when no stored row has the entity's name and
   * conversationId.
   */
  @Override
  public Object update(final DatabasePreChatField preChatField, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Integer _result = __updateAdapterOfDatabasePreChatField.handle(preChatField);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the number of rows removed for the conversation, and 0 when it had none.
   */
  @Override
  public Object delete(final UUID conversationId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. The outer
        // finally releases it even if the delete or the transaction fails, so the pooled statement
        // can be handed out again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        final byte[] _tmp = UUIDUtil.convertUUIDToByte(conversationId);
        _stmt.bindBlob(_argIndex, _tmp);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns the one field with this name in this conversation, or null when none exists; the
   * coroutine can be cancelled through the cancellation signal.
   */
  @Override
  public Object read(final UUID conversationId, final String name,
      final Continuation<? super DatabasePreChatField> $completion) {
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ? AND name = ?";
    // The query object comes from a pool; the arguments are bound once here, before the callable
    // runs, and the finally below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final byte[] _tmp = UUIDUtil.convertUUIDToByte(conversationId);
    _statement.bindBlob(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindString(_argIndex, name);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabasePreChatField>() {
      @Override
      @NonNull
      public DatabasePreChatField call() throws Exception {
        // The finally closes the cursor and releases the pooled query on every exit path,
        // including a failed conversion further down.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so a missing column fails here with an
          // exception instead of reading the wrong data.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final DatabasePreChatField _result;
          // Only the first matching row is read; if the cursor is empty the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final PreChatFieldType _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            // The stored text must exactly match one of the known names, or the conversion throws
            // IllegalArgumentException and the read fails.
            _tmpType = __PreChatFieldType_stringToEnum(_tmp_1);
            final boolean _tmpRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
            // Any non-zero stored integer reads back as true, matching the 1/0 written by the
            // insert and update adapters.
            _tmpRequired = _tmp_2 != 0;
            final int _tmpMaxLength;
            _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
            final String _tmpUserInput;
            _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            final PreChatErrorType _tmpErrorType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfErrorType);
            _tmpErrorType = __PreChatErrorType_stringToEnum(_tmp_3);
            final boolean _tmpIsHidden;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_4 != 0;
            final UUID _tmpConversationId;
            final byte[] _tmp_5;
            _tmp_5 = _cursor.getBlob(_cursorIndexOfConversationId);
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_5);
            final String _tmpChoiceListId;
            // The null check lets a NULL choiceListId come back as null instead of being read as
            // text.
            if (_cursor.isNull(_cursorIndexOfChoiceListId)) {
              _tmpChoiceListId = null;
            } else {
              _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            }
            final PreChatLabels _tmpLabels;
            final String _tmpDisplay;
            _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
            _tmpLabels = new PreChatLabels(_tmpDisplay);
            // The constructor takes labels third, after name and order, unlike the table's column
            // order where display comes last.
            _result = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every field of the conversation in the order the cursor yields them; the query has no
   * ORDER BY, so rows are not sorted by the `order` column. An unknown conversation yields an
   * empty list.
   */
  @Override
  public Object read(final UUID conversationId,
      final Continuation<? super List<DatabasePreChatField>> $completion) {
    final String _sql = "SELECT * FROM DatabasePreChatField WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final byte[] _tmp = UUIDUtil.convertUUIDToByte(conversationId);
    _statement.bindBlob(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabasePreChatField>>() {
      @Override
      public List<DatabasePreChatField> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
          final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
          final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          // Sized from the cursor's row count so the list doesn't have to grow while rows are
          // added.
          final List<DatabasePreChatField> _result = new ArrayList<DatabasePreChatField>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DatabasePreChatField _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final PreChatFieldType _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __PreChatFieldType_stringToEnum(_tmp_1);
            final boolean _tmpRequired;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfRequired);
            _tmpRequired = _tmp_2 != 0;
            final int _tmpMaxLength;
            _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
            final String _tmpUserInput;
            _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
            final PreChatErrorType _tmpErrorType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfErrorType);
            _tmpErrorType = __PreChatErrorType_stringToEnum(_tmp_3);
            final boolean _tmpIsHidden;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_4 != 0;
            final UUID _tmpConversationId;
            final byte[] _tmp_5;
            _tmp_5 = _cursor.getBlob(_cursorIndexOfConversationId);
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_5);
            final String _tmpChoiceListId;
            if (_cursor.isNull(_cursorIndexOfChoiceListId)) {
              _tmpChoiceListId = null;
            } else {
              _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
            }
            final PreChatLabels _tmpLabels;
            final String _tmpDisplay;
            _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
            _tmpLabels = new PreChatLabels(_tmpDisplay);
            _item = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs on the calling thread and blocks it; assertNotSuspendingTransaction rejects a call made
   * from inside a suspending transaction. The field scan and the choice-value query share one
   * transaction, so both read the same database state.
   */
  @Override
  public List<DatabasePreChatFieldWithChoiceList> getDatabasePreChatFieldWithChoiceList() {
    final String _sql = "SELECT * FROM DatabasePreChatField";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
        final int _cursorIndexOfMaxLength = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLength");
        final int _cursorIndexOfUserInput = CursorUtil.getColumnIndexOrThrow(_cursor, "userInput");
        final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
        final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
        final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
        final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
        // Keys are ByteBuffers because byte arrays compare by identity, while ByteBuffer.equals
        // compares content. Two rows holding the same conversation UUID therefore share one map
        // entry.
        final ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>> _collectionChoiceListValues = new ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>>();
        // The first pass only collects distinct conversation ids and gives each an empty list, so
        // a conversation with no choice values still maps to an empty list rather than null.
        while (_cursor.moveToNext()) {
          final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
          if (!_collectionChoiceListValues.containsKey(_tmpKey)) {
            _collectionChoiceListValues.put(_tmpKey, new ArrayList<DatabaseChoiceListValue>());
          }
        }
        // Rewinds to before the first row so the second pass below starts again from row 0.
        _cursor.moveToPosition(-1);
        // Fills the lists in the map in place; after this call each list holds the choice values
        // found for its conversation.
        fetchChoiceListValuesByConversationId(_collectionChoiceListValues);
        final List<DatabasePreChatFieldWithChoiceList> _result = new ArrayList<DatabasePreChatFieldWithChoiceList>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final DatabasePreChatFieldWithChoiceList _item;
          final DatabasePreChatField _tmpField;
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final PreChatFieldType _tmpType;
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfType);
          _tmpType = __PreChatFieldType_stringToEnum(_tmp);
          final boolean _tmpRequired;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
          _tmpRequired = _tmp_1 != 0;
          final int _tmpMaxLength;
          _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength);
          final String _tmpUserInput;
          _tmpUserInput = _cursor.getString(_cursorIndexOfUserInput);
          final PreChatErrorType _tmpErrorType;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfErrorType);
          _tmpErrorType = __PreChatErrorType_stringToEnum(_tmp_2);
          final boolean _tmpIsHidden;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsHidden);
          _tmpIsHidden = _tmp_3 != 0;
          final UUID _tmpConversationId;
          final byte[] _tmp_4;
          _tmp_4 = _cursor.getBlob(_cursorIndexOfConversationId);
          _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_4);
          final String _tmpChoiceListId;
          if (_cursor.isNull(_cursorIndexOfChoiceListId)) {
            _tmpChoiceListId = null;
          } else {
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
          }
          final PreChatLabels _tmpLabels;
          final String _tmpDisplay;
          _tmpDisplay = _cursor.getString(_cursorIndexOfDisplay);
          _tmpLabels = new PreChatLabels(_tmpDisplay);
          _tmpField = new DatabasePreChatField(_tmpName,_tmpOrder,_tmpLabels,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId,_tmpChoiceListId);
          final ArrayList<DatabaseChoiceListValue> _tmpChoiceListValuesCollection;
          // The lookup uses the field's conversationId, not its choiceListId. So every field of
          // one conversation receives the same list instance, which holds the values of all choice
          // lists joined to that conversation. For example, two fields in conversation C with
          // lists A and B both get one list containing the values of A and B.
          final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
          _tmpChoiceListValuesCollection = _collectionChoiceListValues.get(_tmpKey_1);
          _item = new DatabasePreChatFieldWithChoiceList(_tmpField,_tmpChoiceListValuesCollection);
          _result.add(_item);
        }
        // The transaction is marked successful only after every row has been mapped; a conversion
        // exception ends it without that mark.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list because no external type converters are used; enums and UUIDs are
   * converted inside this class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Stores each field type as the text of its constant name; the default branch is reached only by
   * a constant not listed here.
   */
  private String __PreChatFieldType_enumToString(@NonNull final PreChatFieldType _value) {
    switch (_value) {
      case Email: return "Email";
      case Text: return "Text";
      case Number: return "Number";
      case Phone: return "Phone";
      case Checkbox: return "Checkbox";
      case ChoiceList: return "ChoiceList";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Same naming scheme for error types; a constant missing from this switch makes insert and
   * update throw before anything is bound.
   */
  private String __PreChatErrorType_enumToString(@NonNull final PreChatErrorType _value) {
    switch (_value) {
      case EmailFormat: return "EmailFormat";
      case NumberFormat: return "NumberFormat";
      case PhoneFormat: return "PhoneFormat";
      case RequiredField: return "RequiredField";
      case MaxLength: return "MaxLength";
      case RequiresTermsAccepted: return "RequiresTermsAccepted";
      case None: return "None";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of the enum-to-string mapping: the match is exact and case-sensitive, so "email" or
   * any unlisted text throws.
   */
  private PreChatFieldType __PreChatFieldType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Email": return PreChatFieldType.Email;
      case "Text": return PreChatFieldType.Text;
      case "Number": return PreChatFieldType.Number;
      case "Phone": return PreChatFieldType.Phone;
      case "Checkbox": return PreChatFieldType.Checkbox;
      case "ChoiceList": return PreChatFieldType.ChoiceList;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Inverse of the error-type mapping; an unknown stored value makes the whole read throw instead
   * of returning a partial result.
   */
  private PreChatErrorType __PreChatErrorType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "EmailFormat": return PreChatErrorType.EmailFormat;
      case "NumberFormat": return PreChatErrorType.NumberFormat;
      case "PhoneFormat": return PreChatErrorType.PhoneFormat;
      case "RequiredField": return PreChatErrorType.RequiredField;
      case "MaxLength": return PreChatErrorType.MaxLength;
      case "RequiresTermsAccepted": return PreChatErrorType.RequiresTermsAccepted;
      case "None": return PreChatErrorType.None;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Loads choice-list values for every key in the map and appends them to that key's list. Callers
   * must have put an empty list under each key first, because rows whose key has no entry are
   * dropped.
   */
  private void fetchChoiceListValuesByConversationId(
      @NonNull final ArrayMap<ByteBuffer, ArrayList<DatabaseChoiceListValue>> _map) {
    final Set<ByteBuffer> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, and building an empty IN () list is avoided.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When there are more keys than RoomDatabase.MAX_BIND_PARAMETER_CNT, RelationUtil splits the
    // map into smaller maps and calls this method again for each one. Each resulting query then
    // stays within SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
          fetchChoiceListValuesByConversationId(map);
          return Unit.INSTANCE;
        });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction table links a conversationId to choiceListIds, and the inner join brings in
    // every value of those lists. The junction's conversationId is selected last, as column 7, to
    // serve as the grouping key.
    _stringBuilder.append("SELECT `DatabaseChoiceListValue`.`order` AS `order`,`DatabaseChoiceListValue`.`choiceListValueName` AS `choiceListValueName`,`DatabaseChoiceListValue`.`choiceListValueId` AS `choiceListValueId`,`DatabaseChoiceListValue`.`isDefaultValue` AS `isDefaultValue`,`DatabaseChoiceListValue`.`label` AS `label`,`DatabaseChoiceListValue`.`choiceListId` AS `choiceListId`,`DatabaseChoiceListValue`.`conversationId` AS `conversationId`,_junction.`conversationId` FROM `DatabaseChoiceListCrossRef` AS _junction INNER JOIN `DatabaseChoiceListValue` ON (_junction.`choiceListId` = `DatabaseChoiceListValue`.`choiceListId`) WHERE _junction.`conversationId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, so the statement has exactly as many arguments as there are
    // keys; for three keys the clause ends "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ByteBuffer _item : __mapKeySet) {
      // array() hands back the whole blob because each key was made by wrapping a complete byte
      // array read from the cursor.
      final byte[] _tmp = _item.array();
      _stmt.bindBlob(_argIndex, _tmp);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // column index of _junction.conversationId
      final int _itemKeyIndex = 7;
      final int _cursorIndexOfOrder = 0;
      final int _cursorIndexOfChoiceListValueName = 1;
      final int _cursorIndexOfChoiceListValueId = 2;
      final int _cursorIndexOfIsDefaultValue = 3;
      final int _cursorIndexOfLabel = 4;
      final int _cursorIndexOfChoiceListId = 5;
      final int _cursorIndexOfConversationId = 6;
      while (_cursor.moveToNext()) {
        final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_itemKeyIndex));
        final ArrayList<DatabaseChoiceListValue> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key isn't in the map passed to this call are skipped, so each batch fills
        // only its own lists.
        if (_tmpRelation != null) {
          final DatabaseChoiceListValue _item_1;
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final String _tmpChoiceListValueName;
          // Name, id, label and choiceListId of a choice value may be NULL in the table and come
          // back as null.
          if (_cursor.isNull(_cursorIndexOfChoiceListValueName)) {
            _tmpChoiceListValueName = null;
          } else {
            _tmpChoiceListValueName = _cursor.getString(_cursorIndexOfChoiceListValueName);
          }
          final String _tmpChoiceListValueId;
          if (_cursor.isNull(_cursorIndexOfChoiceListValueId)) {
            _tmpChoiceListValueId = null;
          } else {
            _tmpChoiceListValueId = _cursor.getString(_cursorIndexOfChoiceListValueId);
          }
          final boolean _tmpIsDefaultValue;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDefaultValue);
          // Any non-zero stored integer reads back as true.
          _tmpIsDefaultValue = _tmp != 0;
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          final String _tmpChoiceListId;
          if (_cursor.isNull(_cursorIndexOfChoiceListId)) {
            _tmpChoiceListId = null;
          } else {
            _tmpChoiceListId = _cursor.getString(_cursorIndexOfChoiceListId);
          }
          final UUID _tmpConversationId;
          final byte[] _tmp_1;
          _tmp_1 = _cursor.getBlob(_cursorIndexOfConversationId);
          _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_1);
          _item_1 = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
          // Values are appended in cursor order; the query has no ORDER BY, so the lists are not
          // sorted by the value's `order` column.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
