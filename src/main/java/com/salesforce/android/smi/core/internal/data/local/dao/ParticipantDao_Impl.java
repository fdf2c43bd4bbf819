/*
 * Stores participant records in a SQLite table through Room, identified by their subject text,
 * with suspend-style insert, delete, update and read-by-subject calls run through Room's coroutine
 * executor. Writes go through three adapters that bind the columns of a DatabaseParticipant, and
 * each write runs inside its own transaction that commits only when the statement finishes without
 * throwing. read maps the first matching cursor row back into a new DatabaseParticipant, or gives
 * null when nothing matches. The boolean isLocal is stored as the integer 1 or 0, and the app,
 * role and context columns may hold NULL.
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
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ParticipantDao_Impl extends ParticipantDao {
  // Database on which every adapter statement and transaction in this class runs.
  private final RoomDatabase db;

  // Writes a whole participant row with INSERT OR IGNORE, so a conflicting row already in the
  // table is kept unchanged.
  private final EntityInsertionAdapter __insertionAdapterOfDatabaseParticipant;

  // Deletes and updates match rows only by the subject column.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseParticipant;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseParticipant;

  public ParticipantDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDatabaseParticipant = new EntityInsertionAdapter<DatabaseParticipant>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order fixes bind positions 1 to 6 below, with subject first and displayName
        // last.
        return "INSERT OR IGNORE INTO `DatabaseParticipant` (`subject`,`isLocal`,`app`,`role`,`context`,`displayName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement __statement,
          @NonNull DatabaseParticipant __value) {
        __statement.bindString(1, __value.getSubject());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0, and read turns any
        // non-zero value back into true.
        _tmp = __value.isLocal() ? 1 : 0;
        __statement.bindLong(2, _tmp);
        // app, role and context are nullable and become SQL NULL when absent. subject and
        // displayName are always bound as text.
        if (__value.getApp() == null) {
          __statement.bindNull(3);
        } else {
          __statement.bindString(3, __value.getApp());
        }
        if (__value.getRole() == null) {
          __statement.bindNull(4);
        } else {
          __statement.bindString(4, __value.getRole());
        }
        if (__value.getContext() == null) {
          __statement.bindNull(5);
        } else {
          __statement.bindString(5, __value.getContext());
        }
        __statement.bindString(6, __value.getDisplayName());
      }
    };
    this.__deletionAdapterOfDatabaseParticipant = new EntityDeletionOrUpdateAdapter<DatabaseParticipant>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Removes rows by subject alone, so the other fields of the passed participant are
        // ignored.
        return "DELETE FROM `DatabaseParticipant` WHERE `subject` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement __statement,
          @NonNull DatabaseParticipant __value) {
        __statement.bindString(1, __value.getSubject());
      }
    };
    this.__updateAdapterOfDatabaseParticipant = new EntityDeletionOrUpdateAdapter<DatabaseParticipant>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The subject is bound at both position 1 and position 7 from the same getter. The row is
        // therefore found by the participant's current subject, and its subject stays the same.
        return "UPDATE OR ABORT `DatabaseParticipant` SET `subject` = ?,`isLocal` = ?,`app` = ?,`role` = ?,`context` = ?,`displayName` = ? WHERE `subject` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement __statement,
          @NonNull DatabaseParticipant __value) {
        __statement.bindString(1, __value.getSubject());
        final int _tmp;
        _tmp = __value.isLocal() ? 1 : 0;
        __statement.bindLong(2, _tmp);
        if (__value.getApp() == null) {
          __statement.bindNull(3);
        } else {
          __statement.bindString(3, __value.getApp());
        }
        if (__value.getRole() == null) {
          __statement.bindNull(4);
        } else {
          __statement.bindString(4, __value.getRole());
        }
        if (__value.getContext() == null) {
          __statement.bindNull(5);
        } else {
          __statement.bindString(5, __value.getContext());
        }
        __statement.bindString(6, __value.getDisplayName());
        // Position 7 is the WHERE subject. If no row has that subject, nothing changes and handle
        // returns 0.
        __statement.bindString(7, __value.getSubject());
      }
    };
  }

  @Override
  public Object insert(final DatabaseParticipant value,
      final Continuation<? super Long> $completion) {
    // The true flag makes Room run the callable on its transaction executor, and begin and end
    // inside it decide the commit.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the new rowid, or -1 when OR IGNORE skipped the insert because of a conflict.
          final Long _result = __insertionAdapterOfDatabaseParticipant.insertAndReturnId(value);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseParticipant> value,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // One id per element in list order, with -1 for skipped ones. All elements share one
          // transaction, so an exception undoes the whole batch.
          final List<Long> _result = __insertionAdapterOfDatabaseParticipant.insertAndReturnIdsList(value);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseParticipant value,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // Number of rows removed, 0 when the subject was not stored.
          final int _total = __deletionAdapterOfDatabaseParticipant.handle(value);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseParticipant value,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // Number of rows rewritten. An OR ABORT constraint failure throws, and the transaction
          // rolls back in the finally.
          final int _total = __updateAdapterOfDatabaseParticipant.handle(value);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final String subject, final Continuation<? super DatabaseParticipant> $completion) {
    // The query has no LIMIT, but only the first matching row is mapped below, and any further
    // rows are ignored.
    final String _sql = "SELECT * FROM DatabaseParticipant WHERE subject = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The subject is bound once, before the callable runs, on a query object taken from Room's
    // pool.
    _statement.bindString(_argIndex, subject);
    // Cancelling the calling coroutine signals this query so a long read can stop early.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DatabaseParticipant>() {
      @Override
      @NonNull
      public DatabaseParticipant call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are found by column name, so the table's column order does not matter. A
          // missing column throws.
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfIsLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
          final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final DatabaseParticipant _result;
          if (_cursor.moveToFirst()) {
            final String _tmpSubject;
            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            final boolean _tmpIsLocal;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
            // Any non-zero integer reads as true: 1 gives true and 0 gives false.
            _tmpIsLocal = _tmp != 0;
            final String _tmpApp;
            // Nullable text columns are checked with isNull first, so NULL becomes a Java null
            // instead of being read as a string.
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _tmpApp = null;
            } else {
              _tmpApp = _cursor.getString(_cursorIndexOfApp);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final String _tmpContext;
            if (_cursor.isNull(_cursorIndexOfContext)) {
              _tmpContext = null;
            } else {
              _tmpContext = _cursor.getString(_cursorIndexOfContext);
            }
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _result = new DatabaseParticipant(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query object is released only after the cursor closes, and it is released
          // even when mapping throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter classes are needed because the only non-text mapping, isLocal, is done inline
    // as 1 or 0.
    return Collections.emptyList();
  }
}
