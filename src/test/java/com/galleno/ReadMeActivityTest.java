package com.galleno;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReadMeActivityTest {

    @Test
    public void showsTheAboutText() throws Exception {
        WebService.start();
        ReadMeActivity activity = Robolectric.buildActivity(ReadMeActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.textViewReadMe);
        WebService.await(() -> text.length() > 0);
        assertTrue(text.getText().toString().startsWith("Earn Money"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void endsTheLoadingDialogWhenTheServiceIsDown() throws Exception {
        WebService.start();
        WebService.stop();
        try {
            ReadMeActivity activity = Robolectric.buildActivity(ReadMeActivity.class).setup().get();
            WebService.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(0, ((TextView) activity.findViewById(R.id.textViewReadMe)).length());
        } finally {
            WebService.start();
        }
    }
}
