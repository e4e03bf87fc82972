/*
 * Drives InnerActivity against the local test server started in setUp. open() stores a method
 * type, launches the screen with a subject title extra and waits for the result, and the tests
 * then read views through text() and visibility(). The three static helpers are package-visible
 * because StartupInnerActivityTest reuses them.
 */
package com.galleno;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InnerActivityTest {

    @Before
    public void setUp() throws Exception {
        WebService.start();
    }

    /**
     * The type is stored before the activity is built, so it is already in the preferences when
     * the screen starts; the subject travels as the "title" extra.
     */
    static <T extends Activity> T open(Class<T> screen, int type, String title) throws Exception {
        OuterActivityTest.selectType(type);
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("title", title)).setup().get();
        ImageView image = activity.findViewById(R.id.innerImage);
        // Waiting ends on a loaded image or on any toast, so error and no-data cases return too;
        // if neither appears, await gives up and the caller's assertions fail instead.
        WebService.await(() -> image.getDrawable() != null || ShadowToast.getLatestToast() != null);
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheSubjectAndHidesWhatIsEmpty() throws Exception {
        InnerActivity activity = open(InnerActivity.class, 1, "Freelance Writing");
        assertNotNull(((ImageView) activity.findViewById(R.id.innerImage)).getDrawable());
        assertEquals("Freelance Writing", text(activity, R.id.maintitle));
        assertEquals("Write articles and posts for clients.", text(activity, R.id.para1));
        assertEquals("Build a portfolio of samples first.", text(activity, R.id.para2));
        assertEquals(View.GONE, visibility(activity, R.id.para3));
        assertEquals("Find writing jobs", text(activity, R.id.button1));
        assertEquals(View.VISIBLE, visibility(activity, R.id.button1));
        assertEquals(View.GONE, visibility(activity, R.id.button2));
        assertEquals(View.GONE, visibility(activity, R.id.button4));
        assertEquals("Tips", text(activity, R.id.tipstitle));
        assertEquals("Ask for reviews.", text(activity, R.id.tipstext3));
        assertEquals(View.GONE, visibility(activity, R.id.tipstext4));
        assertEquals(View.GONE, visibility(activity, R.id.tipstext5));
    }

    @Test
    public void eachLinkButtonOpensItsOwnUrl() throws Exception {
        InnerActivity activity = open(InnerActivity.class, 1, "Web Development");
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
        String[] urls = {"https://learn.example.com/web", "https://jobs.example.com/web", "https://templates.example.com", "https://hosting.example.com"};
        // Each click queues one intent, and getNextStartedActivity removes it, so round i sees
        // only the intent from buttons[i].
        for (int i = 0; i < 4; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent link = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(urls[i], link.getDataString());
        }
    }

    @Test
    public void saysNoDataFoundForASubjectTheServiceDoesNotKnow() throws Exception {
        // Type 2 with a title the server has no record for yields an empty data list, which the
        // screen reports with a toast.
        open(InnerActivity.class, 2, "Stamp Collecting");
        assertEquals("No data Found", ShadowToast.getTextOfLatestToast());
    }
}
