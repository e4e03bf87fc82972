/*
 * Writes one FullTimeType as a row of the FullTime table, using a database handle passed in by
 * LocalDBHelper. The column names repeat those in LocalDBHelper and must stay in step with its
 * CREATE TABLE statement.
 */
package com.galleno.Database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galleno.Types.FullTimeType;

public class LocalDBOperations {

    private static final String TABLE_FULL_TIME = "FullTime";
    // Table  columns names
    private static final String FIELD_ID = "id";
    private static final String FIELD_TITLE = "title";
    private static final String FIELD_TEXT = "text";
    private static final String FIELD_OUTER_IMAGE = "outerimage";
    private static final String FIELD_CREATION_DATE = "creationdate";


    //    insert outer type Detail
    public boolean addOuterType(FullTimeType fullTimeType, SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put(FIELD_TITLE, fullTimeType.getTitle());
        values.put(FIELD_TEXT, fullTimeType.getText());
        values.put(FIELD_OUTER_IMAGE, fullTimeType.getImage());

        // Inserting Row
        long rowInserted = db.insert(TABLE_FULL_TIME, null, values);
        Log.i("Insert", "inserting");
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, so success is judged
        // only from that value.
        if (rowInserted != -1) {
            Log.i("Insert", "Success");
        } else
            Log.i("Insert", "Failed");
        // Closing database connection
        db.close();
        // The handle is closed before this returns, whatever the outcome, so the caller needs a
        // fresh one for any further work.
        return rowInserted != -1;
    }
}
