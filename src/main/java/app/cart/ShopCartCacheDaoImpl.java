package app.cart;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnonex.app.pandah4a.base.local.db.cart.ShopCartCacheModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Room implementation of {@link CartBagDao} over CART_BAG_CACHE_V2, in the style of the other
 * DAO implementations: every query acquires a pooled RoomSQLiteQuery with its values bound as
 * parameters and releases it once the cursor is closed; the counts and the shop list are LiveData
 * that re-run on every change of the table.
 */
@SuppressWarnings("unchecked")
public final class ShopCartCacheDaoImpl implements CartBagDao {
  private static final String TABLE = "CART_BAG_CACHE_V2";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ShopCartCacheModel> __insertionAdapterOfShopCartCacheModel;

  private final EntityDeletionOrUpdateAdapter<ShopCartCacheModel> __deletionAdapterOfShopCartCacheModel;

  private final EntityDeletionOrUpdateAdapter<ShopCartCacheModel> __updateAdapterOfShopCartCacheModel;

  public ShopCartCacheDaoImpl(RoomDatabase __db2) {
    this.__db = __db2;
    this.__insertionAdapterOfShopCartCacheModel = new EntityInsertionAdapter<ShopCartCacheModel>(__db2) {
      @Override
      public String createQuery() {
        // Column order matches bind indexes 1 to 10 in bindModel.
        return "INSERT OR REPLACE INTO `CART_BAG_CACHE_V2` (`_id`,`SHOP_ID`,`PRODUCT_ID`,`TAG_ID`,`SKU_ID`,`MENU_ID`,`ADD_TIME`,`VERSION_NAME`,`USER_ID`,`CART_JSON`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCartCacheModel value) {
        bindModel(stmt, value);
      }
    };
    // Deletes match on _id alone; a null row id binds NULL and deletes nothing.
    this.__deletionAdapterOfShopCartCacheModel = new EntityDeletionOrUpdateAdapter<ShopCartCacheModel>(__db2) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CART_BAG_CACHE_V2` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCartCacheModel value) {
        bindValue(stmt, 1, value.getRowId());
      }
    };
    this.__updateAdapterOfShopCartCacheModel = new EntityDeletionOrUpdateAdapter<ShopCartCacheModel>(__db2) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CART_BAG_CACHE_V2` SET `_id` = ?,`SHOP_ID` = ?,`PRODUCT_ID` = ?,`TAG_ID` = ?,`SKU_ID` = ?,`MENU_ID` = ?,`ADD_TIME` = ?,`VERSION_NAME` = ?,`USER_ID` = ?,`CART_JSON` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopCartCacheModel value) {
        bindModel(stmt, value);
        bindValue(stmt, 11, value.getRowId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  private static void bindModel(SupportSQLiteStatement stmt, ShopCartCacheModel value) {
    bindValue(stmt, 1, value.getRowId());
    bindValue(stmt, 2, value.getShopId());
    bindValue(stmt, 3, value.getProductId());
    bindValue(stmt, 4, value.getTagId());
    bindValue(stmt, 5, value.getSkuId());
    bindValue(stmt, 6, value.getMenuId());
    bindValue(stmt, 7, value.getAddTime());
    bindValue(stmt, 8, value.getVersionName());
    bindValue(stmt, 9, value.getUserId());
    bindValue(stmt, 10, value.getCartJson());
  }

  /** A null binds SQL NULL, a number binds as a long and anything else as its string. */
  private static void bindValue(SupportSQLiteProgram stmt, int index, Object value) {
    if (value == null) {
      stmt.bindNull(index);
    } else if (value instanceof Number) {
      stmt.bindLong(index, ((Number) value).longValue());
    } else {
      stmt.bindString(index, value.toString());
    }
  }

  private static RoomSQLiteQuery acquire(String sql, Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int i = 0; i < args.length; i++) {
      bindValue(_statement, i + 1, args[i]);
    }
    return _statement;
  }

  private static Long readLong(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static String readString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /** Reads every row of a SELECT * over the table; a missing column throws. */
  private static List<ShopCartCacheModel> readModels(Cursor _cursor) {
    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "SHOP_ID");
    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "PRODUCT_ID");
    final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG_ID");
    final int _cursorIndexOfSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "SKU_ID");
    final int _cursorIndexOfMenuId = CursorUtil.getColumnIndexOrThrow(_cursor, "MENU_ID");
    final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "ADD_TIME");
    final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_NAME");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
    final int _cursorIndexOfCartJson = CursorUtil.getColumnIndexOrThrow(_cursor, "CART_JSON");
    final List<ShopCartCacheModel> _result = new ArrayList<>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final ShopCartCacheModel _item = new ShopCartCacheModel();
      _item.setRowId(readLong(_cursor, _cursorIndexOfRowId));
      _item.setShopId(readLong(_cursor, _cursorIndexOfShopId));
      _item.setProductId(readLong(_cursor, _cursorIndexOfProductId));
      _item.setTagId(readString(_cursor, _cursorIndexOfTagId));
      _item.setSkuId(readLong(_cursor, _cursorIndexOfSkuId));
      _item.setMenuId(readLong(_cursor, _cursorIndexOfMenuId));
      _item.setAddTime(readLong(_cursor, _cursorIndexOfAddTime));
      _item.setVersionName(readString(_cursor, _cursorIndexOfVersionName));
      _item.setUserId(readString(_cursor, _cursorIndexOfUserId));
      _item.setCartJson(readString(_cursor, _cursorIndexOfCartJson));
      _result.add(_item);
    }
    return _result;
  }

  private List<ShopCartCacheModel> queryModels(String sql, Object... args) {
    final RoomSQLiteQuery _statement = acquire(sql, args);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readModels(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /** Runs a DELETE with its values bound, in a transaction of its own. */
  private void execute(String sql, Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
    try {
      for (int i = 0; i < args.length; i++) {
        bindValue(_stmt, i + 1, args[i]);
      }
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * The LiveData re-runs the query on every invalidation of the table, so the statement stays
   * acquired until the Callable is collected.
   */
  private <T> LiveData<T> observe(final RoomSQLiteQuery _statement, final boolean count) {
    return __db.getInvalidationTracker().createLiveData(new String[]{TABLE}, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          if (!count) {
            return (T) readModels(_cursor);
          }
          // COUNT(*) always gives one row; index 0 because it selects a single column.
          Integer _result = null;
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          }
          return (T) _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ShopCartCacheModel getItem(long shopId, long productId, long skuId, String tagId, long addTime) {
    final List<ShopCartCacheModel> _list = queryModels("SELECT * FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=? and `PRODUCT_ID`=? and `SKU_ID`=? and `TAG_ID`=? and `ADD_TIME`=?",
        shopId, productId, skuId, tagId, addTime);
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<ShopCartCacheModel> getCartItems(long shopId, long productId, long skuId, String tagId) {
    return queryModels("SELECT * FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=? and `PRODUCT_ID`=? and `SKU_ID`=? and `TAG_ID`=?",
        shopId, productId, skuId, tagId);
  }

  @Override
  public List<ShopCartCacheModel> getProductCarts(long shopId, long productId) {
    return queryModels("SELECT * FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=? and `PRODUCT_ID`=?", shopId, productId);
  }

  @Override
  public List<ShopCartCacheModel> getAllCarts() {
    return queryModels("SELECT * FROM CART_BAG_CACHE_V2");
  }

  @Override
  public void deleteProduct(long shopId, long productId, long skuId, String tagId) {
    execute("DELETE FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=? and `PRODUCT_ID`=? and `SKU_ID`=? and `TAG_ID`=?",
        shopId, productId, skuId, tagId);
  }

  @Override
  public void deleteItem(long shopId, long productId, long skuId, String tagId, long addTime) {
    execute("DELETE FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=? and `PRODUCT_ID`=? and `SKU_ID`=? and `TAG_ID`=? and `ADD_TIME`=?",
        shopId, productId, skuId, tagId, addTime);
  }

  @Override
  public void deleteByShopId(long shopId) {
    execute("DELETE FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=?", shopId);
  }

  @Override
  public void deleteAll() {
    execute("DELETE FROM CART_BAG_CACHE_V2");
  }

  @Override
  public void insert(ShopCartCacheModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShopCartCacheModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ShopCartCacheModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShopCartCacheModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ShopCartCacheModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShopCartCacheModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> countSkuLive(long shopId, long productId, long skuId) {
    return observe(acquire("SELECT COUNT(*) FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=? and `PRODUCT_ID`=? and `SKU_ID`=?",
        shopId, productId, skuId), true);
  }

  @Override
  public LiveData<Integer> countMenuLive(long shopId, int menuId) {
    return observe(acquire("SELECT COUNT(*) FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=? and `MENU_ID`=?", shopId, menuId), true);
  }

  @Override
  public LiveData<Integer> countMenusLive(long shopId, List<Integer> menuIdList) {
    // One bind parameter per menu id.
    final int _inputSize = menuIdList == null ? 0 : menuIdList.size();
    final StringBuilder _sql = new StringBuilder("SELECT COUNT(*) FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=? and `MENU_ID` in (");
    final Object[] _args = new Object[_inputSize + 1];
    _args[0] = shopId;
    for (int i = 0; i < _inputSize; i++) {
      _sql.append(i == 0 ? "?" : ",?");
      _args[i + 1] = menuIdList.get(i);
    }
    _sql.append(")");
    return observe(acquire(_sql.toString(), _args), true);
  }

  @Override
  public LiveData<Integer> countProductLive(long shopId, long productId) {
    return observe(acquire("SELECT COUNT(*) FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=? and `PRODUCT_ID`=?", shopId, productId), true);
  }

  @Override
  public LiveData<Integer> countShopLive(long shopId) {
    return observe(acquire("SELECT COUNT(*) FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=?", shopId), true);
  }

  @Override
  public LiveData<List<ShopCartCacheModel>> getShopCartLive(long shopId) {
    return observe(acquire("SELECT * FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=?", shopId), false);
  }

  @Override
  public List<ShopCartCacheModel> getShopCarts(long shopId) {
    return queryModels("SELECT * FROM CART_BAG_CACHE_V2 WHERE `SHOP_ID`=?", shopId);
  }
}
