/*
 * Tests OuterActivity's subject list for a chosen method type against the local test server.
 * selectType writes the type the screens read, and InnerActivityTest uses it too. subjectsOf
 * builds the screen and waits until the first row's image has loaded. The tests then inspect the
 * RecyclerView rows or the latest toast.
 */
package com.galleno;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OuterActivityTest {

    @Before
    public void setUp() throws Exception {
        WebService.start();
    }

    private RecyclerView subjectsOf(int type) throws Exception {
        selectType(type);
        RecyclerView list = Robolectric.buildActivity(OuterActivity.class).setup().get().findViewById(R.id.outerRecyclerView);
        // The wait covers the first row's image and not just the row, so the image request has
        // also been answered before the assertions run.
        WebService.await(() -> list.getChildCount() > 0 && ((ImageView) list.getChildAt(0).findViewById(R.id.imageView)).getDrawable() != null);
        return list;
    }

    static void selectType(int type) {
        // apply() updates the in-memory preferences at once, so a screen built right afterwards
        // sees the value even though the disk write is asynchronous.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt("prefselectedtype", type).apply();
    }

    @Test
    public void listsTheSubjectsOfTheMethodWithTheirImages() throws Exception {
        RecyclerView list = subjectsOf(2);
        assertEquals(2, list.getChildCount());
        assertEquals("Online Tutoring", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Surveys", ((TextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.imageView)).getDrawable());
    }

    @Test
    public void saysNoDataFoundForAMethodWithoutSubjects() throws Exception {
        // Type 0 is expected to have no subjects, so the list comes back empty and only the toast
        // appears.
        selectType(0);
        Robolectric.buildActivity(OuterActivity.class).setup();
        WebService.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No data Found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensASubjectOnTheScreenOfItsMethod() throws Exception {
        RecyclerView list = subjectsOf(1);
        // The list is built once with type 1, and the preference is then changed before each
        // click, so the target screen depends on the type at click time: 1 and 2 open
        // InnerActivity, 3 opens StartupInnerActivity.
        Class<?>[] screens = {InnerActivity.class, InnerActivity.class, StartupInnerActivity.class};
        for (int type = 1; type <= 3; type++) {
            selectType(type);
            list.getChildAt(0).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[type - 1].getName(), next.getComponent().getClassName());
            assertEquals("Freelance Writing", next.getStringExtra("title"));
        }
    }
}
