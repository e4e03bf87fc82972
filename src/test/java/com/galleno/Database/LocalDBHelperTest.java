/*
 * Checks that LocalDBHelper.insertOuter reports success and writes each FullTimeType into the
 * FullTime table. It reads the rows back with raw SQL through the helper's own readable database,
 * under Robolectric's Android runtime.
 */
package com.galleno.Database;

import android.database.Cursor;

import com.galleno.Types.FullTimeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LocalDBHelperTest {

    private static FullTimeType entry(String title, String text, byte[] image) {
        FullTimeType fullTimeType = new FullTimeType();
        fullTimeType.setTitle(title);
        fullTimeType.setText(text);
        fullTimeType.setImage(image);
        return fullTimeType;
    }

    @Test
    public void storesOuterEntriesAndSaysSo() {
        LocalDBHelper helper = new LocalDBHelper(RuntimeEnvironment.getApplication());
        assertTrue(helper.insertOuter(entry("Freelance Writing", "Write for clients.", new byte[]{1, 2, 3})));
        assertTrue(helper.insertOuter(entry("Surveys", "Answer surveys.", new byte[]{4})));

        // Columns are read by position, so index 0 is title, 1 text, 2 outerimage and 3
        // creationdate; ORDER BY id returns rows in insert order as long as ids grow with each
        // insert.
        Cursor rows = helper.getReadableDatabase().rawQuery("SELECT title, text, outerimage, creationdate FROM FullTime ORDER BY id", null);
        assertEquals(2, rows.getCount());
        rows.moveToFirst();
        assertEquals("Freelance Writing", rows.getString(0));
        assertEquals("Write for clients.", rows.getString(1));
        assertArrayEquals(new byte[]{1, 2, 3}, rows.getBlob(2));
        // Only checks that a creation date was written, not its value; FullTimeType has no date
        // field, so the helper must supply it.
        assertFalse(rows.isNull(3));
        rows.moveToNext();
        assertEquals("Surveys", rows.getString(0));
        assertEquals("Answer surveys.", rows.getString(1));
        assertArrayEquals(new byte[]{4}, rows.getBlob(2));
        rows.close();
        helper.close();
    }
}
