/*
 * Keeps per-user records in the SQLite table common, each holding a numeric type and an object
 * serialized to JSON. insert serializes through JsonUtils, and select returns the rows that match
 * both a user id and a type. update and delete find a row by its id column. The same
 * getContentValues builds both inserted and updated rows, and ModelUtls later turns the selected
 * rows back into card objects.
 */
package com.zalnonex.app.pandah4a.common.utils.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.zalnonex.app.pandah4a.base.model.BaseModel;
import com.zalnonex.app.pandah4a.common.utils.JsonUtils;
import com.zalnonex.app.pandah4a.common.utils.sqlite.helper.SQLiteUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonUtils {
    /**
     * Table name used by every query here; the column names appear in getContentValues and select.
     */
    private final String TABLE_NAME = "common";
    /**
     * Shared instance built by the first getInstance call, keeping that call's Context.
     */
    private static CommonUtils utils;
    private SQLiteUtils dbUtils;

    /**
     * One row as read back. Its id comes from the table and is the key that update and delete
     * match on.
     */
    public static class Common extends BaseModel {
        private int id;
        private int type;
        private long userId;
        private String json;
        private String cvc;

        public String getCvc() {
            return cvc;
        }

        public int getId() {
            return id;
        }

        public String getJson() {
            return json;
        }

        public int getType() {
            return type;
        }

        public long getUserId() {
            return userId;
        }

        public void setCvc(String cvc) {
            this.cvc = cvc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJson(String json) {
            this.json = json;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

    /**
     * Leaves id out, so update rewrites user, type, json and cvc but never the row's id.
     */
    private ContentValues getContentValues(Common common) {
        return getContentValues(common.getUserId(), common.getType(), common.getJson(), common.getCvc());
    }

    /**
     * The cvc argument is accepted but not written, so rows stored through this class read back
     * with an empty cvc.
     */
    private ContentValues getContentValues(long userId, int type, String json, String cvc) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("user_id", userId);
        contentValues.put("type", type);
        contentValues.put("json", json);
        // The security code is never kept on the device.
        contentValues.put("cvc", "");
        return contentValues;
    }


    public CommonUtils(Context context) {
        dbUtils = SQLiteUtils.getInstance(context);
    }

    /**
     * Double-checked creation, so that concurrent first callers build only one instance.
     */
    public static CommonUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (CommonUtils.class) {
                if (utils == null) {
                    utils = new CommonUtils(context);
                }
            }
        }
        return utils;
    }


    /**
     * Deletes the row whose id matches; true when one or more rows were removed.
     */
    public boolean delete(long id) {
        String[] args = new String[1];
        args[0] = String.valueOf(id);
        return dbUtils.delete(TABLE_NAME, "id=?", args) > 0;
    }

    /**
     * obj is turned into JSON before it is stored, so whoever reads the json column must parse it
     * into a type that fits obj.
     */
    public boolean insert(long userId, int type, Object obj, String cvc) {
        ContentValues contentValues = getContentValues(userId, type, JsonUtils.toJson(obj), cvc);
        return dbUtils.insert(TABLE_NAME, contentValues) > 0;
    }

    public List<Common> select(long user_id, int type) {
        List<Common> list = new ArrayList<>();
        String[] args = new String[2];
        args[0] = String.valueOf(user_id);
        args[1] = String.valueOf(type);
        // Both conditions must hold: a row of another type for the same user is not returned.
        Cursor cursor = dbUtils.query(TABLE_NAME, "user_id=? and type=?", args);
        Common common;
        // The result is an empty list, not null, when the cursor is null or has no matching rows.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                common = new Common();
                common.setId(cursor.getInt(cursor.getColumnIndex("id")));
                common.setType(cursor.getInt(cursor.getColumnIndex("type")));
                common.setUserId(cursor.getLong(cursor.getColumnIndex("user_id")));
                common.setJson(cursor.getString(cursor.getColumnIndex("json")));
                common.setCvc(cursor.getString(cursor.getColumnIndex("cvc")));

                list.add(common);
            }

            cursor.close();
        }
        return list;
    }

    /**
     * Matches on the model's id. A Common built by hand keeps id 0 and so updates only a row whose
     * id is 0.
     */
    public boolean update(Common common) {
        String[] args = new String[1];
        args[0] = String.valueOf(common.getId());
        ContentValues contentValues = getContentValues(common);
        return dbUtils.update(TABLE_NAME, contentValues, "id=?", args) > 0;

    }
}
