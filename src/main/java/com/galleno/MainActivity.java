/*
 * Home screen with three click handlers: open the read-me screen, open the earning-categories
 * screen, or offer a share chooser carrying a promotional message with the app's store link.
 */
package com.galleno;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * The public void method taking a View matches the signature android:onClick handlers in a
     * layout require.
     */
    public void goToReadMe(View view){
        Intent i = new Intent(this, ReadMeActivity.class);
        startActivity (i);
    }

    public void shareIt(View view){
        Intent shareIntent =new Intent(android.content.Intent.ACTION_SEND);
        // The text/plain type lets every app that accepts plain text appear in the chooser.
        shareIntent.setType("text/plain");

        String appname = getResources().getString(R.string.app_name);
        // The store link goes in the subject and is also appended to the body, so apps that drop
        // the subject still receive it.
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.galleno&hl=en");
        String shareMessage= "Recently started using " + appname + " app and I'm mighty impressed. If you want to make money online then this one's for you! \n";
        shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.galleno&hl=en";
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        // createChooser shows the picker every time, titled with the app name, instead of reusing
        // a remembered default app.
        startActivity(Intent.createChooser(shareIntent, appname));
    }

    public void EarningMethods(View view){
        Intent i = new Intent(this, EarningMethodsActivity.class);
        startActivity (i);
    }
}
