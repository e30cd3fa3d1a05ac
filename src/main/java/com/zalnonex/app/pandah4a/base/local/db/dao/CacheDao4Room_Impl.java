/*
 * Implements CacheDao4Room against the APP_CACHE table by turning each DAO method into SQL run
 * through the supplied RoomDatabase. Three statement adapters, built once in the constructor,
 * handle insert, delete and update by binding DbCacheModel fields to positional parameters. The
 * key lookup builds a pooled query and maps the first result row into a new DbCacheModel. Every
 * write runs inside its own transaction, and each nullable boxed field is written and read as SQL
 * NULL rather than a default value.
 */
package com.zalnonex.app.pandah4a.base.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnonex.app.pandah4a.base.local.db.DbCacheModel;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDao4Room_Impl implements CacheDao4Room {
  // Shared database handle. All adapters and queries run against it and its transaction state.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DbCacheModel> __insertionAdapterOfDbCacheModel;

  private final EntityDeletionOrUpdateAdapter<DbCacheModel> __deletionAdapterOfDbCacheModel;

  private final EntityDeletionOrUpdateAdapter<DbCacheModel> __updateAdapterOfDbCacheModel;

  public CacheDao4Room_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapters compile their SQL once and reuse the statement, so the bind order below must match
    // the column list exactly.
    this.__insertionAdapterOfDbCacheModel = new EntityInsertionAdapter<DbCacheModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that clashes on a unique constraint, such as an existing _id,
        // and inserts the new row in its place.
        return "INSERT OR REPLACE INTO `APP_CACHE` (`_id`,`KEY`,`VALUE`,`APP_ID`,`TIME`,`USER_ID`,`VERSION_CODE`,`EXT1`,`EXT2`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbCacheModel value) {
        // Parameters 1 to 9 follow the column list in order. Each boxed null becomes SQL NULL, so
        // 0 and null stay distinct.
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(4);
        } else {
          // Integer fields such as APP_ID and VERSION_CODE are widened to long, because bindLong
          // is the only integer binder.
          stmt.bindLong(4, value.getAppId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTime());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getVersionCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVersionCode());
        }
        if (value.getExt1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getExt1());
        }
        if (value.getExt2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExt2());
        }
      }
    };
    // Delete is keyed only on _id, the primary key, and ignores the other fields of the model.
    this.__deletionAdapterOfDbCacheModel = new EntityDeletionOrUpdateAdapter<DbCacheModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `APP_CACHE` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbCacheModel value) {
        // A null id binds NULL, and `_id = NULL` is never true in SQL, so the delete then removes
        // nothing.
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
      }
    };
    this.__updateAdapterOfDbCacheModel = new EntityDeletionOrUpdateAdapter<DbCacheModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail with an exception instead of replacing rows.
        // The row is found by _id, and all nine columns are rewritten.
        return "UPDATE OR ABORT `APP_CACHE` SET `_id` = ?,`KEY` = ?,`VALUE` = ?,`APP_ID` = ?,`TIME` = ?,`USER_ID` = ?,`VERSION_CODE` = ?,`EXT1` = ?,`EXT2` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbCacheModel value) {
        if (value.getRowId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getRowId());
        }
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAppId());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTime());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        if (value.getVersionCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getVersionCode());
        }
        if (value.getExt1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getExt1());
        }
        if (value.getExt2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExt2());
        }
        // Parameter 10 is the WHERE _id and takes the same id as parameter 1, so the primary key
        // never changes through this update.
        if (value.getRowId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getRowId());
        }
      }
    };
  }

  @Override
  public void insert(final DbCacheModel dbCacheModel) {
    // Room rejects blocking DAO calls made inside a coroutine-suspending transaction, and this
    // check runs before any work.
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
    // exception from the adapter rolls the write back. Delete and update below follow the same
    // pattern.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDbCacheModel.insert(dbCacheModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DbCacheModel dbCacheModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDbCacheModel.handle(dbCacheModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DbCacheModel dbCacheModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update whose _id matches no row changes nothing and does not throw.
      __updateAdapterOfDbCacheModel.handle(dbCacheModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DbCacheModel getDbCacheModelByKey(final String key) {
    final String _sql = "SELECT * FROM APP_CACHE WHERE `KEY`=?";
    // acquire takes a statement from Room's shared pool, sized for one argument, and it must be
    // released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and since `KEY`=NULL never matches, the lookup then returns null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, and getColumnIndexOrThrow fails fast if the
      // table lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "KEY");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "VALUE");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_ID");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_CODE");
      final int _cursorIndexOfExt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "EXT1");
      final int _cursorIndexOfExt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "EXT2");
      final DbCacheModel _result;
      // Only the first row is read. If several rows share a KEY, SQLite's scan order decides which
      // one is returned, and no row yields null.
      if (_cursor.moveToFirst()) {
        _result = new DbCacheModel();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setRowId(_tmpId);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final Integer _tmpAppId;
        if (_cursor.isNull(_cursorIndexOfAppId)) {
          _tmpAppId = null;
        } else {
          // The isNull check keeps a stored NULL from being read back as 0 by getInt.
          _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
        }
        _result.setAppId(_tmpAppId);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpVersionCode;
        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
          _tmpVersionCode = null;
        } else {
          _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode);
        }
        _result.setVersionCode(_tmpVersionCode);
        final Long _tmpExt1;
        if (_cursor.isNull(_cursorIndexOfExt1)) {
          _tmpExt1 = null;
        } else {
          _tmpExt1 = _cursor.getLong(_cursorIndexOfExt1);
        }
        _result.setExt1(_tmpExt1);
        final String _tmpExt2;
        if (_cursor.isNull(_cursorIndexOfExt2)) {
          _tmpExt2 = null;
        } else {
          _tmpExt2 = _cursor.getString(_cursorIndexOfExt2);
        }
        _result.setExt2(_tmpExt2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is returned to the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list tells Room this DAO needs no TypeConverters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
