/*
 * Implements StoreCheckoutCacheDao on a RoomDatabase. Writes go through an insertion adapter that
 * binds the model's four fields into an INSERT OR REPLACE statement inside a transaction. Each
 * read acquires a pooled statement, binds shopId, and maps the first cursor row onto a model or a
 * single value. The LiveData read keeps its statement for the whole life of the query and re-runs
 * it whenever the STORE_CHECKOUT_CACHE table changes.
 */
package com.zalnonex.app.pandah4a.base.local.db.store;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreCheckoutCacheDao_Impl implements StoreCheckoutCacheDao {
  private final RoomDatabase __db;

  // Holds the compiled insert statement so every updateCacheInfo call can reuse it.
  private final EntityInsertionAdapter<StoreCheckoutCacheModel> __insertionAdapterOfStoreCheckoutCacheModel;

  public StoreCheckoutCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStoreCheckoutCacheModel = new EntityInsertionAdapter<StoreCheckoutCacheModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `STORE_CHECKOUT_CACHE` (`shop_id`,`user_id`,`tableware`,`remark`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreCheckoutCacheModel value) {
        // The bind indexes follow the column order in createQuery: shop_id is 1, user_id is 2,
        // tableware is 3 and remark is 4.
        stmt.bindLong(1, value.getShopId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getTableware());
        // A null remark must be bound with bindNull, because bindString does not accept null.
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
      }
    };
  }

  @Override
  public void updateCacheInfo(final StoreCheckoutCacheModel storeCheckoutCacheModel) {
    // Room checks that this blocking call is not made inside a suspending transaction before it
    // opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreCheckoutCacheModel.insert(storeCheckoutCacheModel);
      // If insert throws, this line is skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public StoreCheckoutCacheModel queryCacheInfoModel(final long shopId) {
    // The statement is taken from Room's pool and must be released in finally so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM STORE_CHECKOUT_CACHE WHERE shop_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result lacks a column the model needs, instead of reading the wrong index.
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTableware = CursorUtil.getColumnIndexOrThrow(_cursor, "tableware");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final StoreCheckoutCacheModel _result;
      // Only the first row is mapped, and the method returns null when the shop has no row.
      if(_cursor.moveToFirst()) {
        _result = new StoreCheckoutCacheModel();
        final long _tmpShopId;
        _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
        _result.setShopId(_tmpShopId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final int _tmpTableware;
        _tmpTableware = _cursor.getInt(_cursorIndexOfTableware);
        _result.setTableware(_tmpTableware);
        final String _tmpRemark;
        // Checking isNull keeps a missing remark as null rather than reading it as text.
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<StoreCheckoutCacheModel> queryCacheInfoModelLive(final long shopId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM STORE_CHECKOUT_CACHE WHERE shop_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    // The tracker watches STORE_CHECKOUT_CACHE and runs the Callable again after each change to
    // that table. Passing false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"STORE_CHECKOUT_CACHE"}, false, new Callable<StoreCheckoutCacheModel>() {
      @Override
      public StoreCheckoutCacheModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTableware = CursorUtil.getColumnIndexOrThrow(_cursor, "tableware");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final StoreCheckoutCacheModel _result;
          if(_cursor.moveToFirst()) {
            _result = new StoreCheckoutCacheModel();
            final long _tmpShopId;
            _tmpShopId = _cursor.getLong(_cursorIndexOfShopId);
            _result.setShopId(_tmpShopId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final int _tmpTableware;
            _tmpTableware = _cursor.getInt(_cursorIndexOfTableware);
            _result.setTableware(_tmpTableware);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            _result.setRemark(_tmpRemark);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must survive for later re-runs
          // of this Callable.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement goes back to the pool only when the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public int queryTableware(final long shopId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT tableware FROM STORE_CHECKOUT_CACHE WHERE shop_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The query selects a single column, so index 0 is tableware. A missing row returns 0,
        // which looks the same as a stored 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String queryRemark(final long shopId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT remark FROM STORE_CHECKOUT_CACHE WHERE shop_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Both a NULL remark and a missing row return null.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are registered, because every column maps to a plain long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
