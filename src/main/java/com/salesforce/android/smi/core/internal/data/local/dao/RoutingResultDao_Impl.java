/*
 * Persists routing-result entries in the `DatabaseRoutingResult` SQLite table through Room and
 * reads them back by id. The constructor builds three statement adapters, for insert, delete and
 * update, and they all share one `RoomDatabase`. Each write runs as a suspend call that wraps its
 * adapter in its own transaction. The single read is a blocking query. Enum fields are stored as
 * their constant names, and the nested `EstimatedWaitTime` object is stored as two nullable
 * columns. Private mapping methods translate both ways, so a stored row can be turned back into
 * the same kinds of values.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutingResultDao_Impl extends RoutingResultDao {
  // Database handle shared by every adapter and query in this class; each write method begins and
  // ends its own transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseRoutingResult> __insertionAdapterOfDatabaseRoutingResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> __deletionAdapterOfDatabaseRoutingResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> __updateAdapterOfDatabaseRoutingResult;

  public RoutingResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapters are built once here and reused for every call, so their SQL is compiled against
    // the same database for the life of this object.
    this.__insertionAdapterOfDatabaseRoutingResult = new EntityInsertionAdapter<DatabaseRoutingResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE means a row whose id, or any other unique key, already exists is left
        // untouched, and no error is raised.
        return "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingResult entity) {
        // Placeholder indexes 1–8 must follow the column order in the INSERT text above; a swapped
        // index would silently store a value in the wrong column.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getRecordId());
        // Enums are written as their constant names, for example `RoutingError` becomes the text
        // "RoutingError", so the stored value does not depend on the order of the constants.
        statement.bindString(3, __RoutingFailureType_enumToString(entity.getFailureType()));
        statement.bindString(4, __RoutingType_enumToString(entity.getRoutingType()));
        statement.bindString(5, entity.getFailureReason());
        statement.bindString(6, entity.getParentEntryId());
        // The embedded wait-time object is flattened into columns 7 and 8, and each part can be
        // NULL on its own. For example, (true, 90) binds 1 and 90, and (null, 30) binds NULL and
        // 30.
        final EstimatedWaitTime _tmpEstimatedWaitTime = entity.getEstimatedWaitTime();
        if (_tmpEstimatedWaitTime != null) {
          final Integer _tmp;
          if (_tmpEstimatedWaitTime.isEWTRequested() == null) {
            _tmp = null;
          } else {
            // A boolean is stored as an integer, with true as 1 and false as 0.
            _tmp = _tmpEstimatedWaitTime.isEWTRequested() ? 1 : 0;
          }
          if (_tmp == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmp);
          }
          if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
          }
        } else {
          // A missing wait-time object is stored as NULL in both columns, and `read` maps that
          // pair back to a null object.
          statement.bindNull(7);
          statement.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfDatabaseRoutingResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is matched, so the other fields of the entity passed in have no effect on
        // which row is removed.
        return "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingResult entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfDatabaseRoutingResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice, once as the new value in SET and once in WHERE, so nine
        // placeholders are bound. With OR ABORT, a constraint violation fails the statement
        // instead of skipping it.
        return "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingResult entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getRecordId());
        statement.bindString(3, __RoutingFailureType_enumToString(entity.getFailureType()));
        statement.bindString(4, __RoutingType_enumToString(entity.getRoutingType()));
        statement.bindString(5, entity.getFailureReason());
        statement.bindString(6, entity.getParentEntryId());
        final EstimatedWaitTime _tmpEstimatedWaitTime = entity.getEstimatedWaitTime();
        if (_tmpEstimatedWaitTime != null) {
          final Integer _tmp;
          if (_tmpEstimatedWaitTime.isEWTRequested() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpEstimatedWaitTime.isEWTRequested() ? 1 : 0;
          }
          if (_tmp == null) {
            statement.bindNull(7);
          } else {
            statement.bindLong(7, _tmp);
          }
          if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
            statement.bindNull(8);
          } else {
            statement.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
          }
        } else {
          statement.bindNull(7);
          statement.bindNull(8);
        }
        // The ninth placeholder picks the row to update by the entity's own id. Because the same
        // id is written to SET, an update can never move a row to a new id.
        statement.bindString(9, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseRoutingResult entity,
      final Continuation<? super Long> continuation) {
    // The `true` flag marks the work as a transaction, and the callable runs away from the
    // caller's thread; the continuation resumes the suspend caller with the result.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If an exception occurs before `setTransactionSuccessful`, the `endTransaction` call in
        // `finally` rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the SQLite row id of the new row. When OR IGNORE skips a row that already
          // exists, the value is -1.
          Long _result = __insertionAdapterOfDatabaseRoutingResult.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseRoutingResult> entity,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All elements are inserted in one transaction, and the list holds one row id per
          // element in input order. If any element throws, none of them are kept.
          List<Long> _result = __insertionAdapterOfDatabaseRoutingResult.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseRoutingResult entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count is the number of rows removed; it is 0 when no row has this id.
          int _total = __deletionAdapterOfDatabaseRoutingResult.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseRoutingResult entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The count is the number of rows changed; it is 0 when no row has the entity's id, and
          // nothing is inserted in that case.
          int _total = __updateAdapterOfDatabaseRoutingResult.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DatabaseRoutingResult read(final String id) {
    // Unlike the suspend writes, this lookup blocks the calling thread.
    final String _sql = "SELECT * FROM DatabaseRoutingResult WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Rejects a call made inside a suspending transaction, where this blocking read on the current
    // thread would not take part in that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of columns in `SELECT *` does not matter. A
      // missing column throws instead of misreading the data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
      final int _cursorIndexOfFailureType = CursorUtil.getColumnIndexOrThrow(_cursor, "failureType");
      final int _cursorIndexOfRoutingType = CursorUtil.getColumnIndexOrThrow(_cursor, "routingType");
      final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failureReason");
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
      final int _cursorIndexOfIsEWTRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isEWTRequested");
      final int _cursorIndexOfEstimatedWaitTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedWaitTimeInSeconds");
      final DatabaseRoutingResult _result;
      // Only the first row is read, and no matching row yields null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpRecordId;
        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
        final RoutingFailureType _tmpFailureType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfFailureType);
        // A stored name that no longer matches a constant throws `IllegalArgumentException`, so
        // the whole read fails.
        _tmpFailureType = __RoutingFailureType_stringToEnum(_tmp);
        final RoutingType _tmpRoutingType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRoutingType);
        _tmpRoutingType = __RoutingType_stringToEnum(_tmp_1);
        final String _tmpFailureReason;
        _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
        final String _tmpParentEntryId;
        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
        final EstimatedWaitTime _tmpEstimatedWaitTime;
        // The nested object is rebuilt unless both columns are NULL. As a result, a stored
        // `EstimatedWaitTime(null, null)` reads back as a null object, not as an empty one.
        if (_cursor.isNull(_cursorIndexOfIsEWTRequested) && _cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
          _tmpEstimatedWaitTime = null;
        } else {
          final Boolean _tmpIsEWTRequested;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEWTRequested);
          }
          if(_tmp_2 == null) {
            _tmpIsEWTRequested = null;
          } else {
            // Any nonzero integer reads back as true, not just 1.
            _tmpIsEWTRequested = _tmp_2 != 0;
          }
          final Integer _tmpEstimatedWaitTimeInSeconds;
          if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
            _tmpEstimatedWaitTimeInSeconds = null;
          } else {
            _tmpEstimatedWaitTimeInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeInSeconds);
          }
          _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpIsEWTRequested,_tmpEstimatedWaitTimeInSeconds);
        }
        // The constructor takes the wait time before `parentEntryId`, which differs from the
        // column order used above.
        _result = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The statement is released back to Room's pool only after the cursor is closed, whether the
      // read returned normally or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No external type converters are needed, because the enum columns are handled by the private
    // mapping methods below.
    return Collections.emptyList();
  }

  // The text for each constant must match the case labels in `__RoutingFailureType_stringToEnum`.
  // Otherwise, a row that was written cannot be read back.
  private String __RoutingFailureType_enumToString(
      @NonNull final RoutingFailureType _value) {
    switch (_value) {
      case None: return "None";
      case Unknown: return "Unknown";
      case SubmissionError: return "SubmissionError";
      case RoutingError: return "RoutingError";
      case Cancelled: return "Cancelled";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // This must stay in step with `__RoutingType_stringToEnum`. A constant added to the enum without
  // a case here makes every write of it throw.
  private String __RoutingType_enumToString(@NonNull final RoutingType _value) {
    switch (_value) {
      case Initial: return "Initial";
      case Transfer: return "Transfer";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The match is exact and case-sensitive, so "cancelled" in lowercase throws instead of mapping
  // to `Cancelled`.
  private RoutingFailureType __RoutingFailureType_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "None": return RoutingFailureType.None;
      case "Unknown": return RoutingFailureType.Unknown;
      case "SubmissionError": return RoutingFailureType.SubmissionError;
      case "RoutingError": return RoutingFailureType.RoutingError;
      case "Cancelled": return RoutingFailureType.Cancelled;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Any value other than the two names written by `__RoutingType_enumToString` throws.
  private RoutingType __RoutingType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Initial": return RoutingType.Initial;
      case "Transfer": return RoutingType.Transfer;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
