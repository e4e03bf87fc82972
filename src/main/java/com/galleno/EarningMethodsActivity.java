/*
 * Records which earning category the user picked and opens the category list screen. Each click
 * handler writes one category code into the default shared preferences, then starts OuterActivity,
 * which reads that stored code to decide which list to request.
 */
package com.galleno;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.galleno.Singleton.Constants;

public class EarningMethodsActivity extends AppCompatActivity {

    private SharedPreferences mPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning_methods);
        // The application context's default preferences are the same store the list and detail
        // screens read, so the code written here reaches them without being put in the intent.
        mPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
    }


    public void FullTime(View view) {
        Intent i = new Intent(this, OuterActivity.class);
        // apply() updates the in-memory preferences at once and writes to disk later, so the next
        // screen's getInt already sees this value.
        mPref.edit().putInt(Constants.PREF_SELECTED_TYPE, Constants.FULL_TIME).apply();
        startActivity (i);
    }


    public void PartTime(View view) {
        Intent i = new Intent(this, OuterActivity.class);
        mPref.edit().putInt(Constants.PREF_SELECTED_TYPE, Constants.PART_TIME).apply();
        startActivity (i);
    }


    public void startUpIdeas(View view) {
        Intent i = new Intent(this, OuterActivity.class);
        mPref.edit().putInt(Constants.PREF_SELECTED_TYPE, Constants.STARTUP).apply();
        startActivity (i);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
