/*
 * Runs StartupInnerActivity for type 3 through InnerActivityTest's helpers: a subject with a
 * paragraph shows it, while one with an empty paragraph hides para1 but still shows the title.
 */
package com.galleno;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.galleno.InnerActivityTest.open;
import static com.galleno.InnerActivityTest.text;
import static com.galleno.InnerActivityTest.visibility;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class StartupInnerActivityTest {

    @Test
    public void showsTheIdeaAndHidesAnEmptyParagraph() throws Exception {
        WebService.start();
        StartupInnerActivity idea = open(StartupInnerActivity.class, 3, "Food Truck");
        assertNotNull(((ImageView) idea.findViewById(R.id.innerImage)).getDrawable());
        assertEquals("Cook one dish well and take it where the people are.", text(idea, R.id.para1));
        assertEquals(View.VISIBLE, visibility(idea, R.id.para1));

        StartupInnerActivity empty = open(StartupInnerActivity.class, 3, "App Studio");
        // The title comes from the intent extra passed by open(), so it is expected even when the
        // record's paragraph is empty.
        assertEquals("App Studio", text(empty, R.id.maintitle));
        assertEquals(View.GONE, visibility(empty, R.id.para1));
    }
}
