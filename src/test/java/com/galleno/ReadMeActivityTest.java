/*
 * Covers ReadMeActivity's about text and the failure path of all four screens that call the
 * server: with the server stopped, each must dismiss its dialog and show the connection error as a
 * toast.
 */
package com.galleno;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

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
    public void eachScreenEndsItsDialogAndSaysSoWhenTheServiceIsDown() throws Exception {
        // Starting first guarantees that stop() has a server to close; after stop nothing listens
        // on the port, so the requests fail.
        WebService.start();
        WebService.stop();
        try {
            for (Class<? extends Activity> screen : List.of(ReadMeActivity.class, OuterActivity.class, InnerActivity.class, StartupInnerActivity.class)) {
                // Clearing toasts each round makes await wait for this screen's toast rather than
                // return on the previous one.
                ShadowToast.reset();
                Robolectric.buildActivity(screen, new Intent().putExtra("title", "Food Truck")).setup();
                WebService.await(() -> ShadowToast.getLatestToast() != null);
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                assertEquals("Could not reach the server, please try again", ShadowToast.getTextOfLatestToast());
            }
        } finally {
            // Restarts the server so later tests in the same run find it listening.
            WebService.start();
        }
    }
}
