/*
 * Implements PayCacheDao against the PAY_CACHE table, in the form Room generates for a DAO: three
 * statement adapters built once in the constructor bind PayCacheModel fields to positional
 * parameters for insert, delete and update; each query binds its arguments as parameters and maps
 * the rows into new PayCacheModel objects. Every write runs inside its own transaction, and each
 * nullable boxed field is written and read as SQL NULL rather than a default value.
 */
package app.paycache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PayCacheDaoImpl implements PayCacheDao {
  private static final String COLUMNS = "`_id`,`USER_ID`,`CARD_NUMBER`,`TYPE`,`TIME`,`VERSION_NAME`,`PAY_JSON`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PayCacheModel> __insertionAdapterOfPayCacheModel;

  private final EntityDeletionOrUpdateAdapter<PayCacheModel> __deletionAdapterOfPayCacheModel;

  private final EntityDeletionOrUpdateAdapter<PayCacheModel> __updateAdapterOfPayCacheModel;

  private final SharedSQLiteStatement __preparedStmtOfDelete4Key;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItemPay4Key;

  public PayCacheDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPayCacheModel = new EntityInsertionAdapter<PayCacheModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PAY_CACHE` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayCacheModel value) {
        bindAll(stmt, value);
      }
    };
    this.__deletionAdapterOfPayCacheModel = new EntityDeletionOrUpdateAdapter<PayCacheModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PAY_CACHE` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayCacheModel value) {
        bindLong(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfPayCacheModel = new EntityDeletionOrUpdateAdapter<PayCacheModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `PAY_CACHE` SET `_id` = ?,`USER_ID` = ?,`CARD_NUMBER` = ?,`TYPE` = ?,`TIME` = ?,`VERSION_NAME` = ?,`PAY_JSON` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PayCacheModel value) {
        bindAll(stmt, value);
        // Parameter 8 is the WHERE _id, the same id as parameter 1.
        bindLong(stmt, 8, value.getId());
      }
    };
    this.__preparedStmtOfDelete4Key = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PAY_CACHE WHERE `TYPE`=?";
      }
    };
    this.__preparedStmtOfDeleteItemPay4Key = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PAY_CACHE WHERE `TYPE`=? AND `USER_ID`=? AND `CARD_NUMBER`=?";
      }
    };
  }

  @Override
  public void insert(final PayCacheModel payCacheModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPayCacheModel.insert(payCacheModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PayCacheModel payCacheModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPayCacheModel.handle(payCacheModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCardData(final PayCacheModel payCacheModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPayCacheModel.handle(payCacheModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete4Key(final int type) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete4Key.acquire();
    _stmt.bindLong(1, type);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete4Key.release(_stmt);
    }
  }

  @Override
  public void deleteItemPay4Key(final int type, final long userId, final String cardNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemPay4Key.acquire();
    _stmt.bindLong(1, type);
    _stmt.bindLong(2, userId);
    bindString(_stmt, 3, cardNumber);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItemPay4Key.release(_stmt);
    }
  }

  @Override
  public List<PayCacheModel> getPayCaches4Key(final int type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PAY_CACHE WHERE `TYPE`=?", 1);
    _statement.bindLong(1, type);
    return queryList(_statement);
  }

  @Override
  public List<PayCacheModel> getPayCaches4Key(final int type, final long userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PAY_CACHE WHERE `TYPE`=? AND `USER_ID`=?", 2);
    _statement.bindLong(1, type);
    _statement.bindLong(2, userId);
    return queryList(_statement);
  }

  @Override
  public List<PayCacheModel> queryAllCard4UserId(final long userId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PAY_CACHE WHERE `USER_ID`=?", 1);
    _statement.bindLong(1, userId);
    return queryList(_statement);
  }

  @Override
  public PayCacheModel getPayCache4Key(final int type, final long userId, final String cardNumber) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PAY_CACHE WHERE `TYPE`=? AND `USER_ID`=? AND `CARD_NUMBER`=?", 3);
    _statement.bindLong(1, type);
    _statement.bindLong(2, userId);
    if (cardNumber == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, cardNumber);
    }
    // Only the first row is read; no row gives null.
    final List<PayCacheModel> _rows = queryList(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  private List<PayCacheModel> queryList(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "USER_ID");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "CARD_NUMBER");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "VERSION_NAME");
      final int _cursorIndexOfPayJson = CursorUtil.getColumnIndexOrThrow(_cursor, "PAY_JSON");
      final List<PayCacheModel> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PayCacheModel _item = new PayCacheModel();
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
        _item.setCardNumber(_cursor.isNull(_cursorIndexOfCardNumber) ? null : _cursor.getString(_cursorIndexOfCardNumber));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType));
        _item.setTime(_cursor.isNull(_cursorIndexOfTime) ? null : _cursor.getLong(_cursorIndexOfTime));
        _item.setVersionName(_cursor.isNull(_cursorIndexOfVersionName) ? null : _cursor.getString(_cursorIndexOfVersionName));
        _item.setPayJson(_cursor.isNull(_cursorIndexOfPayJson) ? null : _cursor.getString(_cursorIndexOfPayJson));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Parameters 1 to 7 follow COLUMNS in order.
  private static void bindAll(SupportSQLiteStatement stmt, PayCacheModel value) {
    bindLong(stmt, 1, value.getId());
    bindLong(stmt, 2, value.getUserId());
    bindString(stmt, 3, value.getCardNumber());
    bindLong(stmt, 4, value.getType() == null ? null : value.getType().longValue());
    bindLong(stmt, 5, value.getTime());
    bindString(stmt, 6, value.getVersionName());
    bindString(stmt, 7, value.getPayJson());
  }

  private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // An empty list tells Room this DAO needs no TypeConverters.
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
