/*
 * Supplies the concrete side of AppDataBase: lazily built DAO implementations, an open helper that
 * creates, drops and checks the five cache tables at schema version 30, an invalidation tracker
 * over the same tables, and clearAllTables. The five table names appear in clearAllTables,
 * createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema, and all five
 * lists must change together when an entity's table changes. On open, the delegate stores the
 * connection and starts invalidation tracking before user callbacks run. After a migration,
 * onValidateSchema compares every table with the expected layout and rejects the file at the first
 * difference.
 */
package com.zalnonex.app.pandah4a.base.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.room.CacheDao;
import app.cache.room.CacheDaoImpl;
import app.fresh.cart.LanvaRioDao;
import app.fresh.cart.LanvaRioDaoImpl;
import app.paycache.PayCacheDao;
import app.paycache.PayCacheDaoImpl;
import app.cart.CartBagDao;
import app.cart.ShopCartCacheDaoImpl;
import app.checkout.dao.StoreCheckoutCacheDao;
import app.checkout.dao.StoreCheckoutCacheDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Each DAO field is volatile, so a thread that skips the lock on the fast path still sees a
   * fully constructed implementation once the reference is non-null.
   */
  private volatile CacheDao appCacheDao;

  private volatile CartBagDao shopCartDao;

  private volatile PayCacheDao payCacheDao;

  private volatile LanvaRioDao lanvaRioDao;

  private volatile StoreCheckoutCacheDao storeCheckoutDao;

  /**
   * Double-checked creation: the unlocked read serves the common case, and the second null check
   * inside synchronized(this) stops two racing threads from building two instances. All five
   * getters lock the same monitor, so creating one DAO briefly blocks the creation of the others.
   */
  @Override
  public CacheDao appCacheDao() {
    if (appCacheDao != null) {
      return appCacheDao;
    } else {
      synchronized(this) {
        if(appCacheDao == null) {
          appCacheDao = new CacheDaoImpl(this);
        }
        return appCacheDao;
      }
    }
  }

  @Override
  public CartBagDao shopCartDao() {
    if (shopCartDao != null) {
      return shopCartDao;
    } else {
      synchronized(this) {
        if(shopCartDao == null) {
          shopCartDao = new ShopCartCacheDaoImpl(this);
        }
        return shopCartDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // RoomDatabase returns early from this check when main-thread queries are allowed, and
    // AppDataBase's builder turns them on, so here it does not throw on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction. If any DELETE throws, setTransactionSuccessful is
      // never reached and endTransaction in finally rolls every table back; the exception then
      // propagates after the cleanup below.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `APP_CACHE`");
      _db.execSQL("DELETE FROM `CART_BAG_CACHE_V2`");
      _db.execSQL("DELETE FROM `PAY_CACHE`");
      _db.execSQL("DELETE FROM `FRESH_USER_CART`");
      _db.execSQL("DELETE FROM `STORE_CHECKOUT_CACHE`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run in finally, so they also happen after a rollback. The FULL
      // checkpoint copies the write-ahead log back into the main file before VACUUM rebuilds it to
      // reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this step is skipped when the caller had
      // already opened an outer transaction that endTransaction did not close.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table declares FTS shadow tables and no views are defined, so
    // the tracker watches only the five table names listed after them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "APP_CACHE","CART_BAG_CACHE_V2","PAY_CACHE","FRESH_USER_CART","STORE_CHECKOUT_CACHE");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 30 must equal the version in AppDataBase's @Database annotation. The
    // first string after the delegate is the same identity hash that createAllTables stores in
    // room_master_table, and RoomOpenHelper compares the stored value with it when the file opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column here must match its TableInfo entry in onValidateSchema in type, NOT NULL
        // flag, primary key position and default. The three upper-case cache tables use a nullable
        // INTEGER _id as their only key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `APP_CACHE` (`_id` INTEGER, `KEY` TEXT, `VALUE` TEXT, `APP_ID` INTEGER, `TIME` INTEGER, `USER_ID` TEXT, `VERSION_CODE` INTEGER, `EXT1` INTEGER, `EXT2` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CART_BAG_CACHE_V2` (`_id` INTEGER, `SHOP_ID` INTEGER, `PRODUCT_ID` INTEGER, `TAG_ID` TEXT, `SKU_ID` INTEGER, `MENU_ID` INTEGER, `ADD_TIME` INTEGER, `VERSION_NAME` TEXT, `USER_ID` TEXT, `CART_JSON` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PAY_CACHE` (`_id` INTEGER, `USER_ID` INTEGER, `CARD_NUMBER` TEXT, `TYPE` INTEGER, `TIME` INTEGER, `VERSION_NAME` TEXT, `PAY_JSON` TEXT, PRIMARY KEY(`_id`))");
        // The primary key spans four columns, so there is one row per user, goods, SKU and special
        // topic. special_topic_type is not part of the key, so two rows that differ only in it
        // collide.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FRESH_USER_CART` (`user_id` INTEGER NOT NULL, `goods_id` INTEGER NOT NULL, `goods_sku_id` INTEGER NOT NULL, `special_topic_id` INTEGER NOT NULL DEFAULT 0, `special_topic_type` INTEGER NOT NULL DEFAULT 0, `cart_count` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `goods_id`, `goods_sku_id`, `special_topic_id`))");
        // shop_id alone is the key, so the table keeps one checkout row per shop whatever its
        // user_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `STORE_CHECKOUT_CACHE` (`shop_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `tableware` INTEGER NOT NULL, `remark` TEXT, PRIMARY KEY(`shop_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row with the identity hash and overwrites
        // any earlier value.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b9435c535c1590e1b25258bf19c3fcc1')");
      }

      // Drops the same five tables, then notifies each registered callback through
      // onDestructiveMigration, so the callbacks see the database after the tables are gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `APP_CACHE`");
        _db.execSQL("DROP TABLE IF EXISTS `CART_BAG_CACHE_V2`");
        _db.execSQL("DROP TABLE IF EXISTS `PAY_CACHE`");
        _db.execSQL("DROP TABLE IF EXISTS `FRESH_USER_CART`");
        _db.execSQL("DROP TABLE IF EXISTS `STORE_CHECKOUT_CACHE`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null, which is why each loop is guarded; callbacks here run after
        // createAllTables has built the schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and tracking is started before the user callbacks, so a callback that
        // queries finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs once before the CacheDbMigrations steps registered in AppDataBase; onPostMigrate
        // below does nothing after those steps.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables in a fixed order and returns a failed result at the first mismatch, so a
      // broken APP_CACHE hides any problem in later tables. TableInfo.read gets the live layout
      // from the file. equals then compares column names, affinities, NOT NULL flags, primary key
      // positions and defaults, plus the empty foreign key and index sets, so an extra index left
      // by a migration also fails.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAPPCACHE = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are name, type, NOT NULL, position in the primary key (0 for none)
        // and default. Here _id is the sole key column at position 1 and may be null, matching the
        // CREATE statement.
        _columnsAPPCACHE.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPCACHE.put("KEY", new TableInfo.Column("KEY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPCACHE.put("VALUE", new TableInfo.Column("VALUE", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPCACHE.put("APP_ID", new TableInfo.Column("APP_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPCACHE.put("TIME", new TableInfo.Column("TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPCACHE.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPCACHE.put("VERSION_CODE", new TableInfo.Column("VERSION_CODE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPCACHE.put("EXT1", new TableInfo.Column("EXT1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAPPCACHE.put("EXT2", new TableInfo.Column("EXT2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAPPCACHE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAPPCACHE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAPPCACHE = new TableInfo("APP_CACHE", _columnsAPPCACHE, _foreignKeysAPPCACHE, _indicesAPPCACHE);
        final TableInfo _existingAPPCACHE = TableInfo.read(_db, "APP_CACHE");
        if (! _infoAPPCACHE.equals(_existingAPPCACHE)) {
          // The message names the table and its entity class, then the expected and found layouts;
          // this is what Room reports when a migration leaves the table wrong.
          return new RoomOpenHelper.ValidationResult(false, "APP_CACHE(com.zalnonex.app.pandah4a.base.local.db.DbCacheModel).\n"
                  + " Expected:\n" + _infoAPPCACHE + "\n"
                  + " Found:\n" + _existingAPPCACHE);
        }
        final HashMap<String, TableInfo.Column> _columnsCARTBAGCACHEV2 = new HashMap<String, TableInfo.Column>(10);
        _columnsCARTBAGCACHEV2.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARTBAGCACHEV2.put("SHOP_ID", new TableInfo.Column("SHOP_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARTBAGCACHEV2.put("PRODUCT_ID", new TableInfo.Column("PRODUCT_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARTBAGCACHEV2.put("TAG_ID", new TableInfo.Column("TAG_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARTBAGCACHEV2.put("SKU_ID", new TableInfo.Column("SKU_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARTBAGCACHEV2.put("MENU_ID", new TableInfo.Column("MENU_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARTBAGCACHEV2.put("ADD_TIME", new TableInfo.Column("ADD_TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARTBAGCACHEV2.put("VERSION_NAME", new TableInfo.Column("VERSION_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARTBAGCACHEV2.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCARTBAGCACHEV2.put("CART_JSON", new TableInfo.Column("CART_JSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCARTBAGCACHEV2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCARTBAGCACHEV2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCARTBAGCACHEV2 = new TableInfo("CART_BAG_CACHE_V2", _columnsCARTBAGCACHEV2, _foreignKeysCARTBAGCACHEV2, _indicesCARTBAGCACHEV2);
        final TableInfo _existingCARTBAGCACHEV2 = TableInfo.read(_db, "CART_BAG_CACHE_V2");
        if (! _infoCARTBAGCACHEV2.equals(_existingCARTBAGCACHEV2)) {
          return new RoomOpenHelper.ValidationResult(false, "CART_BAG_CACHE_V2(com.zalnonex.app.pandah4a.base.local.db.cart.ShopCartCacheModel).\n"
                  + " Expected:\n" + _infoCARTBAGCACHEV2 + "\n"
                  + " Found:\n" + _existingCARTBAGCACHEV2);
        }
        final HashMap<String, TableInfo.Column> _columnsPAYCACHE = new HashMap<String, TableInfo.Column>(7);
        _columnsPAYCACHE.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYCACHE.put("USER_ID", new TableInfo.Column("USER_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYCACHE.put("CARD_NUMBER", new TableInfo.Column("CARD_NUMBER", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYCACHE.put("TYPE", new TableInfo.Column("TYPE", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYCACHE.put("TIME", new TableInfo.Column("TIME", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYCACHE.put("VERSION_NAME", new TableInfo.Column("VERSION_NAME", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPAYCACHE.put("PAY_JSON", new TableInfo.Column("PAY_JSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPAYCACHE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPAYCACHE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPAYCACHE = new TableInfo("PAY_CACHE", _columnsPAYCACHE, _foreignKeysPAYCACHE, _indicesPAYCACHE);
        final TableInfo _existingPAYCACHE = TableInfo.read(_db, "PAY_CACHE");
        if (! _infoPAYCACHE.equals(_existingPAYCACHE)) {
          return new RoomOpenHelper.ValidationResult(false, "PAY_CACHE(com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheModel).\n"
                  + " Expected:\n" + _infoPAYCACHE + "\n"
                  + " Found:\n" + _existingPAYCACHE);
        }
        final HashMap<String, TableInfo.Column> _columnsFRESHUSERCART = new HashMap<String, TableInfo.Column>(6);
        // Positions 1 to 4 follow the PRIMARY KEY order user_id, goods_id, goods_sku_id,
        // special_topic_id. Changing that order in createAllTables without changing these numbers
        // fails validation.
        _columnsFRESHUSERCART.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFRESHUSERCART.put("goods_id", new TableInfo.Column("goods_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFRESHUSERCART.put("goods_sku_id", new TableInfo.Column("goods_sku_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" mirrors DEFAULT 0 in the CREATE statement, so a migration that adds
        // special_topic_id or special_topic_type without that default would not pass.
        _columnsFRESHUSERCART.put("special_topic_id", new TableInfo.Column("special_topic_id", "INTEGER", true, 4, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFRESHUSERCART.put("special_topic_type", new TableInfo.Column("special_topic_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFRESHUSERCART.put("cart_count", new TableInfo.Column("cart_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFRESHUSERCART = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFRESHUSERCART = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFRESHUSERCART = new TableInfo("FRESH_USER_CART", _columnsFRESHUSERCART, _foreignKeysFRESHUSERCART, _indicesFRESHUSERCART);
        final TableInfo _existingFRESHUSERCART = TableInfo.read(_db, "FRESH_USER_CART");
        if (! _infoFRESHUSERCART.equals(_existingFRESHUSERCART)) {
          return new RoomOpenHelper.ValidationResult(false, "FRESH_USER_CART(com.zalnonex.app.pandah4a.base.local.db.fresh.LanvaRioGoodsModel).\n"
                  + " Expected:\n" + _infoFRESHUSERCART + "\n"
                  + " Found:\n" + _existingFRESHUSERCART);
        }
        final HashMap<String, TableInfo.Column> _columnsSTORECHECKOUTCACHE = new HashMap<String, TableInfo.Column>(4);
        // user_id and tableware are also NOT NULL here, so a migration must declare them that way
        // even though only shop_id is the key.
        _columnsSTORECHECKOUTCACHE.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORECHECKOUTCACHE.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORECHECKOUTCACHE.put("tableware", new TableInfo.Column("tableware", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSTORECHECKOUTCACHE.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSTORECHECKOUTCACHE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSTORECHECKOUTCACHE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSTORECHECKOUTCACHE = new TableInfo("STORE_CHECKOUT_CACHE", _columnsSTORECHECKOUTCACHE, _foreignKeysSTORECHECKOUTCACHE, _indicesSTORECHECKOUTCACHE);
        final TableInfo _existingSTORECHECKOUTCACHE = TableInfo.read(_db, "STORE_CHECKOUT_CACHE");
        if (! _infoSTORECHECKOUTCACHE.equals(_existingSTORECHECKOUTCACHE)) {
          return new RoomOpenHelper.ValidationResult(false, "STORE_CHECKOUT_CACHE(com.zalnonex.app.pandah4a.base.local.db.store.StoreCheckoutCacheModel).\n"
                  + " Expected:\n" + _infoSTORECHECKOUTCACHE + "\n"
                  + " Found:\n" + _existingSTORECHECKOUTCACHE);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b9435c535c1590e1b25258bf19c3fcc1", "21bdc80ae73e8dddbe2790a0d8c40373");
    // The helper takes its file name from the configuration, which is panda.db as set in
    // AppDataBase; the callback above handles creation, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder decides which SQLite helper backs
    // the database; the file is not opened here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public LanvaRioDao lanvaRioDao() {
    if (lanvaRioDao != null) {
      return lanvaRioDao;
    } else {
      synchronized(this) {
        if(lanvaRioDao == null) {
          lanvaRioDao = new LanvaRioDaoImpl(this);
        }
        return lanvaRioDao;
      }
    }
  }

  @Override
  public PayCacheDao payCacheDao() {
    if (payCacheDao != null) {
      return payCacheDao;
    } else {
      synchronized(this) {
        if(payCacheDao == null) {
          payCacheDao = new PayCacheDaoImpl(this);
        }
        return payCacheDao;
      }
    }
  }

  @Override
  public StoreCheckoutCacheDao storeCheckoutDao() {
    if (storeCheckoutDao != null) {
      return storeCheckoutDao;
    } else {
      synchronized(this) {
        if(storeCheckoutDao == null) {
          storeCheckoutDao = new StoreCheckoutCacheDaoImpl(this);
        }
        return storeCheckoutDao;
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so every upgrade relies on the manual steps in AppDataBase.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec class.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports; Room uses the
    // map to check that every converter a DAO needs was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheDao.class, CacheDaoImpl.emptyClassList());
    _typeConvertersMap.put(CartBagDao.class, ShopCartCacheDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PayCacheDao.class, PayCacheDaoImpl.emptyClassList());
    _typeConvertersMap.put(LanvaRioDao.class, LanvaRioDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StoreCheckoutCacheDao.class, StoreCheckoutCacheDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
