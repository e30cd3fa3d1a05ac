/*
 * Stores card details in the SQLite table barclays through the SQLiteUtils helper, and update and
 * delete locate rows by card_num. Callers get an instance from getInstance and then insert either
 * a BarlaysData model or the seven raw fields. Both insert paths build the same ContentValues, so
 * the column names written there must match the ones read back in select. select turns each
 * returned row into a BarlaysData.
 */
package com.zalnonex.app.pandah4a.common.utils.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.common.utils.sqlite.helper.SQLiteUtils;

import java.util.ArrayList;
import java.util.List;

public class BarclaysUtils {
    /**
     * Table name used by every query in this class; the column names themselves are fixed in
     * getContentValues and select.
     */
    private final String TABLE_NAME = "barclays";
    /**
     * Shared instance made by the first getInstance call; the Context passed then is the one
     * handed to the helper, and later Contexts are ignored.
     */
    private static BarclaysUtils utils;
    private SQLiteUtils dbUtils;

    /**
     * One card row. The cvc and email fields live in the columns cvc_value and email_address, so
     * those two getters do not carry the column names.
     */
    public static class BarlaysData extends BaseModel {
        private String holder_name;
        private String card_num;
        private String expiry_time_month;
        private String expiry_time_year;
        private String cvc;
        private String email;
        private String post_code;

        public String getCard_num() {
            return card_num;
        }

        public String getCvc() {
            return cvc;
        }

        public String getEmail() {
            return email;
        }

        public String getExpiry_time_month() {
            return expiry_time_month;
        }

        public String getExpiry_time_year() {
            return expiry_time_year;
        }

        public String getHolder_name() {
            return holder_name;
        }

        public String getPost_code() {
            return post_code;
        }

        public void setCard_num(String card_num) {
            this.card_num = card_num;
        }

        public void setCvc(String cvc) {
            this.cvc = cvc;
        }

        public void setEmail(String email) {
            this.email = email;
        }


        public void setExpiry_time_month(String expiry_time_month) {
            this.expiry_time_month = expiry_time_month;
        }

        public void setExpiry_time_year(String expiry_time_year) {
            this.expiry_time_year = expiry_time_year;
        }

        public void setHolder_name(String holder_name) {
            this.holder_name = holder_name;
        }

        public void setPost_code(String post_code) {
            this.post_code = post_code;
        }
    }

    /**
     * Delegates to the raw-field builder, so both insert paths and update write the same seven
     * columns.
     */
    private ContentValues getContentValues(BarlaysData common) {
        return getContentValues(common.getHolder_name(), common.getCard_num(), common.getExpiry_time_month(), common.getExpiry_time_year(),
                common.getCvc(), common.getEmail(),common.getPost_code());
    }

    /**
     * Puts every column, even when its value is null, so update overwrites all seven fields with
     * the model's values, card_num included.
     */
    private ContentValues getContentValues(String holder_name, String card_num, String expiry_time_month, String expiry_time_year,
                                           String cvc_value, String email_address, String post_code) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("holder_name", holder_name);
        contentValues.put("card_num", card_num);
        contentValues.put("expiry_time_month", expiry_time_month);
        contentValues.put("expiry_time_year", expiry_time_year);
        contentValues.put("cvc_value", cvc_value);
        contentValues.put("email_address", email_address);
        contentValues.put("post_code",post_code);
        return contentValues;
    }


    /**
     * Public, so callers can also create separate instances outside getInstance.
     */
    public BarclaysUtils(Context context) {
        dbUtils = SQLiteUtils.getInstance(context);
    }

    /**
     * Double-checked creation: the outer test skips locking once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each building one.
     */
    public static BarclaysUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (BarclaysUtils.class) {
                if (utils == null) {
                    utils = new BarclaysUtils(context);
                }
            }
        }
        return utils;
    }


    /**
     * Removes every row whose card_num equals the argument; true when at least one row was
     * removed.
     */
    public boolean delete(String card_num) {
        String[] args = new String[1];
        args[0] = String.valueOf(card_num);
        return dbUtils.delete(TABLE_NAME, "card_num=?", args) > 0;
    }

    /**
     * True when the helper's insert result is positive; nothing checks first for an existing row
     * with the same card number.
     */
    public boolean insert(BarlaysData common) {
        ContentValues contentValues = getContentValues(common);
        return dbUtils.insert(TABLE_NAME, contentValues) > 0;
    }

    public boolean insert(String holder_name, String card_num, String expiry_time_month, String expiry_time_year,
                          String cvc_value, String email_address, String post_code) {
        ContentValues contentValues = getContentValues(holder_name, card_num, expiry_time_month, expiry_time_year, cvc_value,
                email_address, post_code);
        return dbUtils.insert(TABLE_NAME, contentValues) > 0;
    }

    public List<BarlaysData> select() {
        List<BarlaysData> list = new ArrayList<>();
        // No selection or arguments are passed, so no row filter is applied here.
        Cursor cursor = dbUtils.query(TABLE_NAME, null, null);
        BarlaysData common;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                common = new BarlaysData();
                // getColumnIndex gives -1 for a column the cursor lacks, and getString then
                // throws, so these names must match the names written in getContentValues.
                common.setHolder_name(cursor.getString(cursor.getColumnIndex("holder_name")));
                common.setCard_num(cursor.getString(cursor.getColumnIndex("card_num")));
                common.setExpiry_time_month(cursor.getString(cursor.getColumnIndex("expiry_time_month")));
                common.setExpiry_time_year(cursor.getString(cursor.getColumnIndex("expiry_time_year")));
                common.setCvc(cursor.getString(cursor.getColumnIndex("cvc_value")));
                common.setEmail(cursor.getString(cursor.getColumnIndex("email_address")));
                common.setPost_code(cursor.getString(cursor.getColumnIndex("post_code")));

                list.add(common);
            }

            // The cursor is closed only after all rows are read. The list is empty, never null,
            // when the cursor is null or has no rows.
            cursor.close();
        }
        return list;
    }

    /**
     * Finds the row by the model's card number and rewrites all its columns from the model; true
     * when a row changed.
     */
    public boolean update(BarlaysData common) {
        String[] args = new String[1];
        args[0] = String.valueOf(common.getCard_num());
        ContentValues contentValues = getContentValues(common);
        return dbUtils.update(TABLE_NAME, contentValues, "card_num=?", args) > 0;

    }
}
