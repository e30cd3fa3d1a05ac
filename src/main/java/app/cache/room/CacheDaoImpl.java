/*
 * Room DAO implementation for the APP_CACHE table. Three statement adapters are built once in the
 * constructor: insert-or-replace, delete by _id and update by _id. queryByKey runs a SELECT and
 * maps the first row onto a DbCacheModel. Each write method wraps its adapter in a transaction on
 * the shared RoomDatabase, and every method first asserts it is not inside a suspending
 * transaction. Columns bind in one fixed order (_id, KEY, VALUE, APP_ID, TIME, USER_ID,
 * VERSION_CODE, EXT1, EXT2), which the SQL placeholders and the cursor mapping both follow.
 */
package app.cache.room;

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
public final class CacheDaoImpl implements CacheDao {
    // The database every adapter was built on; the write methods open their transactions on it, so
    // adapter statements run inside them.
    private final RoomDatabase __db;

    // Compiled once and reused for each insert; binds all nine columns in the order of the column
    // list.
    private final EntityInsertionAdapter<DbCacheModel> __insertionAdapterOfDbCacheModel;

    // Binds only the row id, since the DELETE matches on _id alone.
    private final EntityDeletionOrUpdateAdapter<DbCacheModel> __deletionAdapterOfDbCacheModel;

    // Binds ten values: all nine columns for SET, then the row id again for WHERE.
    private final EntityDeletionOrUpdateAdapter<DbCacheModel> __updateAdapterOfDbCacheModel;

    public CacheDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDbCacheModel = new EntityInsertionAdapter<DbCacheModel>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite delete any existing row that would break a uniqueness
                // constraint, such as a repeated _id, before writing the new one, so a duplicate
                // overwrites rather than failing.
                return "INSERT OR REPLACE INTO `APP_CACHE` (`_id`,`KEY`,`VALUE`,`APP_ID`,`TIME`,`USER_ID`,`VERSION_CODE`,`EXT1`,`EXT2`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbCacheModel value) {
                // Each nullable field is tested first because bindLong takes a primitive long and
                // unboxing a null would throw NullPointerException, and bindString is not given
                // null. A null field binds SQL NULL at the same index instead.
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
            }
        };
        this.__deletionAdapterOfDbCacheModel = new EntityDeletionOrUpdateAdapter<DbCacheModel>(__db) {
            @Override
            public String createQuery() {
                // Only _id identifies the row, and the model's other fields are ignored. A null
                // row id binds NULL, and `_id` = NULL is never true, so nothing is deleted.
                return "DELETE FROM `APP_CACHE` WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DbCacheModel value) {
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
                // The row is found by its _id and every column, _id included, is rewritten. OR
                // ABORT makes a constraint violation throw, which skips setTransactionSuccessful
                // in update() so the transaction rolls back.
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
                // Placeholder 10 is the WHERE _id value and repeats the id bound at index 1, so
                // _id keeps its value and a null id updates no row.
                if (value.getRowId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getRowId());
                }
            }
        };
    }

    @Override
    public void insert(DbCacheModel dbCacheModel) {
        // Throws if called while a suspending Room transaction is active, before any transaction
        // is opened here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDbCacheModel.insert(dbCacheModel);
            // Success is marked only after the adapter returns. If it throws, this line is skipped
            // and endTransaction in finally rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(DbCacheModel dbCacheModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is discarded here, so updating a
            // row id that does not exist completes without error.
            __updateAdapterOfDbCacheModel.handle(dbCacheModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public DbCacheModel queryByKey(String key) {
        final String _sql = "SELECT * FROM APP_CACHE WHERE `KEY`=?";
        // Takes a pooled query with one argument slot; release() in the finally block must return
        // it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, and `KEY` = NULL is never true in SQL, so queryByKey(null) always
        // returns null rather than matching rows whose key is null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before reading. getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is absent from the result, for example
            // after a schema change.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "KEY");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "VALUE");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_ID");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_CODE");
            final int _cursorIndexOfExt1 = CursorUtil.getColumnIndexOrThrow(_cursor, "EXT1");
            final int _cursorIndexOfExt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "EXT2");
            final DbCacheModel _result;
            // Only the first row is mapped. An empty result returns null, and if several rows
            // share the key, SQLite decides which one comes first.
            if (_cursor.moveToFirst()) {
                _result = new DbCacheModel();
                final Long _tmpRowId;
                // Each column is tested with isNull so that SQL NULL becomes a null field; getLong
                // and getInt return primitives and could not express it.
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                }
                _result.setRowId(_tmpRowId);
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
            // Runs whether mapping succeeds or throws: the cursor closes first, then the statement
            // returns to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void delete(DbCacheModel dbCacheModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // As in update, the changed-row count is discarded, so deleting a model whose row is
            // already gone goes unreported.
            __deletionAdapterOfDbCacheModel.handle(dbCacheModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
