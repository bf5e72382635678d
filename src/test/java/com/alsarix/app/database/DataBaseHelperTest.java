/*
 * Copies the bundled database, opens it with DataBaseHelper and checks getMaxUpdate as a second
 * connection adds rows: "0" on the empty tables, then the latest created_at or updated_at across
 * the feature and application tables. It also checks that a closed helper throws and that copying
 * a second time keeps the rows already written.
 */
package com.alsarix.app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.sqlite.SQLiteDatabase;

import com.alsarix.app.AppTestCase;
import com.alsarix.app.app.G;

import java.io.File;

import org.junit.Test;

public class DataBaseHelperTest extends AppTestCase {

    @Test
    public void copiedDatabaseGivesItsLatestUpdate() {
        // The databases folder under the files directory has to exist before the copy writes into
        // it.
        new File(G.context.getFilesDir(), "databases").mkdirs();
        DataBaseHelper.copyDataBase();
        DataBaseHelper helper = new DataBaseHelper(G.context).open();
        assertEquals("0", helper.getMaxUpdate());

        SQLiteDatabase db = SQLiteDatabase.openDatabase(DataBaseHelper.DB_PATH + "database.sqlite", null, SQLiteDatabase.OPEN_READWRITE);
        String insert = "insert into %s (title, is_active, created_at, updated_at) values (?, 1, ?, ?)";
        // The feature row's updated_at is later than the application row's created_at and wins;
        // the next application row's created_at is later still and becomes the result.
        db.execSQL(String.format(insert, TableColumns.TableFeature.TABLE_NAME), new Object[]{"a", "2024-01-05 10:00:00", "2024-04-01 09:00:00"});
        db.execSQL(String.format(insert, TableColumns.TableApplication.TABLE_NAME), new Object[]{"b", "2024-03-01 08:00:00", null});
        assertEquals("2024-04-01 09:00:00", helper.getMaxUpdate());
        db.execSQL(String.format(insert, TableColumns.TableApplication.TABLE_NAME), new Object[]{"c", "2024-05-01 08:00:00", null});
        assertEquals("2024-05-01 08:00:00", helper.getMaxUpdate());
        db.close();

        helper.close();
        assertThrows(IllegalStateException.class, helper::getMaxUpdate);

        // The later value survives this copy, so copying does not replace a database already in
        // place.
        DataBaseHelper.copyDataBase();
        assertEquals("2024-05-01 08:00:00", new DataBaseHelper(G.context).open().getMaxUpdate());
    }
}
