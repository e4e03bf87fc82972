/*
 * Checks MainActivity's home screen: three children in order, where child 0 opens ReadMeActivity,
 * child 1 shares the app through a chooser and child 2 opens EarningMethodsActivity.
 */
package com.galleno;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a freshly built
     * activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private ViewGroup home() {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Clicks one home child and returns the intent it started, removing it from the shadow's
     * queue; the result is null if the click starts nothing.
     */
    private Intent click(int index) {
        home().getChildAt(index).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsWithItsThreeActions() {
        assertEquals(3, home().getChildCount());
        assertEquals("Read Me", ((Button) home().getChildAt(0)).getText().toString());
        assertEquals(ReadMeActivity.class.getName(), click(0).getComponent().getClassName());
        assertEquals(EarningMethodsActivity.class.getName(), click(2).getComponent().getClassName());
    }

    @Test
    public void sharesTheAppThroughAChooser() {
        Intent chooser = click(1);
        String appName = activity.getString(R.string.app_name);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(appName, chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT, so the share itself is
        // checked one level down.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(appName));
    }
}
