/*
 * Copies a prebuilt SQLite file from the assets into the app's files/databases folder, opens it
 * read-write, and reads the newest timestamp from the feature and application tables. The static
 * copyDataBase must run before open(), and open() must run before any query method, since every
 * query goes through the db field that open() sets. Both the constructor and copyDataBase build
 * the folder from G.context's files directory, so the path open() uses and the path the copy
 * writes to are the same. getMaxUpdate combines the per-table results into one string.
 */
package com.alsarix.app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.alsarix.app.app.G;
import com.alsarix.app.app.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DataBaseHelper {

    private static final String DATABASE_NAME = "database.sqlite";
    private static final int DATABASE_VERSION = 1; // Database version

    /**
     * Static, so every instance shares it, and each constructor call overwrites it; it ends with a
     * slash so open() can append DATABASE_NAME directly.
     */
    public static String DB_PATH;

    private final Context context;
    private DatabaseHelper DBHelper;
    private SQLiteDatabase db;

    /**
     * Constructor takes and keeps a reference of the passed context in order to
     * access to the application assets and resources.
     *
     * @param context
     */
    public DataBaseHelper(Context context) {
        this.context = context;
        // Must name the same folder that copyDataBase writes to, or open() would look for a file
        // that was never copied.
        DB_PATH = G.context.getFilesDir().getPath() + "/databases/";
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * Open the database connection.
     *
     * @return this
     * @throws SQLException
     */
    public DataBaseHelper open() throws SQLException {
        // Without the create flag the file must already exist, so copyDataBase has to have
        // succeeded first; the platform throws an SQLiteException when the file cannot be opened.
        db = SQLiteDatabase.openDatabase(DB_PATH + DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        return this;
    }

    /**
     * Close the database connection.
     */
    public void close() {
        // Needs a prior open(); otherwise db is still null here.
        db.close();
        DBHelper.close();
    }

    /**
     * Part of helper class for SQLite DB.
     */
    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // Passes the shared file name and version 1 to SQLiteOpenHelper.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);

        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only logs the version change; the tables are left as they are.
            Log.w("onUpgrade", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
        }
    }

    /**
     * Copy sqlite in asset folder to app data folder.
     */
    public static void copyDataBase() {
        // The same folder as DB_PATH, without the trailing slash.
        String path = G.context.getFilesDir().getPath() + "/databases";
        File file = new File(path + "/" + DATABASE_NAME);
        try {

            File dir = new File(path);

            // The copy is skipped only once the file itself is there, so a failed copy is tried
            // again on the next call.
            if (!file.exists()) {
                dir.mkdirs();
                try {
                    dir.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                return;
            }

            // Reads the asset with the same name as the target file.
            InputStream mInput = G.context.getAssets().open(DATABASE_NAME);
            OutputStream mOutput = new FileOutputStream(file);

            copyDB(mInput, mOutput);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // A part-written copy is removed, so that it is neither opened nor kept.
            file.delete();
        }
    }

    /**
     * Copy DB stream.
     *
     * @param inputStream  Input stream.
     * @param outputStream Output stream.
     * @throws IOException IO Exception.
     */
    private static void copyDB(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Copies in 1024-byte chunks until read signals end of stream with -1, then closes both
        // streams.
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }
        inputStream.close();
        outputStream.close();
    }

    public String getFeatureMaxUpdate() {
        // MAX over an empty table still returns one row holding NULL, so moveToFirst succeeds and
        // getString gives null, which is turned into an empty string below.
        Cursor cursorUpdateFeature = db.rawQuery("select max(updated_at) as max_update from feature", null);

        String updateFeature = "";
        if (cursorUpdateFeature.moveToFirst()) {
            updateFeature = cursorUpdateFeature.getString(cursorUpdateFeature.getColumnIndex("max_update"));
        }
        cursorUpdateFeature.close();

        Cursor cursorCreateFeature = db.rawQuery("select max(created_at) as max_create from feature", null);

        String createFeature = "";
        if (cursorCreateFeature.moveToFirst()) {
            createFeature = cursorCreateFeature.getString(cursorCreateFeature.getColumnIndex("max_create"));
        }
        cursorCreateFeature.close();

        if (updateFeature == null) updateFeature = "";
        if (createFeature == null) createFeature = "";

        // Picks the later value by character order, not by date or number; for example, a null
        // update and a creation of "17" give "" against "17", so "17" is returned.
        return updateFeature.compareTo(createFeature) > 0 ? updateFeature : createFeature;
    }

    /**
     * Same steps as getFeatureMaxUpdate, applied to the application table.
     */
    public String getApplicationMaxUpdate() {
        Cursor cursorUpdateApplication = db.rawQuery("select max(updated_at) as max_update from application", null);

        String updateApplication = "";
        if (cursorUpdateApplication.moveToFirst()) {
            updateApplication = cursorUpdateApplication.getString(cursorUpdateApplication.getColumnIndex("max_update"));
        }
        cursorUpdateApplication.close();

        Cursor cursorCreateApplication = db.rawQuery("select max(created_at) as max_create from application", null);

        String createApplication = "";
        if (cursorCreateApplication.moveToFirst()) {
            createApplication = cursorCreateApplication.getString(cursorCreateApplication.getColumnIndex("max_create"));
        }
        cursorCreateApplication.close();

        if (updateApplication == null) updateApplication = "";
        if (createApplication == null) createApplication = "";

        return updateApplication.compareTo(createApplication) > 0 ? updateApplication : createApplication;
    }

    public String getMaxUpdate() {
        String featureMaxUpdate = this.getFeatureMaxUpdate();
        String applicationMaxUpdate = this.getApplicationMaxUpdate();

        // "0" is the floor, so two empty tables give "0" rather than an empty string.
        String maxUpdate = "0";

        // The comparison is by character, so with feature "15" and application "9" the result is
        // "9", because '9' sorts after '1'.
        if (featureMaxUpdate.compareTo(maxUpdate) >= 0) maxUpdate = featureMaxUpdate;
        if (applicationMaxUpdate.compareTo(maxUpdate) >= 0) maxUpdate = applicationMaxUpdate;

        Logger.Log("featureMaxUpdate : " + featureMaxUpdate + " , " + "applicationMaxUpdate : " + applicationMaxUpdate + " , " );
        return maxUpdate;
    }
}
