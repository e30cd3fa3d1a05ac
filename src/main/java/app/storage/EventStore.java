/*
 * Backs a content-provider style interface for the event tracker. Row operations on the events and
 * t_channel tables go through one SQLite helper. Small state values are written with updateState
 * and read back with queryState as one-row, one-column cursors, selected by the integer codes that
 * registerUris maps from path segments. Some state lives only in this object's fields, and the
 * rest is delegated to the DataManager and TrackerDataManager singletons. An SQLite error sets a
 * corruption flag, after which deletes and queries return empty results until openDatabase finds
 * the database file gone.
 */
package app.storage;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import app.config.TrackerDataManager;
import app.data.DataManager;

import com.ixrotix.panda.android.lib.event.tracker.ErrorLogger;

import java.io.File;

public class EventStore {
    static final String PUSH_KEY = "push_key";
    /**
     * Codes 2, 3, 4, 13, 14 and 15 have cases in updateState and queryState but no path in
     * registerUris. Codes 1, 8, 10 and 11 are registered there but have no case in either switch.
     */
    static final int PUSH_DATA = 15;
    private static final int TABLE_STATE = 2;
    private static final int APP_START_TIME = 3;
    private static final int APP_EXIT_DATA = 4;
    private static final int SESSION_INTERVAL_TIME = 6;
    private static final int EVENTS_LOGIN_ID = 7;
    private static final int SUB_PROCESS_FLUSH_DATA = 9;
    private static final int SENSORSDATA_SDK_CONFIGURATION = 12;
    private static final int TRACK_USER_IDS = 13;
    private static final int EVENTS_LOGIN_ID_KEY = 14;

    private SQLiteOpenHelper mDbHelper;
    private ContentResolver mResolver;

    private Context mContext;
    private static EventStore instance;
    /**
     * Set by an SQLiteException from opening, deleting or querying. While it is true, deleteEvents
     * returns 0 and queryEvents returns null. Only openDatabase clears it, and only when the
     * database file is missing.
     */
    private boolean mDatabaseIsCorrupt = false;
    /**
     * Process-local state returned as-is by queryState and not persisted, so each starts at its
     * default (false, 0, 0, 30000) for a new instance.
     */
    private boolean subprocessFlush = false;
    private int mActivityStartedCount = 0;
    private long mAppStartTime = 0L;
    private int sessionIntervalTime = 30000;

    /**
     * The helper gets the caller's context while mContext keeps the application context; an
     * exception is logged and leaves the later fields unset.
     */
    private EventStore(Context context) {
        try {
            this.mDbHelper = new ActivityBindings(context);
            this.mContext = context.getApplicationContext();
            this.mResolver = context.getContentResolver();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * The first call's context is used for good; later contexts are ignored.
     */
    public static synchronized EventStore getInstance(Context context) {
        if (instance == null) {
            instance = new EventStore(context);
        }
        return instance;
    }

    /**
     * Returns null instead of throwing when the database cannot be opened, and marks it corrupt.
     * For example, if the file was deleted from disk, closing the helper drops its open
     * connection, so getWritableDatabase creates a fresh database and the flag is cleared.
     */
    private SQLiteDatabase openDatabase() {
        SQLiteDatabase db = null;
        try {
            if (!isDatabaseExists()) {
                // database file is gone: close the helper so it gets recreated
                mDbHelper.close();
                mDatabaseIsCorrupt = false;
            }
            db = this.mDbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            mDatabaseIsCorrupt = true;
            ErrorLogger.log(e);
        }
        return db;
    }

    private boolean isDatabaseExists() {
        File f = mContext.getDatabasePath("pandadata");
        return f.exists();
    }

    /**
     * Failures are logged, and paths added before the failure stay registered in the shared
     * matcher.
     */
    public void registerUris(UriMatcher uriMatcher, String authority) {
        try {
            uriMatcher.addURI(authority, "events", 1);
            uriMatcher.addURI(authority, "session_interval_time", SESSION_INTERVAL_TIME);
            uriMatcher.addURI(authority, "events_login_id", EVENTS_LOGIN_ID);
            uriMatcher.addURI(authority, "t_channel", 8);
            uriMatcher.addURI(authority, "sub_process_flush_data", SUB_PROCESS_FLUSH_DATA);
            uriMatcher.addURI(authority, "first_process_start", 10);
            uriMatcher.addURI(authority, "disable_SDK", 11);
            uriMatcher.addURI(authority, "sensorsdata_sdk_configuration", SENSORSDATA_SDK_CONFIGURATION);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Writes each value through insertEvent inside one transaction on the helper's writable
     * connection, so the rows are committed together. A row insertEvent cannot write is logged
     * there and does not stop the loop. Returns values.length, or 0 when the database cannot be
     * opened.
     */
    public int bulkInsert(Uri notificationUri, ContentValues[] values) {
        int len = 0;
        SQLiteDatabase db = null;
        try {
            try {
                db = this.mDbHelper.getWritableDatabase();
            } catch (SQLiteException e) {
                ErrorLogger.log(e);
                return len;
            }
            db.beginTransaction();
            len = values.length;
            for (int i = 0; i < len; i++) {
                insertEvent(notificationUri, values[i]);
            }
            // Without this call, endTransaction in the finally block would roll every insert back.
            db.setTransactionSuccessful();
        } finally {
            // The early return above still runs this block; db is null there, and no transaction
            // was begun.
            if (db != null) {
                db.endTransaction();
            }
        }
        return len;
    }

    /**
     * A null selection deletes every row, as with SQLiteDatabase.delete. The result is the number
     * of rows removed, or 0 when the database is corrupt or unopenable.
     */
    public int deleteEvents(String selection, String[] selectionArgs) {
        if (mDatabaseIsCorrupt) return 0;
        try {
            SQLiteDatabase db = openDatabase();
            if (db != null) {
                return db.delete("events", selection, selectionArgs);
            }
        } catch (SQLiteException e) {
            mDatabaseIsCorrupt = true;
            ErrorLogger.log(e);
        }
        return 0;
    }

    /**
     * Requires an event_name value. CONFLICT_REPLACE replaces a row that clashes on a unique
     * constraint instead of failing. The result is insertUri with the row id appended (-1 on an
     * SQLite error), or insertUri itself when nothing was inserted.
     */
    public Uri insertChannel(Uri insertUri, ContentValues initialValues) {
        try {
            SQLiteDatabase db = openDatabase();
            if (db != null && initialValues.containsKey("event_name")) {
                return ContentUris.withAppendedId(insertUri, db.insertWithOnConflict("t_channel", null, initialValues, SQLiteDatabase.CONFLICT_REPLACE));
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
        return insertUri;
    }

    /**
     * Inserts only when both data and created_at are present; _id is the null-column hack. For
     * example, a row stored as id 42 returns insertUri/42, while values missing created_at return
     * insertUri unchanged.
     */
    public Uri insertEvent(Uri insertUri, ContentValues initialValues) {
        try {
            SQLiteDatabase db = openDatabase();
            if (null != db && initialValues.containsKey("data")
                    && initialValues.containsKey("created_at")) {
                long rowId = db.insert("events", "_id", initialValues);
                return ContentUris.withAppendedId(insertUri, rowId);
            }
        } catch (Exception ex) {
            ErrorLogger.log(ex);
        }
        return insertUri;
    }

    /**
     * Reads any named table with no grouping. The result is null on a corrupt or unopenable
     * database, otherwise a cursor the caller must close.
     */
    public Cursor queryEvents(String table, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (mDatabaseIsCorrupt) return null;
        try {
            SQLiteDatabase db = openDatabase();
            if (db != null) {
                return db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
            }
        } catch (SQLiteException e) {
            mDatabaseIsCorrupt = true;
            ErrorLogger.log(e);
        }
        return null;
    }

    /**
     * For the int, long and boolean fields, a missing key makes getAs* return null and the
     * unboxing throws. Each exception is logged and the old value stays, and codes without a case
     * are ignored.
     */
    public void updateState(int uriType, Uri uri, ContentValues values) {
        switch (uriType) {
            case TABLE_STATE:
                try {
                    mActivityStartedCount = values.getAsInteger("activity_started_count");
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                break;
            case APP_START_TIME:
                try {
                    mAppStartTime = values.getAsLong("app_start_time");
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                break;
            case APP_EXIT_DATA:
                try {
                    DataManager.getInstance().getAppExitData().set(values.getAsString("app_exit_data"));
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                break;
            case SESSION_INTERVAL_TIME:
                try {
                    sessionIntervalTime = values.getAsInteger("session_interval_time");
                    // Notification happens only after the value is stored. Only this case,
                    // TRACK_USER_IDS and EVENTS_LOGIN_ID notify observers.
                    mResolver.notifyChange(uri, null);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                break;
            case SENSORSDATA_SDK_CONFIGURATION:
                try {
                    DataManager.getInstance().getSdkConfiguration().set(values.getAsString("sensorsdata_sdk_configuration"));
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                break;
            case TRACK_USER_IDS:
                try {
                    DataManager.getInstance().getUserIds().set(values.getAsString("user_ids"));
                    mResolver.notifyChange(uri, null);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                break;
            case EVENTS_LOGIN_ID_KEY:
                try {
                    DataManager.getInstance().getLoginIdKey().set(values.getAsString("login_id_key"));
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                break;
            case EVENTS_LOGIN_ID:
                try {
                    DataManager.getInstance().getLoginId().set(values.getAsString("events_login_id"));
                    mResolver.notifyChange(uri, null);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                break;
            case SUB_PROCESS_FLUSH_DATA:
                try {
                    subprocessFlush = values.getAsBoolean("sub_process_flush_data");
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                break;
            case PUSH_DATA:
                try {
                    // queryState reads the entry back by the push_key query parameter.
                    String key = values.getAsString(PUSH_KEY);
                    String value = values.getAsString("push_value");
                    TrackerDataManager.getInstance().put(key, value);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                break;
        }
    }

    /**
     * Always returns 1, whether or not an entry existed.
     */
    public int unsetPush(String value) {
        TrackerDataManager.getInstance().remove(value);
        return 1;
    }

    /**
     * The single column is named after the state key. Any exception is logged and null is
     * returned. A code with no case leaves key and value null before the cursor is built.
     */
    public Cursor queryState(int uriType, Uri uri) {
        Cursor cursor = null;
        String key = null;
        Object value = null;
        try {
            switch (uriType) {
                case TABLE_STATE:
                    key = "activity_started_count";
                    value = mActivityStartedCount;
                    break;
                case APP_START_TIME:
                    key = "app_start_time";
                    value = mAppStartTime;
                    break;
                case EVENTS_LOGIN_ID:
                    key = "events_login_id";
                    value = DataManager.getInstance().getLoginId().get();
                    break;
                case EVENTS_LOGIN_ID_KEY:
                    key = "login_id_key";
                    value = DataManager.getInstance().getLoginIdKey().get();
                    break;
                case PUSH_DATA: {
                    key = PUSH_KEY;
                    // For example, a URI with ?push_key=theme returns the value stored under
                    // theme, or an empty string; the column is still named push_key.
                    value = TrackerDataManager.getInstance().get(uri.getQueryParameter(PUSH_KEY), "");
                    break;
                }
                case APP_EXIT_DATA:
                    key = "app_exit_data";
                    value = DataManager.getInstance().getAppExitData().get();
                    // When the primary exit data is empty, the fallback is returned instead and
                    // cleared in the same call.
                    if (TextUtils.isEmpty((String) value)) {
                        value = DataManager.getInstance().getExitDataFallback().get();
                        DataManager.getInstance().getExitDataFallback().clear();
                    }
                    break;
                case SESSION_INTERVAL_TIME:
                    key = "session_interval_time";
                    value = sessionIntervalTime;
                    break;
                case SENSORSDATA_SDK_CONFIGURATION:
                    key = "sensorsdata_sdk_configuration";
                    value = DataManager.getInstance().getSdkConfiguration().get();
                    break;
                case TRACK_USER_IDS:
                    key = "user_ids";
                    value = DataManager.getInstance().getUserIds().get();
                    break;
                case SUB_PROCESS_FLUSH_DATA:
                    key = "sub_process_flush_data";
                    // The boolean is stored in the cursor as 1 or 0.
                    value = subprocessFlush ? 1 : 0;
                    break;

            }
            MatrixCursor matrixCursor = new MatrixCursor(new String[]{key});
            matrixCursor.addRow(new Object[]{value});
            cursor = matrixCursor;
        } catch (Exception e) {
            ErrorLogger.log(e);
        }

        return cursor;
    }
}
