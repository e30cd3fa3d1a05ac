/*
 * Keeps a country string in the SQLite table country. insert adds a row without replacing older
 * ones, and delete clears the table. A caller that wants a single stored value therefore deletes
 * before inserting. select returns the value of the last row the cursor yields, or an empty string
 * when there is none.
 */
package com.zalnonex.app.pandah4a.common.utils.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zalnonex.app.pandah4a.common.utils.sqlite.helper.SQLiteUtils;

public class CountryUtils {
    private final String TABLE_NAME = "country";
    private static CountryUtils utils;
    private SQLiteUtils dbUtils;

    public CountryUtils(Context context) {
        dbUtils = SQLiteUtils.getInstance(context);
    }

    public static CountryUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (CountryUtils.class) {
                if (utils == null) {
                    utils = new CountryUtils(context);
                }
            }
        }
        return utils;
    }


    /**
     * Passes no condition or arguments, so nothing narrows which rows go; true when the helper
     * reports any removed.
     */
    public boolean delete() {
        return dbUtils.delete(TABLE_NAME, null, null) > 0;
    }

    /**
     * Appends a row; existing rows stay.
     */
    public boolean insert(String country) {
        ContentValues content=new ContentValues();
        content.put("country",country);
        return dbUtils.insert(TABLE_NAME,content)>0;
    }



    public String select() {
        Cursor cursor = dbUtils.query(TABLE_NAME, null, null);
        String country="";
        if (cursor != null) {
            // Each row overwrites the previous value, so only the last one read is kept.
            while (cursor.moveToNext()) {
                country=cursor.getString(cursor.getColumnIndex("country"));
            }
            cursor.close();
        }
        return country;
    }
}
