/*
 * Implements the DAO against a RoomDatabase. Each read takes a pooled one-argument
 * RoomSQLiteQuery, binds the shop id, runs it through DBUtil and maps only the first cursor row,
 * giving null (or 0 for tableware) when nothing matches. The blocking reads and the insert first
 * assert they are not inside a suspending transaction, and the insert wraps the insertion adapter
 * in an explicit transaction. observeByShopId instead hands its query to the invalidation tracker,
 * which reruns it after the table changes and releases the statement only when the callable is
 * finalized.
 */
package app.checkout.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnonex.app.pandah4a.base.local.db.store.StoreCheckoutCacheModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class StoreCheckoutCacheDaoImpl implements StoreCheckoutCacheDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO; its bind step fills the four placeholders in the order shop_id, user_id,
   * tableware, remark, matching the column list in createQuery.
   */
  private final EntityInsertionAdapter<StoreCheckoutCacheModel> __insertionAdapterOfStoreCheckoutCacheModel;

  public StoreCheckoutCacheDaoImpl(RoomDatabase __db2) {
    this.__db = __db2;
    this.__insertionAdapterOfStoreCheckoutCacheModel = new EntityInsertionAdapter<StoreCheckoutCacheModel>(__db2) {

      @Override
      public String createQuery() {
          return "INSERT OR REPLACE INTO `STORE_CHECKOUT_CACHE` (`shop_id`,`user_id`,`tableware`,`remark`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StoreCheckoutCacheModel value) {
        stmt.bindLong(1, value.getShopId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getTableware());
        // remark is the only field here that may be null, so a null value takes bindNull rather
        // than bindString.
        if (value.getRemark() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRemark());
        }
      }
    };
  }

  /**
   * Empty because every mapped column is a long, an int or a string, which needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public LiveData<StoreCheckoutCacheModel> observeByShopId(long shopId) {
    final String _sql = "SELECT * FROM STORE_CHECKOUT_CACHE WHERE shop_id = ?";
    // The second argument is the number of bind placeholders; the statement comes from a shared
    // pool and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    // false means the query is not run inside a transaction; the LiveData reruns the callable
    // whenever STORE_CHECKOUT_CACHE is invalidated, so observers see each insert.
    return __db.getInvalidationTracker().createLiveData(new String[]{"STORE_CHECKOUT_CACHE"}, false, new Callable<StoreCheckoutCacheModel>() {
      @Override
      public StoreCheckoutCacheModel call() throws Exception {
        // The same bound statement is reused on every rerun, so only the cursor is closed here,
        // never the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTableware = CursorUtil.getColumnIndexOrThrow(_cursor, "tableware");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final StoreCheckoutCacheModel _result;
          // With no matching row the LiveData emits null rather than throwing.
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
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage collected, because the LiveData may run it
        // any number of times before then.
        _statement.release();
      }
    });
  }

  @Override
  public int getTablewareByShopId(long shopId) {
    final String _sql = "SELECT tableware FROM STORE_CHECKOUT_CACHE WHERE shop_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Index 0 works because only tableware is selected; a missing shop yields 0, the same
        // value as a stored tableware of 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, whether the read
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getRemarkByShopId(long shopId) {
    final String _sql = "SELECT remark FROM STORE_CHECKOUT_CACHE WHERE shop_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Null thus covers both a missing row and a row whose remark column is NULL.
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

  /**
   * Same mapping as observeByShopId but run once on the calling thread; the statement is released
   * in finally rather than on finalize.
   */
  @Override
  public StoreCheckoutCacheModel findByShopId(long shopId) {
    final String _sql = "SELECT * FROM STORE_CHECKOUT_CACHE WHERE shop_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(StoreCheckoutCacheModel storeCheckoutCache) {
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful was reached; an exception from the
    // adapter skips that call and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStoreCheckoutCacheModel.insert(storeCheckoutCache);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
