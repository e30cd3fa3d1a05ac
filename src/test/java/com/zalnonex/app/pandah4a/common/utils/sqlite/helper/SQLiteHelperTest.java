package com.zalnonex.app.pandah4a.common.utils.sqlite.helper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The local database left by a newer build of the app (a higher version) is opened by recreating its tables.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SQLiteHelperTest {

    @Test
    public void databaseOfANewerVersionOpensWithItsTablesRecreated() {
        Context context = ApplicationProvider.getApplicationContext();
        SQLiteDatabase newer = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("panda.db"), null);
        newer.setVersion(10);
        newer.close();

        SQLiteHelper helper = new SQLiteHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT count(*) FROM barclays", null);
        cursor.moveToFirst();

        assertEquals(0, cursor.getInt(0));
        assertEquals(9, db.getVersion());
        cursor.close();
        helper.close();
    }
}
