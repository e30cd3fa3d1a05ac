/*
 * Defines Room Migration objects that cover every version step from 1 to 30, for the database
 * builder to register. On open, Room chains the steps whose start and end versions link the
 * on-disk version to the current one and runs them in order, each inside a transaction. Many steps
 * have empty bodies and only advance the version number. The rest create, drop or alter tables
 * with raw SQL. After the last step Room compares the schema with its entities, so column names,
 * types, nullability and defaults written here must match the entity definitions.
 */
package com.zalnonex.app.pandah4a.base.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class Migrations {
    /**
     * Empty body: version 1 to 2 changes no table, but the step must still exist, because without
     * it Room finds no path across this gap and fails to open the database.
     */
    static final Migration MIGRATIONS_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATIONS_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATIONS_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATIONS_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATIONS_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATIONS_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATIONS_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };
    /**
     * Like the other empty steps, this only moves the version number forward.
     */
    static final Migration MIGRATIONS_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };


    static final Migration MIGRATIONS_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };


    static final Migration MIGRATIONS_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };


    static final Migration MIGRATIONS_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATIONS_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };


    /**
     * One step spans 13 straight to 20, so versions 14 to 19 have no steps of their own.
     */
    static final Migration MIGRATIONS_13_20 = new Migration(13, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // IF NOT EXISTS makes this a no-op when APP_CACHE is already present, keeping its rows
            // and its existing columns. The pieces join to "CREATE TABLE IF NOT EXISTS
            // `APP_CACHE`(`_id` ...". The backticks let KEY and VALUE serve as column names.
            database.execSQL("CREATE TABLE IF NOT EXISTS" + " `" + "APP_CACHE" + "`("
                    + "`_id` INTEGER PRIMARY KEY autoincrement, "
                    + "`" + "USER_ID" + "` TEXT, "
                    + "`" + "KEY" + "` TEXT, "
                    + "`" + "VALUE" + "` TEXT, "
                    + "`" + "APP_ID" + "` INTEGER, "
                    + "`" + "TIME" + "` INTEGER, "
                    + "`" + "VERSION_CODE" + "` INTEGER, "
                    + "`" + "EXT1" + "` INTEGER,"
                    + "`" + "EXT2" + "` TEXT"
                    + ")");

        }
    };

    static final Migration MIGRATIONS_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // _id autoincrement gives each row a new, never-reused integer key.
            database.execSQL("CREATE TABLE IF NOT EXISTS" + " `" + "CART_CACHE" + "`("
                    + "`_id` INTEGER PRIMARY KEY autoincrement, "
                    + "`" + "SHOP_ID" + "` INTEGER, "
                    + "`" + "PRODUCT_ID" + "` INTEGER, "
                    + "`" + "TAG_ID" + "` TEXT, "
                    + "`" + "SKU_ID" + "` INTEGER, "
                    + "`" + "TIME" + "` INTEGER, "
                    + "`" + "VERSION_NAME" + "` TEXT,"
                    + "`" + "CART_JSON" + "` TEXT"
                    + ")");
        }
    };

    static final Migration MIGRATIONS_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both drops throw away every cached row, so the cart data starts empty after this
            // step.
            database.execSQL("DROP TABLE IF EXISTS" + " `" + "CART_CACHE" + "`");
            database.execSQL("DROP TABLE IF EXISTS `shop_car`");

            // Same columns as the dropped CART_CACHE, under a new table name.
            database.execSQL("CREATE TABLE IF NOT EXISTS" + " `" + "CART_BAG_CACHE" + "`("
                    + "`_id` INTEGER PRIMARY KEY autoincrement, "
                    + "`" + "SHOP_ID" + "` INTEGER, "
                    + "`" + "PRODUCT_ID" + "` INTEGER, "
                    + "`" + "TAG_ID" + "` TEXT, "
                    + "`" + "SKU_ID" + "` INTEGER, "
                    + "`" + "TIME" + "` INTEGER, "
                    + "`" + "VERSION_NAME" + "` TEXT,"
                    + "`" + "CART_JSON" + "` TEXT"
                    + ")");
        }
    };

    static final Migration MIGRATIONS_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

            // Holds payment entries; USER_ID is added to this table later, by step 25 to 26.
            database.execSQL("CREATE TABLE IF NOT EXISTS" + " `" + "PAY_CACHE" + "`("
                    + "`_id` INTEGER PRIMARY KEY autoincrement, "
                    + "`" + "TYPE" + "` INTEGER, "
                    + "`" + "CARD_NUMBER" + "` TEXT, "
                    + "`" + "TIME" + "` INTEGER, "
                    + "`" + "VERSION_NAME" + "` TEXT,"
                    + "`" + "PAY_JSON" + "` TEXT"
                    + ")");
        }
    };

    /**
     * Steps 23 to 24 and 24 to 25 change nothing and only bridge the version numbers.
     */
    static final Migration MIGRATIONS_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATIONS_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

        }
    };

    static final Migration MIGRATIONS_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rows that already exist read USER_ID as 0 through the DEFAULT, and so do later
            // inserts that give no value.
            database.execSQL("ALTER TABLE PAY_CACHE ADD COLUMN USER_ID INTEGER DEFAULT 0");
        }
    };

    static final Migration MIGRATIONS_26_27 = new Migration(26, 27) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Using of `` prevents error caused by symbols like #

            database.execSQL("DROP TABLE IF EXISTS" + " `" + "CART_BAG_CACHE" + "`");

            // Old CART_BAG_CACHE rows are not copied. Compared with the dropped table, this one
            // has ADD_TIME in place of TIME and adds USER_ID as TEXT.
            database.execSQL("CREATE TABLE IF NOT EXISTS" + " `" + "CART_BAG_CACHE_V2" + "`("
                    + "`_id` INTEGER PRIMARY KEY autoincrement, "
                    + "`" + "SHOP_ID" + "` INTEGER, "
                    + "`" + "PRODUCT_ID" + "` INTEGER, "
                    + "`" + "TAG_ID" + "` TEXT, "
                    + "`" + "SKU_ID" + "` INTEGER, "
                    + "`" + "ADD_TIME" + "` INTEGER, "
                    + "`" + "VERSION_NAME" + "` TEXT,"
                    + "`" + "USER_ID" + "` TEXT, "
                    + "`" + "CART_JSON" + "` TEXT"
                    + ")");
        }
    };

    static final Migration MIGRATIONS_27_28 = new Migration(27, 28) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // There is no default, so rows that already exist get NULL in MENU_ID.
            database.execSQL("ALTER TABLE CART_BAG_CACHE_V2 ADD COLUMN MENU_ID INTEGER");
        }
    };

    static final Migration MIGRATIONS_28_29 = new Migration(28, 29) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The four-column composite key allows one row per user, goods, sku and special topic.
            // Because special_topic_id defaults to 0, a row inserted without it shares its key
            // with a row that gives topic 0 explicitly.
            database.execSQL("CREATE TABLE IF NOT EXISTS " +
                    "`FRESH_USER_CART` (`user_id` INTEGER NOT NULL, `goods_id` INTEGER NOT NULL, `goods_sku_id` INTEGER NOT NULL, " +
                    "`special_topic_id` INTEGER NOT NULL DEFAULT 0," +
                    "`cart_count` INTEGER NOT NULL," +
                    "`special_topic_type` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`user_id`, `goods_id`, `goods_sku_id`," +
                    "`special_topic_id`))");
        }
    };

    static final Migration MIGRATIONS_29_30 = new Migration(29, 30) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // shop_id alone is the primary key, so the table holds at most one row per shop
            // whatever user_id is.
            database.execSQL("CREATE TABLE IF NOT EXISTS `STORE_CHECKOUT_CACHE` (`shop_id` INTEGER NOT NULL, "
                    + "`user_id` INTEGER NOT NULL DEFAULT 0, `tableware` INTEGER NOT NULL DEFAULT 0, `remark` TEXT, "
                    + "PRIMARY KEY(`shop_id`))");
        }
    };
}
