/*
 * Stores and reads a saved card-payment form on the device through one strippay table, with a
 * single shared instance handed out by getInstance. insert writes the expiry month, expiry year
 * and post code, and writes the card number and security code as empty strings. select reads the
 * table back into a StripPayBean, isExist reports whether any row is present, and delete clears
 * the table. The table has no key, so each insert adds a row rather than replacing one.
 */
package com.zalnonex.app.pandah4a.common.utils.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zalnonex.app.pandah4a.common.utils.sqlite.helper.SQLiteUtils;
import com.zalnonex.app.pandah4a.ui.stripe.model.StripPayBean;

public class StripPayUtils {
    /**
     * Created lazily by getInstance; the context from the first call is the one kept, and later
     * contexts are ignored.
     */
    private static StripPayUtils utils;
    private SQLiteUtils dbUtils;
    private final String TABLE_NAME = "strippay";

    public StripPayUtils(Context context) {
        dbUtils = SQLiteUtils.getInstance(context);
    }

    private ContentValues getContentValues(StripPayBean stripPayBean) {
        ContentValues values = new ContentValues();
        // Card number and security code are never kept on the device; the form asks for them again.
        values.put("cardnumber", "");
        values.put("cardate_month", stripPayBean.getCardDateMonth());
        values.put("carddate_year", stripPayBean.getCardDateYear());
        values.put("cvc_value", "");
        // The post code goes into zip_value, and select reads it back with getString.
        values.put("zip_value", stripPayBean.getPostCode());

        return values;
    }

    public static StripPayUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (StripPayUtils.class) {
                // This second null check inside the lock stops two threads that both passed the
                // first check from each building an instance.
                if (utils == null) {
                    utils = new StripPayUtils(context);
                }
            }
        }
        return utils;
    }

    public boolean delete() {
        // No where-clause is passed, so the whole table is targeted; a positive result counts as
        // success, and zero or below gives false.
        long result = dbUtils.delete(TABLE_NAME, null, null);
        return result > 0;
    }

    public boolean insert(StripPayBean stripPayBean) {
        ContentValues contentValues = getContentValues(stripPayBean);
        long result = dbUtils.insert(TABLE_NAME, contentValues);
        return result > 0;
    }

    public boolean isExist() {
        Cursor cursor = dbUtils.query(TABLE_NAME, null, null);

        int count = 0;
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        // A null cursor is treated as no rows, so the answer is false.
        return count >= 1;
    }

    public StripPayBean select() {
        StripPayBean stripPayBean = new StripPayBean();
        Cursor cursor = dbUtils.query(TABLE_NAME, null, null);

        if (cursor != null) {
            // Each row overwrites the bean's fields, so with several rows the last one read wins;
            // with no rows the bean keeps its default values.
            while (cursor.moveToNext()) {
                stripPayBean.setCardNumber(cursor.getString(cursor.getColumnIndex("cardnumber")));
                stripPayBean.setCardDateMonth(cursor.getInt(cursor.getColumnIndex("cardate_month")));
                stripPayBean.setCardDateYear(cursor.getInt(cursor.getColumnIndex("carddate_year")));
                stripPayBean.setCvcValue(cursor.getString(cursor.getColumnIndex("cvc_value")));
                stripPayBean.setPostCode(cursor.getString(cursor.getColumnIndex("zip_value")));
            }
            cursor.close();
        }
        return stripPayBean;
    }

}
