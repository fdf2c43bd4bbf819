/*
 * Stores and fetches choice-list value rows in the DatabaseChoiceListValue SQLite table through
 * Room, with each operation taking a Kotlin Continuation and handing a Callable to
 * CoroutinesRoom.execute. The constructor builds three entity adapters and one shared delete
 * statement around the single RoomDatabase. The write methods run these inside an explicit begin,
 * mark-successful, end transaction, so an exception thrown mid-write rolls the change back.
 * Entities are flattened column by column, with the boolean stored as 0 or 1 and the conversation
 * UUID as a byte blob, and the two read methods reverse that mapping from a cursor.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.prechat.choicelist.DatabaseChoiceListValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChoiceListValueDao_Impl extends ChoiceListValueDao {
  // Database handle shared by every adapter and statement below; each method opens its transaction
  // or query on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseChoiceListValue> __insertionAdapterOfDatabaseChoiceListValue;

  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue> __deletionAdapterOfDatabaseChoiceListValue;

  private final EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue> __updateAdapterOfDatabaseChoiceListValue;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChoiceListValueDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseChoiceListValue = new EntityInsertionAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR IGNORE skips a row that collides with an existing key or unique constraint
        // instead of replacing it; SQLite then reports a rowid of -1, which the insert methods
        // pass back to the caller.
        return "INSERT OR IGNORE INTO `DatabaseChoiceListValue` (`order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseChoiceListValue entity) {
        // Bind indexes 1 to 7 follow the column list in the query text, so reordering columns
        // there means reordering these calls too.
        statement.bindLong(1, (long) entity.getOrder());
        statement.bindString(2, entity.getChoiceListValueName());
        statement.bindString(3, entity.getChoiceListValueId());
        final int _tmp;
        // The boolean is stored as an integer: true binds 1, false binds 0.
        _tmp = entity.isDefaultValue() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getLabel());
        statement.bindString(6, entity.getChoiceListId());
        final byte[] _tmp_1;
        // The UUID is written as a byte blob; the delete and update adapters convert
        // conversationId the same way, so their WHERE clauses compare equal bytes.
        _tmp_1 = UUIDUtil.convertUUIDToByte(entity.getConversationId());
        statement.bindBlob(7, _tmp_1);
      }
    };
    this.__deletionAdapterOfDatabaseChoiceListValue = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches a row only by the pair of conversationId and choiceListValueId; the other fields
        // of the passed entity play no part in the deletion.
        return "DELETE FROM `DatabaseChoiceListValue` WHERE `conversationId` = ? AND `choiceListValueId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseChoiceListValue entity) {
        final byte[] _tmp;
        _tmp = UUIDUtil.convertUUIDToByte(entity.getConversationId());
        statement.bindBlob(1, _tmp);
        statement.bindString(2, entity.getChoiceListValueId());
      }
    };
    this.__updateAdapterOfDatabaseChoiceListValue = new EntityDeletionOrUpdateAdapter<DatabaseChoiceListValue>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw, and because handle then throws
        // before setTransactionSuccessful, the surrounding transaction is rolled back.
        return "UPDATE OR ABORT `DatabaseChoiceListValue` SET `order` = ?,`choiceListValueName` = ?,`choiceListValueId` = ?,`isDefaultValue` = ?,`label` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `conversationId` = ? AND `choiceListValueId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseChoiceListValue entity) {
        statement.bindLong(1, (long) entity.getOrder());
        statement.bindString(2, entity.getChoiceListValueName());
        statement.bindString(3, entity.getChoiceListValueId());
        final int _tmp;
        _tmp = entity.isDefaultValue() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindString(5, entity.getLabel());
        statement.bindString(6, entity.getChoiceListId());
        final byte[] _tmp_1;
        _tmp_1 = UUIDUtil.convertUUIDToByte(entity.getConversationId());
        statement.bindBlob(7, _tmp_1);
        // Parameters 8 and 9 locate the row by the entity's own conversationId and
        // choiceListValueId, which are also written back unchanged in 7 and 3, so an update can
        // change the other five columns but never moves a row to a new key; an entity whose key
        // matches no row updates 0 rows.
        final byte[] _tmp_2;
        _tmp_2 = UUIDUtil.convertUUIDToByte(entity.getConversationId());
        statement.bindBlob(8, _tmp_2);
        statement.bindString(9, entity.getChoiceListValueId());
      }
    };
    // Compiled once and reused; each use must pair acquire with release, as the two-string delete
    // does.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the entity deletion, this matches choiceListId and choiceListValueId without
        // conversationId, so it removes matching rows in every conversation.
        final String _query = "DELETE FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DatabaseChoiceListValue choiceListValues,
      final Continuation<? super Long> continuation) {
    // The true flag asks Room to run the callable in its transaction context; the explicit
    // transaction inside keeps the insert atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // The new rowid, or -1 when the row was ignored by the OR IGNORE clause.
          final Long _result = __insertionAdapterOfDatabaseChoiceListValue.insertAndReturnId(choiceListValues);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseChoiceListValue> choiceListValues,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One id per input entity in input order, with -1 for each ignored row; an empty input
          // list gives an empty result.
          final List<Long> _result = __insertionAdapterOfDatabaseChoiceListValue.insertAndReturnIdsList(choiceListValues);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseChoiceListValue choiceListValues,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows deleted, 0 when no row matched the entity's key.
          final int _total = __deletionAdapterOfDatabaseChoiceListValue.handle(choiceListValues);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseChoiceListValue choiceListValues,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows changed; 0 means no stored row had this entity's conversationId and
          // choiceListValueId.
          final int _total = __updateAdapterOfDatabaseChoiceListValue.handle(choiceListValues);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final String choiceListId, final String choiceListValueId,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts, and the outer
        // finally releases it even when beginTransaction or the delete throws, so later calls can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        _stmt.bindString(1, choiceListId);
        _stmt.bindString(2, choiceListValueId);
        try {
          __db.beginTransaction();
          try {
            // Counts every affected row; for example, two conversations each holding the same
            // choice list and value ids make this return 2.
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
    }, continuation);
  }

  @Override
  public Object read(final String choiceListId, final String choiceListValueId,
      final Continuation<? super DatabaseChoiceListValue> continuation) {
    final String _sql = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ? AND choiceListValueId = ?";
    // The query is taken from Room's pool sized for two arguments and is released in the
    // callable's finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, choiceListId);
    _argIndex = 2;
    _statement.bindString(_argIndex, choiceListValueId);
    // The signal lets cancelling the coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False: a single read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DatabaseChoiceListValue>() {
      @Override
      @NonNull
      public DatabaseChoiceListValue call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query; getColumnIndexOrThrow throws if
          // the table has no such column.
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfChoiceListValueName = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueName");
          final int _cursorIndexOfChoiceListValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueId");
          final int _cursorIndexOfIsDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultValue");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          final DatabaseChoiceListValue _result;
          // Only the first row is mapped; with no match the result is null, and any further
          // matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpChoiceListValueName;
            // Text columns are null-checked before reading, so a SQL NULL becomes a Java null
            // rather than an error.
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
            // Any nonzero integer reads as true: a stored 1 gives true and a stored 0 gives false.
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
            // The blob is turned back into a UUID, reversing the conversion used when binding.
            _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp_1);
            _result = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object read(final String choiceListId,
      final Continuation<? super List<DatabaseChoiceListValue>> continuation) {
    // Returns rows for this choice list from every conversation; there is no ORDER BY, so the list
    // follows SQLite's row order, not the order column.
    final String _sql = "SELECT * FROM DatabaseChoiceListValue WHERE choiceListId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, choiceListId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DatabaseChoiceListValue>>() {
      @Override
      @NonNull
      public List<DatabaseChoiceListValue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfChoiceListValueName = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueName");
          final int _cursorIndexOfChoiceListValueId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListValueId");
          final int _cursorIndexOfIsDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultValue");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfChoiceListId = CursorUtil.getColumnIndexOrThrow(_cursor, "choiceListId");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
          // Presized to the row count; a query with no matches returns an empty list, never null.
          final List<DatabaseChoiceListValue> _result = new ArrayList<DatabaseChoiceListValue>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
          // loop ends after the last row.
          while(_cursor.moveToNext()) {
            final DatabaseChoiceListValue _item;
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpChoiceListValueName;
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
            // Same column-to-field mapping as the single-row read, applied to each row in turn.
            _item = new DatabaseChoiceListValue(_tmpOrder,_tmpChoiceListValueName,_tmpChoiceListValueId,_tmpIsDefaultValue,_tmpLabel,_tmpChoiceListId,_tmpConversationId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before its query is returned to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed because the UUID and boolean conversions are done inline in the
  // bind and read code.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
