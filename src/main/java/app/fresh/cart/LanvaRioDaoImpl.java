/*
 * Implements the cart DAO by running SQL on the FRESH_USER_CART table, whose six columns are
 * user_id, goods_id, goods_sku_id, special_topic_id, special_topic_type and cart_count. Writes go
 * through one insertion adapter or three reusable delete statements. Each write runs in a
 * transaction that commits only when setTransactionSuccessful is reached. Reads build a
 * RoomSQLiteQuery and bind the user and key arguments, plus one placeholder for each excluded
 * topic type. They either run the query once and release it, or hand it to the invalidation
 * tracker as LiveData that re-runs whenever FRESH_USER_CART changes. Rows with goods_id and
 * goods_sku_id both 0 are topic-level entries.
 */
package app.fresh.cart;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnonex.app.pandah4a.base.local.db.fresh.LanvaRioGoodsModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class LanvaRioDaoImpl implements LanvaRioDao {
  /**
   * Database that every statement and transaction here runs against; it also supplies the
   * invalidation tracker behind the LiveData queries.
   */
  private final RoomDatabase database;

  /**
   * Shared by insertCart and insertCarts; the column order in its SQL must match the bind indexes
   * 1 to 6.
   */
  private final EntityInsertionAdapter<LanvaRioGoodsModel> insertionAdapter;

  /**
   * Reusable delete for deleteBySku: acquire hands out the statement and release returns it for
   * the next call.
   */
  private final SharedSQLiteStatement deleteBySkuStatement;

  /**
   * Reusable delete for deleteByTopicType, acquired and released per call the same way.
   */
  private final SharedSQLiteStatement deleteByTypeStatement;

  /**
   * Reusable delete for deleteByUser, acquired and released per call the same way.
   */
  private final SharedSQLiteStatement deleteByUserStatement;

  public LanvaRioDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LanvaRioGoodsModel>(database) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions that bind fills, so adding a column
        // means changing both this string and bind.
        return "INSERT OR REPLACE INTO `FRESH_USER_CART` (`user_id`,`goods_id`,`goods_sku_id`,`special_topic_id`,`special_topic_type`,`cart_count`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final LanvaRioGoodsModel value) {
        // All six slots are bound on each row, the int topic type and count as longs, so no value
        // carries over from the previous row.
        statement.bindLong(1, value.getUserId());
        statement.bindLong(2, value.getGoodsId());
        statement.bindLong(3, value.getGoodsSkuId());
        statement.bindLong(4, value.getSpecialTopicId());
        statement.bindLong(5, value.getSpecialTopicType());
        statement.bindLong(6, value.getCartCount());
      }
    };
    this.deleteBySkuStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FRESH_USER_CART WHERE user_id = ?  AND goods_sku_id = ? ";
        return _query;
      }
    };
    this.deleteByTypeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FRESH_USER_CART WHERE user_id = ? AND special_topic_type = ?";
        return _query;
      }
    };
    this.deleteByUserStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FRESH_USER_CART WHERE  user_id = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps straight to a long or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertCarts(final List<LanvaRioGoodsModel> arrayList) {
    // Room check that rejects this blocking call while inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and the whole list is rolled back.
    database.beginTransaction();
    try {
      // A row that clashes on a unique key replaces the stored row, so re-inserting a row with the
      // same key updates its count instead of failing.
      insertionAdapter.insert(arrayList);
      database.setTransactionSuccessful();
    } finally {
      // Runs even on exceptions; it commits only if the transaction was marked successful,
      // otherwise it rolls back.
      database.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> getCartCountLive(final long userId, final long goodsSkuId,
      final long topicId) {
    // SQLite treats == the same as =, so special_topic_id is an ordinary equality filter.
    final String _sql = "SELECT cart_count FROM FRESH_USER_CART WHERE user_id = ? "+" AND goods_sku_id = ? AND special_topic_id == ? ";
    // The query is not released here, because the LiveData callable below reuses it on every
    // refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodsSkuId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, topicId);
    // Re-runs the callable each time a write invalidates FRESH_USER_CART; false means the read is
    // not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"FRESH_USER_CART"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // Only the first matching row is read. No row gives null, and so does a NULL count, so
          // observers must handle null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // The pooled query is released only when the callable is garbage collected, since every
        // refresh until then still needs it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getTotalCountLive(final long userId, final long goodsId,
      final List<Integer> excludeTypes) {
    // The SQL is built at call time because the NOT IN list needs one placeholder per excluded
    // type.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT SUM(cart_count) FROM `FRESH_USER_CART` WHERE user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND goods_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND special_topic_type NOT IN (");
    // excludeTypes must not be null, since size() is called on it directly; an empty list appends
    // no placeholders, leaving NOT IN ().
    final int _inputSize = excludeTypes.size();
    // For excludeTypes [3, 5] this appends "?,?", giving NOT IN (?,?) with an argCount of 4.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // User id and goods id take indexes 1 and 2, so excluded types start at index 3.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodsId);
    _argIndex = 3;
    // Types are bound in list order. A null element binds SQL NULL, and NOT IN with a NULL member
    // is never true, so no rows would match.
    for (Integer _item : excludeTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"FRESH_USER_CART"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // SUM always yields one row, and with no matching rows its value is NULL, so this emits
          // null rather than 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // Released only when the callable is collected, as in getCartCountLive.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByTopicType(long userId, int newUserSelectGoodsType) {
    database.assertNotSuspendingTransaction();
    // The statement is bound before the transaction starts.
    final SupportSQLiteStatement _stmt = deleteByTypeStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, newUserSelectGoodsType);
    // Deletes every row of this user with the given topic type in one transaction.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released even when the delete throws, so the next call can acquire the statement.
      deleteByTypeStatement.release(_stmt);
    }
  }

  /**
   * Blocking read that sums cart_count for one SKU rather than one goods id, skipping the excluded
   * topic types.
   */
  @Override
  public int getTotalCount(final long userId, final long goodsSkuId,
      final List<Integer> excludeTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT SUM(cart_count) FROM FRESH_USER_CART WHERE user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND goods_sku_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND special_topic_type NOT IN (");
    final int _inputSize = excludeTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    // Sized as two fixed arguments plus one per excluded type, matching the placeholders built
    // above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodsSkuId);
    _argIndex = 3;
    for (Integer _item : excludeTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // SUM gives a row even when nothing matches, and its NULL value is read with getInt without
      // the isNull check the LiveData reads use.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single read, unlike the LiveData queries, which keep their
      // statement alive.
      _statement.release();
    }
  }

  /**
   * Blocking lookup of one cart row for the user and SKU whose topic type is not excluded; null
   * when none matches.
   */
  @Override
  public LanvaRioGoodsModel findCart(final long userId, final long goodsSkuId,
      final List<Integer> excludeTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FRESH_USER_CART WHERE user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND goods_sku_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND special_topic_type NOT IN (");
    final int _inputSize = excludeTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodsSkuId);
    _argIndex = 3;
    for (Integer _item : excludeTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; a missing column throws
      // instead of a wrong field being read.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfGoodsSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_sku_id");
      final int _cursorIndexOfSpecialTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "special_topic_id");
      final int _cursorIndexOfSpecialTopicType = CursorUtil.getColumnIndexOrThrow(_cursor, "special_topic_type");
      final int _cursorIndexOfCartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_count");
      final LanvaRioGoodsModel _result;
      // Only the first row is mapped, and with no ORDER BY the query does not fix which row that
      // is when the SKU sits under several topics.
      if(_cursor.moveToFirst()) {
        _result = new LanvaRioGoodsModel();
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _result.setGoodsId(_cursor.getLong(_cursorIndexOfGoodsId));
        _result.setGoodsSkuId(_cursor.getLong(_cursorIndexOfGoodsSkuId));
        _result.setSpecialTopicId(_cursor.getLong(_cursorIndexOfSpecialTopicId));
        _result.setSpecialTopicType(_cursor.getInt(_cursorIndexOfSpecialTopicType));
        _result.setCartCount(_cursor.getInt(_cursorIndexOfCartCount));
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
  public LiveData<Integer> getTopicCountLive(final long userId, final long topicId) {
    // Zero goods_id and goods_sku_id select the topic's own row instead of goods rows inside the
    // topic.
    final String _sql = "SELECT cart_count FROM FRESH_USER_CART WHERE user_id = ? "+" AND special_topic_id = ? AND goods_sku_id == 0 AND goods_id == 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, topicId);
    return database.getInvalidationTracker().createLiveData(new String[]{"FRESH_USER_CART"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // No topic row, or a NULL count, emits null.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // Released only when the callable is collected, since each refresh reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public void deleteBySku(long userId, long goodsSkuId) {
    // Removes this SKU under every topic and topic type for the user, unlike the lookups, which
    // filter by topic.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteBySkuStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, goodsSkuId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteBySkuStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByUser(long userId) {
    // Clears every cart row of this user in one transaction; the statement is released in finally.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByUserStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByUserStatement.release(_stmt);
    }
  }

  @Override
  public void insertCart(LanvaRioGoodsModel cart) {
    // Single-row form of insertCarts, with the same replace-on-clash insert and transaction
    // handling.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(cart);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LanvaRioGoodsModel findTopicCart(final long userId, final long topicId) {
    // Uses the same topic-row filter as getTopicCountLive, read once and mapped to a model;
    // returns null when the user has no row for this topic.
    final String _sql = "SELECT * FROM FRESH_USER_CART WHERE user_id = ? "+" AND special_topic_id = ? AND goods_sku_id == 0 AND goods_id == 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, topicId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfGoodsId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_id");
      final int _cursorIndexOfGoodsSkuId = CursorUtil.getColumnIndexOrThrow(_cursor, "goods_sku_id");
      final int _cursorIndexOfSpecialTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "special_topic_id");
      final int _cursorIndexOfSpecialTopicType = CursorUtil.getColumnIndexOrThrow(_cursor, "special_topic_type");
      final int _cursorIndexOfCartCount = CursorUtil.getColumnIndexOrThrow(_cursor, "cart_count");
      final LanvaRioGoodsModel _result;
      if(_cursor.moveToFirst()) {
        _result = new LanvaRioGoodsModel();
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _result.setGoodsId(_cursor.getLong(_cursorIndexOfGoodsId));
        _result.setGoodsSkuId(_cursor.getLong(_cursorIndexOfGoodsSkuId));
        _result.setSpecialTopicId(_cursor.getLong(_cursorIndexOfSpecialTopicId));
        _result.setSpecialTopicType(_cursor.getInt(_cursorIndexOfSpecialTopicType));
        _result.setCartCount(_cursor.getInt(_cursorIndexOfCartCount));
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
   * Like getTotalCountLive but filters on goods_sku_id, so counts of 2 and 3 under two
   * non-excluded topics emit 5.
   */
  @Override
  public LiveData<Integer> getSkuTotalLive(final long userId, final long goodsSkuId,
      final List<Integer> excludeTypes) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT SUM(cart_count) FROM `FRESH_USER_CART` WHERE user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  goods_sku_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND special_topic_type NOT IN (");
    final int _inputSize = excludeTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, goodsSkuId);
    _argIndex = 3;
    for (Integer _item : excludeTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"FRESH_USER_CART"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // SUM over no matching rows is NULL, so the LiveData emits null rather than 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // Released only when the callable is collected, as in the other LiveData queries.
        _statement.release();
      }
    });
  }
}
