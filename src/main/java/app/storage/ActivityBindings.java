package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The events database ("pandadata") behind EventStore: the events table (a JSON data string and
 * its created_at time) and the t_channel table, one row per event_name (EventStore replaces a row
 * of the same name).
 */
class ActivityBindings extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "pandadata";
    private static final int DATABASE_VERSION = 1;

    ActivityBindings(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "data STRING NOT NULL, created_at INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS time_idx ON events (created_at)");
        db.execSQL("CREATE TABLE IF NOT EXISTS t_channel (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "event_name TEXT NOT NULL UNIQUE, result TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
