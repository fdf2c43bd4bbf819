/*
 * Keeps one notification token record for the device in a SQLite table through Room, with
 * suspend-style insert, delete, update and read calls that each run through Room's coroutine
 * executor. Calls that take a whole DatabaseNotificationToken go through insertion, deletion and
 * update adapters that bind its columns. The fixed-row calls use reusable prepared statements and
 * a query that act only on the row whose id is 1. Each write runs in its own transaction, which
 * commits only after the statement succeeds, so a thrown exception rolls the write back. The
 * registration status enum is stored as its name text, and two private helpers convert it in each
 * direction.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus;
import com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationTokenDao_Impl extends NotificationTokenDao {
  // Every adapter and statement below is compiled against this database, and every transaction in
  // this class is opened on it.
  private final RoomDatabase db;

  // Writes a whole token row with INSERT OR IGNORE, so a row whose id already exists keeps its old
  // values instead of being replaced.
  private final EntityInsertionAdapter __insertionAdapterOfDatabaseNotificationToken;

  // Deletes and updates match the row only by its id column.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDatabaseNotificationToken;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDatabaseNotificationToken;

  // These compiled statements are shared across calls. Each use must acquire one, bind it, execute
  // it and release it, so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCapabilityVersion;

  public NotificationTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDatabaseNotificationToken = new EntityInsertionAdapter<DatabaseNotificationToken>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes bind positions 1 to 6 in bind below, with id bound last at
        // position 6.
        return "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement __statement,
          @NonNull DatabaseNotificationToken __value) {
        __statement.bindString(1, __value.getDeviceId());
        __statement.bindString(2, __value.getDeviceToken());
        // appVersion is the only column bound conditionally. A null value becomes SQL NULL instead
        // of being passed to bindString.
        if (__value.getAppVersion() == null) {
          __statement.bindNull(3);
        } else {
          __statement.bindString(3, __value.getAppVersion());
        }
        final String _tmp;
        // The status goes in as its enum name, so Registered is stored as the text "Registered"
        // and read turns it back into the enum.
        _tmp = __DeviceRegistrationStatus_enumToString(__value.getStatus());
        __statement.bindString(4, _tmp);
        __statement.bindString(5, __value.getCapabilitiesVersion());
        __statement.bindLong(6, __value.getId());
      }
    };
    this.__deletionAdapterOfDatabaseNotificationToken = new EntityDeletionOrUpdateAdapter<DatabaseNotificationToken>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `DatabaseNotificationToken` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement __statement,
          @NonNull DatabaseNotificationToken __value) {
        __statement.bindLong(1, __value.getId());
      }
    };
    this.__updateAdapterOfDatabaseNotificationToken = new EntityDeletionOrUpdateAdapter<DatabaseNotificationToken>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A unique or not-null violation makes OR ABORT throw. The surrounding transaction then
        // ends without being marked successful and rolls back.
        return "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`capabilitiesVersion` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull SupportSQLiteStatement __statement,
          @NonNull DatabaseNotificationToken __value) {
        __statement.bindString(1, __value.getDeviceId());
        __statement.bindString(2, __value.getDeviceToken());
        if (__value.getAppVersion() == null) {
          __statement.bindNull(3);
        } else {
          __statement.bindString(3, __value.getAppVersion());
        }
        final String _tmp;
        _tmp = __DeviceRegistrationStatus_enumToString(__value.getStatus());
        __statement.bindString(4, _tmp);
        __statement.bindString(5, __value.getCapabilitiesVersion());
        __statement.bindLong(6, __value.getId());
        // The id is bound twice. Position 6 rewrites the id with the same value, and position 7 in
        // the WHERE clause picks the row. A token whose id has no row therefore changes nothing.
        __statement.bindLong(7, __value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The fixed id=1 means this delete, both field updates and read only see the row with id
        // 1. A token inserted under any other id is invisible to them.
        final String _query = "DELETE FROM DatabaseNotificationToken WHERE id=1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE DatabaseNotificationToken SET status=? WHERE id=1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCapabilityVersion = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE DatabaseNotificationToken SET capabilitiesVersion=? WHERE id=1";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final DatabaseNotificationToken token,
      final Continuation<? super Long> $completion) {
    // With the true flag, Room runs the callable on its transaction executor. The explicit begin
    // and end calls inside it still decide whether the write commits.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the new rowid, or -1 when OR IGNORE skipped the row because its id was already
          // present.
          final Long _result = __insertionAdapterOfDatabaseNotificationToken.insertAndReturnId(token);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          // Placed in finally so the transaction always closes. It commits only if
          // setTransactionSuccessful was reached; otherwise the insert is rolled back.
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<? extends DatabaseNotificationToken> token,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Returns one id per element in list order, with -1 for each ignored element. All rows
          // share this one transaction, so an exception part-way also undoes the earlier inserts.
          final List<Long> _result = __insertionAdapterOfDatabaseNotificationToken.insertAndReturnIdsList(token);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DatabaseNotificationToken token,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is 0 when no row has the token's id.
          final int _total = __deletionAdapterOfDatabaseNotificationToken.handle(token);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final DatabaseNotificationToken token,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // Returns the number of rows changed, 0 when no row matched the id.
          final int _total = __updateAdapterOfDatabaseNotificationToken.handle(token);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // The statement is acquired before the transaction opens, and the outer finally releases
        // it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        try {
          db.beginTransaction();
          try {
            // Returns the affected row count: 1 when the id 1 row existed, 0 when there was
            // nothing to delete.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateStatus(final DeviceRegistrationStatus status,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        final String _tmp;
        // The status is bound as its name text before the transaction opens, matching how the
        // adapters store it.
        _tmp = __DeviceRegistrationStatus_enumToString(status);
        _stmt.bindString(_argIndex, _tmp);
        try {
          db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateCapabilityVersion(final String capabilitiesVersion,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCapabilityVersion.acquire();
        int _argIndex = 1;
        // Only the capabilitiesVersion column of row 1 changes. The result is 0 when that row is
        // absent, because nothing is inserted.
        _stmt.bindString(_argIndex, capabilitiesVersion);
        try {
          db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateCapabilityVersion.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object read(final Continuation<? super DatabaseNotificationToken> $completion) {
    // The id=1 filter already yields at most one row, so LIMIT 1 only restates that.
    final String _sql = "SELECT * FROM DatabaseNotificationToken WHERE id=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the read outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<DatabaseNotificationToken>() {
      @Override
      @Nullable
      public DatabaseNotificationToken call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, so the SELECT * column order does not matter. A missing
          // column throws instead of reading the wrong field.
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCapabilitiesVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilitiesVersion");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final DatabaseNotificationToken _result;
          // An empty result, meaning no row with id 1, makes read return null instead of throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpDeviceToken;
            _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final DeviceRegistrationStatus _tmpStatus;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            // Any stored status text other than the two enum names throws IllegalArgumentException
            // out of read.
            _tmpStatus = __DeviceRegistrationStatus_stringToEnum(_tmp);
            final String _tmpCapabilitiesVersion;
            _tmpCapabilitiesVersion = _cursor.getString(_cursorIndexOfCapabilitiesVersion);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new DatabaseNotificationToken(_tmpDeviceId,_tmpDeviceToken,_tmpAppVersion,_tmpStatus,_tmpCapabilitiesVersion,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is acquired outside the callable but released only here, after the
          // cursor is closed, whether mapping succeeded or threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the one non-primitive mapping, the status enum, is converted by the private
    // helpers below.
    return Collections.emptyList();
  }

  // The default branch covers enum constants with no case here. A null argument fails at the
  // switch itself with a NullPointerException.
  private String __DeviceRegistrationStatus_enumToString(@NonNull final DeviceRegistrationStatus _value) {
    switch (_value) {
      case Unregistered: return "Unregistered";
      case Registered: return "Registered";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matching is exact and case-sensitive, so "registered" in lower case would throw instead of
  // mapping.
  private DeviceRegistrationStatus __DeviceRegistrationStatus_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "Unregistered": return DeviceRegistrationStatus.Unregistered;
      case "Registered": return DeviceRegistrationStatus.Registered;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
