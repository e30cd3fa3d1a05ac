/*
 * Defines the on-device database panda.db at schema version 9 and the five tables it holds:
 * shopcar, common, country, strippay and barclays. Android's SQLiteOpenHelper calls onCreate when
 * the database file is first made, onUpgrade when the stored version is below 9, and onDowngrade
 * when it is above 9. Both version-change paths drop every table and create it again, so all saved
 * rows are lost on any version change and no data is migrated. The same CREATE statements appear
 * in all three methods, so a column change has to be made in each copy to keep fresh and upgraded
 * installs alike.
 */
package com.zalnonex.app.pandah4a.common.utils.sqlite.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zalnonex.app.pandah4a.common.utils.LogUtils;

/**
 * creates and recreates the local tables (shop car, common, country, strippay, barclays)
 */

public class SQLiteHelper extends SQLiteOpenHelper {

    public SQLiteHelper(Context context) {
        // Raising this number on existing installs triggers onUpgrade, which wipes every table;
        // lowering it triggers onDowngrade, which has the same effect.
        super(context, "panda.db", null, 9);
    }

    /**
     * Runs once, inside the helper's own transaction, when panda.db does not yet exist. None of
     * these statements uses IF NOT EXISTS, so a table that already existed would make execSQL
     * throw.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //shopcar
        String sql = "CREATE TABLE `shopcar` (" +
                "\n" + "`shopcar_id`  INTEGER NOT NULL  PRIMARY KEY ," +
                "\n" + "`shop_id`  bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_id`  bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_sku_id`  bigint(20) NULL DEFAULT 0 ," +
                "\n" + "`product_sku_name`  varchar(255) NULL DEFAULT '' ," +
                "\n" + "`product_name`  varchar(255) NOT NULL DEFAULT '' ," +
                "\n" + "`product_price`  varchar(255) NOT NULL DEFAULT '0' ," +
                "\n" + "`product_count`  int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_store`  int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_tagId`  varchar(255) NOT NULL DEFAULT '', " +
                "\n" + "`product_stallId`  bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_stallname`  varchar(255) NULL DEFAULT '' " +
                "\n" + ")";
        // shopcar_id is an INTEGER PRIMARY KEY, so SQLite makes it the row id and fills it in when
        // an insert leaves it out. SQLite does not enforce the bigint(20), int(11) and
        // varchar(255) sizes; they only give the columns integer or text affinity.
        sqLiteDatabase.execSQL(sql);
        //common
        sql = "CREATE TABLE `common` (" +
                "\n" + "`id`  INTEGER NOT NULL  PRIMARY KEY ," +
                "\n" + "`user_id`  bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`json`  varchar(255) NOT NULL DEFAULT '' ," +
                "\n" + "`type`  int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`cvc` varchar(255) NOT NULL DEFAULT '' " +
                "\n" + ")";
        // The id column in common also aliases the row id, and json, type and cvc fall back to
        // their empty or zero defaults when an insert leaves them out.
        sqLiteDatabase.execSQL(sql);
        //country table
        sql = "CREATE TABLE `country` (" +
                "\n" + "`country`  varchar(255) NOT NULL DEFAULT '' " +
                "\n" + ")";
        // country has one text column and no key, so repeated inserts of the same value all stay
        // as separate rows.
        sqLiteDatabase.execSQL(sql);
        //StripPayBean table
        sql = "CREATE TABLE `strippay` (" +
                "\n" + "`cardnumber` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`cardate_month` int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`carddate_year` int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`cvc_value` bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`zip_value` bigint(20) NOT NULL DEFAULT 0 " +
                "\n" + ")";
        // strippay has no key either, and StripPayUtils reads it row by row, keeping the values of
        // the last row.
        sqLiteDatabase.execSQL(sql);
        //barclays table
        sql = "CREATE TABLE `barclays` (" +
                "\n" + "`holder_name` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`card_num` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`expiry_time_month` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`expiry_time_year` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`cvc_value` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`email_address` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`post_code` varchar(255) NOT NULL DEFAULT '' " +
                "\n" + ")";
        // barclays stores every field as text with an empty-string default, including the expiry
        // month and year.
        sqLiteDatabase.execSQL(sql);

        // This strippay statement is built only for the log call below and is never executed; the
        // table was already created above.
        String str = "CREATE TABLE `strippay` (" +
                "\n" + "`cardnumber` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`cardate_month` int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`carddate_year` int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`cvc_value` bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`zip_value` bigint(20) NOT NULL DEFAULT 0 " +
                "\n" + ")";

        LogUtils.log(str);
    }

    /**
     * The version numbers i and i1 are not read, so an upgrade from any older version takes the
     * same drop-and-recreate path.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // IF EXISTS lets the drop succeed even when the table is missing, for example when the
        // stored schema never had it.
        String sql = "DROP TABLE IF EXISTS shopcar";
        sqLiteDatabase.execSQL(sql);
        sql = "CREATE TABLE `shopcar` (" +
                "\n" + "`shopcar_id`  INTEGER NOT NULL  PRIMARY KEY ," +
                "\n" + "`shop_id`  bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_id`  bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_sku_id`  bigint(20) NULL DEFAULT 0 ," +
                "\n" + "`product_sku_name`  varchar(255) NULL DEFAULT '' ," +
                "\n" + "`product_name`  varchar(255) NOT NULL DEFAULT '' ," +
                "\n" + "`product_price`  varchar(255) NOT NULL DEFAULT '0' ," +
                "\n" + "`product_count`  int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_store`  int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_tagId`  varchar(255) NOT NULL DEFAULT '', " +
                "\n" + "`product_stallId`  bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_stallname`  varchar(255) NULL DEFAULT '' " +
                "\n" + ")";
        // The table is recreated with the same columns as in onCreate, and any items held in the
        // cart before the upgrade are gone.
        sqLiteDatabase.execSQL(sql);

        sql = "DROP TABLE IF EXISTS country";
        sqLiteDatabase.execSQL(sql);
        sql = "CREATE TABLE `country` (" +
                "\n" + "`country`  varchar(255) NOT NULL DEFAULT '' " +
                "\n" + ")";
        sqLiteDatabase.execSQL(sql);

        // Dropping strippay removes the saved payment form, so StripPayUtils.isExist returns false
        // until a new insert.
        sql = "DROP TABLE IF EXISTS strippay";
        sqLiteDatabase.execSQL(sql);
        sql = "CREATE TABLE `strippay` (" +
                "\n" + "`cardnumber` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`cardate_month` int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`carddate_year` int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`cvc_value` bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`zip_value` bigint(20) NOT NULL DEFAULT 0 " +
                "\n" + ")";
        sqLiteDatabase.execSQL(sql);

        // Here common is dropped after strippay, which is a different order from onCreate. No
        // table references another, so the order has no effect on the result.
        sql = "DROP TABLE IF EXISTS common";
        sqLiteDatabase.execSQL(sql);
        sql = "CREATE TABLE `common` (" +
                "\n" + "`id`  INTEGER NOT NULL  PRIMARY KEY ," +
                "\n" + "`user_id`  bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`json`  varchar(255) NOT NULL DEFAULT '' ," +
                "\n" + "`type`  int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`cvc` varchar(255) NOT NULL DEFAULT '' " +
                "\n" + ")";
        sqLiteDatabase.execSQL(sql);

        sql = "DROP TABLE IF EXISTS barclays";
        sqLiteDatabase.execSQL(sql);
        sql = "CREATE TABLE `barclays` (" +
                "\n" + "`holder_name` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`card_num` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`expiry_time_month` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`expiry_time_year` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`cvc_value` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`email_address` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`post_code` varchar(255) NOT NULL DEFAULT '' " +
                "\n" + ")";
        // barclays is recreated last, so when the method returns all five tables are empty and
        // match the onCreate layout.
        sqLiteDatabase.execSQL(sql);
    }

    /**
     * Without this override, SQLiteOpenHelper throws when the stored version is newer than 9. Here
     * a downgrade resets every table exactly as onUpgrade does.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Same sequence as onUpgrade: each table is dropped if present and then recreated empty.
        String sql = "DROP TABLE IF EXISTS shopcar";
        db.execSQL(sql);
        sql = "CREATE TABLE `shopcar` (" +
                "\n" + "`shopcar_id`  INTEGER NOT NULL  PRIMARY KEY ," +
                "\n" + "`shop_id`  bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_id`  bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_sku_id`  bigint(20) NULL DEFAULT 0 ," +
                "\n" + "`product_sku_name`  varchar(255) NULL DEFAULT '' ," +
                "\n" + "`product_name`  varchar(255) NOT NULL DEFAULT '' ," +
                "\n" + "`product_price`  varchar(255) NOT NULL DEFAULT '0' ," +
                "\n" + "`product_count`  int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_store`  int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_tagId`  varchar(255) NOT NULL DEFAULT '', " +
                "\n" + "`product_stallId`  bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`product_stallname`  varchar(255) NULL DEFAULT '' " +
                "\n" + ")";
        db.execSQL(sql);

        sql = "DROP TABLE IF EXISTS country";
        db.execSQL(sql);
        sql = "CREATE TABLE `country` (" +
                "\n" + "`country`  varchar(255) NOT NULL DEFAULT '' " +
                "\n" + ")";
        db.execSQL(sql);

        sql = "DROP TABLE IF EXISTS strippay";
        db.execSQL(sql);
        sql = "CREATE TABLE `strippay` (" +
                "\n" + "`cardnumber` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`cardate_month` int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`carddate_year` int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`cvc_value` bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`zip_value` bigint(20) NOT NULL DEFAULT 0 " +
                "\n" + ")";
        db.execSQL(sql);

        sql = "DROP TABLE IF EXISTS common";
        db.execSQL(sql);
        sql = "CREATE TABLE `common` (" +
                "\n" + "`id`  INTEGER NOT NULL  PRIMARY KEY ," +
                "\n" + "`user_id`  bigint(20) NOT NULL DEFAULT 0 ," +
                "\n" + "`json`  varchar(255) NOT NULL DEFAULT '' ," +
                "\n" + "`type`  int(11) NOT NULL DEFAULT 0 ," +
                "\n" + "`cvc` varchar(255) NOT NULL DEFAULT '' " +
                "\n" + ")";
        db.execSQL(sql);

        sql = "DROP TABLE IF EXISTS barclays";
        db.execSQL(sql);
        sql = "CREATE TABLE `barclays` (" +
                "\n" + "`holder_name` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`card_num` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`expiry_time_month` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`expiry_time_year` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`cvc_value` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`email_address` varchar(255) NOT NULL DEFAULT ''," +
                "\n" + "`post_code` varchar(255) NOT NULL DEFAULT '' " +
                "\n" + ")";
        // After this last create, all five tables exist and are empty, whatever version was stored
        // before.
        db.execSQL(sql);
    }

}
