/*
 * Holds the Room Migration steps for the local cache database. Each step is a static object whose
 * constructor gives a start and end schema version, and whose migrate method runs that step's SQL.
 * Room chains these objects by their version pairs to bring an older database up to the current
 * schema, so a database at 20 runs 20→21, then 21→22, and so on. Steps with empty bodies leave the
 * schema unchanged and only let the version number advance. The later steps create, drop or alter
 * the APP_CACHE, cart, PAY_CACHE, FRESH_USER_CART and STORE_CHECKOUT_CACHE tables.
 */
package com.zalnonex.app.pandah4a.base.local.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * @brief Schema migrations for the local database.
 */
class CacheDbMigrations {

    /**
     * With an empty body, a database at version 1 reaches 2 with its tables unchanged, as in every
     * other step here whose migrate is empty.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATION_2_3 = new Migration(2, 3){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    static final Migration MIGRATION_5_6 = new Migration(5, 6){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    static final Migration MIGRATION_6_7 = new Migration(6, 7){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };
    static final Migration MIGRATION_7_8 = new Migration(7, 8){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    static final Migration MIGRATION_8_9 = new Migration(8, 9){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    static final Migration MIGRATION_9_10 = new Migration(9, 10){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };
    static final Migration MIGRATION_10_11 = new Migration(10, 11){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    static final Migration MIGRATION_11_12 = new Migration(11, 12){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    static final Migration MIGRATION_12_13 = new Migration(12, 13){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    /**
     * Spans versions 13 to 20 in a single step, so a database at 13 runs only this statement
     * before 20→21. IF NOT EXISTS keeps the step from failing when APP_CACHE is already present,
     * and its columns line up with the fields of DbCacheModel.
     */
    static final Migration MIGRATION_13_20 = new Migration(13, 20){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `APP_CACHE`(`_id` INTEGER PRIMARY KEY autoincrement, `USER_ID` TEXT, `KEY` TEXT, `VALUE` TEXT, `APP_ID` INTEGER, `TIME` INTEGER, `VERSION_CODE` INTEGER, `EXT1` INTEGER,`EXT2` TEXT)");
        }
    };

    static final Migration MIGRATION_20_21 = new Migration(20, 21){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `CART_CACHE`(`_id` INTEGER PRIMARY KEY autoincrement, `SHOP_ID` INTEGER, `PRODUCT_ID` INTEGER, `TAG_ID` TEXT, `SKU_ID` INTEGER, `TIME` INTEGER, `VERSION_NAME` TEXT,`CART_JSON` TEXT)");
        }
    };

    /**
     * Both older cart tables are dropped, so any rows saved in them are lost and CART_BAG_CACHE
     * starts empty. IF EXISTS lets each drop pass when that table was never created.
     */
    static final Migration MIGRATION_21_22 = new Migration(21, 22){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `CART_CACHE`");
            database.execSQL("DROP TABLE IF EXISTS `shop_car`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `CART_BAG_CACHE`(`_id` INTEGER PRIMARY KEY autoincrement, `SHOP_ID` INTEGER, `PRODUCT_ID` INTEGER, `TAG_ID` TEXT, `SKU_ID` INTEGER, `TIME` INTEGER, `VERSION_NAME` TEXT,`CART_JSON` TEXT)");
        }
    };

    static final Migration MIGRATION_22_23 = new Migration(22, 23){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `PAY_CACHE`(`_id` INTEGER PRIMARY KEY autoincrement, `TYPE` INTEGER, `CARD_NUMBER` TEXT, `TIME` INTEGER, `VERSION_NAME` TEXT,`PAY_JSON` TEXT)");
        }
    };

    static final Migration MIGRATION_23_24 = new Migration(23, 24){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATION_24_25 = new Migration(24, 25){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

        }
    };

    /**
     * Rows already in PAY_CACHE get USER_ID 0 from the DEFAULT, so readers see 0 rather than NULL
     * for rows saved before this step.
     */
    static final Migration MIGRATION_25_26 = new Migration(25, 26){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE PAY_CACHE ADD COLUMN USER_ID INTEGER DEFAULT 0");
        }
    };

    /**
     * Replaces CART_BAG_CACHE with CART_BAG_CACHE_V2, which has ADD_TIME in place of TIME and adds
     * USER_ID. Old rows are not copied over, so the cart starts empty again; ShopCartCacheModel
     * maps the new table.
     */
    static final Migration MIGRATION_26_27 = new Migration(26, 27){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `CART_BAG_CACHE`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `CART_BAG_CACHE_V2`(`_id` INTEGER PRIMARY KEY autoincrement, `SHOP_ID` INTEGER, `PRODUCT_ID` INTEGER, `TAG_ID` TEXT, `SKU_ID` INTEGER, `ADD_TIME` INTEGER, `VERSION_NAME` TEXT,`USER_ID` TEXT, `CART_JSON` TEXT)");
        }
    };

    /**
     * MENU_ID has no default, so rows stored before this step hold NULL in it.
     */
    static final Migration MIGRATION_27_28 = new Migration(27, 28){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE CART_BAG_CACHE_V2 ADD COLUMN MENU_ID INTEGER");
        }
    };

    /**
     * The primary key spans user_id, goods_id, goods_sku_id and special_topic_id. A given goods
     * and SKU can therefore appear once per topic for each user, and a second insert with all four
     * values equal violates the key.
     */
    static final Migration MIGRATION_28_29 = new Migration(28, 29){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `FRESH_USER_CART` (`user_id` INTEGER NOT NULL, `goods_id` INTEGER NOT NULL, `goods_sku_id` INTEGER NOT NULL, `special_topic_id` INTEGER NOT NULL DEFAULT 0,`cart_count` INTEGER NOT NULL,`special_topic_type` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`user_id`, `goods_id`, `goods_sku_id`,`special_topic_id`))");
        }
    };
    /**
     * shop_id alone is the primary key, so the table holds at most one row per shop, whatever the
     * user_id.
     */
    static final Migration MIGRATION_29_30 = new Migration(29, 30){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `STORE_CHECKOUT_CACHE` (`shop_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL DEFAULT 0, `tableware` INTEGER NOT NULL DEFAULT 0, `remark` TEXT, PRIMARY KEY(`shop_id`))");
        }
    };

}
