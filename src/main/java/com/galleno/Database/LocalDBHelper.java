/*
 * Opens the local SQLite database and defines its single FullTime table, handing inserts to
 * LocalDBOperations along with a writable handle from this helper. SQLiteOpenHelper calls onCreate
 * the first time the database is opened, and calls onUpgrade when DATABASE_VERSION rises.
 * onUpgrade drops and rebuilds the table, so every stored row is lost.
 */
package com.galleno.Database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galleno.Types.FullTimeType;

public class LocalDBHelper extends SQLiteOpenHelper {

    //    Database Version
    private static final int DATABASE_VERSION = 1;
    //    Database Name
    private static final String DATABASE_NAME = "galleno";
    //    Table Name
    private static final String TABLE_FULL_TIME = "FullTime";
    // Table  columns names
    private static final String FIELD_ID = "id";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TEXT = "text";
    private static final String FIELD_OUTER_IMAGE = "outerimage";
    private static final String FIELD_CREATION_DATE = "creationdate";


    public LocalDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id auto-increments and outerimage is declared BLOB; creationdate has no type but
        // defaults to the insert time, so rows never need to supply it.
        String CREATE_FULL_TIME_TABLE = "CREATE TABLE " + TABLE_FULL_TIME + "("
                + FIELD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + FIELD_TITLE + " TEXT, " + FIELD_TEXT + " TEXT, " + FIELD_OUTER_IMAGE + " BLOB, " +
                FIELD_CREATION_DATE + " DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(CREATE_FULL_TIME_TABLE);

    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FULL_TIME);

        // Create tables again
        onCreate(db);

    }

    //    for inserting values
    public boolean insertOuter(FullTimeType fullTimeType) {
        // getWritableDatabase creates or upgrades the database on first use, and addOuterType
        // closes this handle after its insert, so the handle is not kept.
        SQLiteDatabase db = this.getWritableDatabase();
        LocalDBOperations localDBOperations = new LocalDBOperations();
        return localDBOperations.addOuterType(fullTimeType, db);
    }

}
