package com.zalnonex.app.pandah4a.common.utils.sqlite.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The one connection to the local tables that SQLiteHelper creates: insert, delete, update and
 * query by table name, selection and selection arguments, and a transaction around several calls.
 */
public class SQLiteUtils {

    private static volatile SQLiteUtils instance;

    private final SQLiteHelper mHelper;

    private SQLiteUtils(Context context) {
        mHelper = new SQLiteHelper(context.getApplicationContext());
    }

    public static SQLiteUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (SQLiteUtils.class) {
                if (instance == null) {
                    instance = new SQLiteUtils(context);
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase getDatabase() {
        return mHelper.getWritableDatabase();
    }

    /**
     * @return the row id of the new row, or -1 on an error
     */
    public long insert(String table, ContentValues values) {
        return getDatabase().insert(table, null, values);
    }

    /**
     * @return the number of rows deleted (all rows when whereClause is null)
     */
    public int delete(String table, String whereClause, String[] whereArgs) {
        return getDatabase().delete(table, whereClause, whereArgs);
    }

    /**
     * @return the number of rows changed
     */
    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return getDatabase().update(table, values, whereClause, whereArgs);
    }

    /**
     * All columns of the rows that match; every row when selection is null.
     */
    public Cursor query(String table, String selection, String[] selectionArgs) {
        return getDatabase().query(table, null, selection, selectionArgs, null, null, null);
    }

    public Cursor query(String table, String selection) {
        return query(table, selection, null);
    }

    public void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getDatabase().endTransaction();
    }
}
