/*
 * Declares the app's Room database file, panda.db, at schema version 30 with five entity tables,
 * and exposes five DAO accessors. getInstance builds it once on first use. buildDatabase registers
 * the migration chain that carries older files up to 30, and it permits queries on the main
 * thread. AppDataBase_Impl supplies the DAO bodies and the table schema.
 */
package com.zalnonex.app.pandah4a.base.local.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache.room.CacheDao;
import app.fresh.cart.LanvaRioDao;
import app.paycache.PayCacheDao;
import app.cart.CartBagDao;
import app.checkout.dao.StoreCheckoutCacheDao;

import com.zalnonex.app.pandah4a.base.local.db.cart.ShopCartCacheModel;
import com.zalnonex.app.pandah4a.base.local.db.fresh.LanvaRioGoodsModel;
import com.zalnonex.app.pandah4a.base.local.db.pay.PayCacheModel;
import com.zalnonex.app.pandah4a.base.local.db.store.StoreCheckoutCacheModel;

/**
 * 全局缓存db
 *
 */
@Database(entities = {DbCacheModel.class, ShopCartCacheModel.class, PayCacheModel.class, LanvaRioGoodsModel.class,
        StoreCheckoutCacheModel.class}, version = 30, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    // Set once under the class lock in getInstance and never cleared, so the first caller's
    // Context builds the only instance and later Context arguments are ignored.
    private static AppDataBase instance;

    public static synchronized AppDataBase getInstance(Context context) {
        if (instance == null) {
            instance = buildDatabase(context);
        }
        return instance;
    }

    private static AppDataBase buildDatabase(Context context) {
        // Room chains these steps by their start and end versions: a file at version 12 runs 12 to
        // 13, then 13 to 20, then 20 to 21 and so on up to 29 to 30. Only a version that starts
        // some step can be upgraded. The next schema change therefore needs a higher version in
        // the annotation above and a new step that starts at 30.
        return Room.databaseBuilder(context,
                        AppDataBase.class, "panda.db")
                .allowMainThreadQueries()
                .addMigrations(CacheDbMigrations.MIGRATION_1_2)
                .addMigrations(CacheDbMigrations.MIGRATION_2_3)
                .addMigrations(CacheDbMigrations.MIGRATION_3_4)
                .addMigrations(CacheDbMigrations.MIGRATION_4_5)
                .addMigrations(CacheDbMigrations.MIGRATION_5_6)
                .addMigrations(CacheDbMigrations.MIGRATION_6_7)
                .addMigrations(CacheDbMigrations.MIGRATION_7_8)
                .addMigrations(CacheDbMigrations.MIGRATION_8_9)
                .addMigrations(CacheDbMigrations.MIGRATION_9_10)
                .addMigrations(CacheDbMigrations.MIGRATION_10_11)
                .addMigrations(CacheDbMigrations.MIGRATION_11_12)
                .addMigrations(CacheDbMigrations.MIGRATION_12_13)
                .addMigrations(CacheDbMigrations.MIGRATION_13_20)
                .addMigrations(CacheDbMigrations.MIGRATION_20_21)
                .addMigrations(CacheDbMigrations.MIGRATION_21_22)
                .addMigrations(CacheDbMigrations.MIGRATION_22_23)
                .addMigrations(CacheDbMigrations.MIGRATION_23_24)
                .addMigrations(CacheDbMigrations.MIGRATION_24_25)
                .addMigrations(CacheDbMigrations.MIGRATION_25_26)
                .addMigrations(CacheDbMigrations.MIGRATION_26_27)
                .addMigrations(CacheDbMigrations.MIGRATION_27_28)
                .addMigrations(CacheDbMigrations.MIGRATION_28_29)
                .addMigrations(CacheDbMigrations.MIGRATION_29_30)
                .build();
    }

    public abstract CacheDao appCacheDao();

    public abstract CartBagDao shopCartDao();

    public abstract LanvaRioDao lanvaRioDao();

    public abstract PayCacheDao payCacheDao();

    public abstract StoreCheckoutCacheDao storeCheckoutDao();
}
