/*
 * Clicks each of the three buttons on EarningMethodsActivity and checks that button N stores N
 * under "prefselectedtype" and starts OuterActivity.
 */
package com.galleno;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EarningMethodsActivityTest {

    @Test
    public void eachMethodStoresItsTypeAndOpensTheSubjects() {
        EarningMethodsActivity activity = Robolectric.buildActivity(EarningMethodsActivity.class).setup().get();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Types start at 1 and map to child type-1; with the getInt default of 0, a click that
        // writes nothing fails the check.
        for (int type = 1; type <= 3; type++) {
            buttons.getChildAt(type - 1).performClick();
            assertEquals(type, PreferenceManager.getDefaultSharedPreferences(activity).getInt("prefselectedtype", 0));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(OuterActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
