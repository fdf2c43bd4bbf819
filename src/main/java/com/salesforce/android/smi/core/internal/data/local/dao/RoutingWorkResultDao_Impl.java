/*
 * Persists routing work results, each with an id, a work type and a parent entry id, in the
 * `DatabaseRoutingWorkResult` table through Room. The constructor builds the insert, delete and
 * update adapters over one shared database. Each suspend write runs its adapter inside its own
 * transaction, and `read` fetches one row by id on the calling thread. The work type is stored as
 * its enum constant name and mapped back by the private converters at the end.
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

import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutingWorkResultDao_Impl extends RoutingWorkResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DatabaseRoutingWorkResult> __insertionAdapterOfDatabaseRoutingWorkResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __deletionAdapterOfDatabaseRoutingWorkResult;

  private final EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult> __updateAdapterOfDatabaseRoutingWorkResult;

  public RoutingWorkResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseRoutingWorkResult = new EntityInsertionAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row whose id, or any other unique key, already exists is skipped silently instead of
        // failing.
        return "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingWorkResult entity) {
        statement.bindString(1, entity.getId());
        // The enum is written by constant name, for example `Declined` becomes the text
        // "Declined". A constant that is not in the mapping throws before anything is written.
        statement.bindString(2, __RoutingWorkType_enumToString(entity.getWorkType()));
        statement.bindString(3, entity.getParentEntryId());
      }
    };
    this.__deletionAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The row to remove is chosen only by the entity's id.
        return "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingWorkResult entity) {
        statement.bindString(1, entity.getId());
      }
    };
    this.__updateAdapterOfDatabaseRoutingWorkResult = new EntityDeletionOrUpdateAdapter<DatabaseRoutingWorkResult>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Four placeholders are bound: the three new values, then the id again for the WHERE
        // clause.
        return "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final DatabaseRoutingWorkResult entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, __RoutingWorkType_enumToString(entity.getWorkType()));
        statement.bindString(3, entity.getParentEntryId());
        // Because the id used in WHERE is the same one written in SET, an update only rewrites the
        // work type and parent entry id of an existing row.
        statement.bindString(4, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final DatabaseRoutingWorkResult entity,
      final Continuation<? super Long> continuation) {
    // With the transaction flag set, the callable runs off the caller's thread, and the row id is
    // delivered through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the new row id, or -1 when OR IGNORE skipped a row that already exists. If an
          // exception occurs, the transaction rolls back, because it is never marked successful.
          Long _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final List<? extends DatabaseRoutingWorkResult> entity,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so either every element is inserted or, if one
          // throws, none are. The ids come back in input order.
          List<Long> _result = __insertionAdapterOfDatabaseRoutingWorkResult.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final DatabaseRoutingWorkResult entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows removed: 1 when the id existed and 0 otherwise.
          int _total = __deletionAdapterOfDatabaseRoutingWorkResult.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final DatabaseRoutingWorkResult entity,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows changed; a missing id gives 0 and adds no row.
          int _total = __updateAdapterOfDatabaseRoutingWorkResult.handle(entity);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DatabaseRoutingWorkResult read(final String id) {
    // This call blocks the thread, unlike the suspend writes above.
    final String _sql = "SELECT * FROM DatabaseRoutingWorkResult WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Rejects a call made from within a suspending transaction, which this blocking query could
    // not join.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWorkType = CursorUtil.getColumnIndexOrThrow(_cursor, "workType");
      final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
      final DatabaseRoutingWorkResult _result;
      // The first matching row is mapped to an object, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final RoutingWorkType _tmpWorkType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfWorkType);
        // An unrecognised stored name throws `IllegalArgumentException` and aborts the read.
        _tmpWorkType = __RoutingWorkType_stringToEnum(_tmp);
        final String _tmpParentEntryId;
        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
        _result = new DatabaseRoutingWorkResult(_tmpId,_tmpWorkType,_tmpParentEntryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are both freed, even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The empty list reflects that the work-type column is converted inside this class.
    return Collections.emptyList();
  }

  // These names must match the case labels in `__RoutingWorkType_stringToEnum` exactly, or rows
  // that are written become unreadable.
  private String __RoutingWorkType_enumToString(@NonNull final RoutingWorkType _value) {
    switch (_value) {
      case Assigned: return "Assigned";
      case Accepted: return "Accepted";
      case Closed: return "Closed";
      case Declined: return "Declined";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The comparison is exact and case-sensitive; any text other than the four names written above
  // throws.
  private RoutingWorkType __RoutingWorkType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "Assigned": return RoutingWorkType.Assigned;
      case "Accepted": return RoutingWorkType.Accepted;
      case "Closed": return RoutingWorkType.Closed;
      case "Declined": return RoutingWorkType.Declined;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
