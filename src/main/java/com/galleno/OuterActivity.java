/*
 * Lists the entries of the earning category chosen on the previous screen. It reads the stored
 * category code from default preferences, maps it to the label the server expects, and requests
 * the list asynchronously while a non-cancelable progress dialog is shown. A non-empty result is
 * handed to OuterAdapter and shown in a vertical RecyclerView; an empty or unparseable one
 * produces a toast instead.
 */
package com.galleno;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.galleno.Adapter.OuterAdapter;
import com.galleno.Interface.RetrofitInterface;
import com.galleno.Models.OuterBase;
import com.galleno.Singleton.Constants;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class OuterActivity extends AppCompatActivity {

    private RecyclerView mOuterRecyclerView;
    /**
     * Created in UIReferences but attached only in showOuterList, so the RecyclerView has no
     * layout manager until data arrives.
     */
    RecyclerView.LayoutManager recylerViewLayoutManager;

    ProgressDialog loading;
    String status;
    private SharedPreferences mPref;
    private OuterAdapter outerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_time);
        UIReferences();
        UIEventListeners();
        Bitmap image = BitmapFactory.decodeResource(getResources(),R.drawable.earnings);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] imageInByte = stream.toByteArray();
        // The request starts only after UIReferences has loaded the preferences and created the
        // dialog it uses.
        getOuterCategory();
    }

    private void UIReferences() {
        mPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        loading = new ProgressDialog(OuterActivity.this, R.style.MyTheme);
        loading.setCancelable(false);
        mOuterRecyclerView = findViewById(R.id.outerRecyclerView);
        recylerViewLayoutManager = new LinearLayoutManager(this);
    }

    private void UIEventListeners() {

    }

    public void setViewGone(View view) {
        view.setVisibility(View.GONE);
    }

    public void setViewVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    private void showOuterList(OuterBase outerBase) {
        // Builds a fresh adapter around the received list rather than updating an existing one;
        // getOuterCategory runs only from onCreate, so this happens at most once per activity.
        mOuterRecyclerView.setLayoutManager(recylerViewLayoutManager);
        outerAdapter = new OuterAdapter(OuterActivity.this, outerBase.getOuterDetails());
        mOuterRecyclerView.setAdapter(outerAdapter);
    }

    private void getOuterCategory() {
        final RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(RetrofitInterface.url)
                .build();
        try{
            // Any exception thrown while showing the dialog is swallowed so the request still goes
            // out.
            loading.show();
        }catch(Exception e){}
        RetrofitInterface restInterface = adapter.create(RetrofitInterface.class);
        // Maps the stored code to the server label; for example Constants.PART_TIME sends "Part
        // Time", and a stored value matching none of the three codes sends an empty string.
        int type = mPref.getInt(Constants.PREF_SELECTED_TYPE, 0);
        String strType = "";
        if (type == Constants.FULL_TIME)
            strType = "Full Time";
        else if (type == Constants.PART_TIME)
            strType = "Part Time";
        else if (type == Constants.STARTUP)
            strType = "Startup Ideas";


        restInterface.getOuterCategory("earnmoney", strType, new Callback<Response>() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void success(Response product, Response response) {
                // The raw body bytes are decoded with the platform's default charset.
                String result = new String(((TypedByteArray) product.getBody()).getBytes());
                try {
                    JSONObject jObj = new JSONObject(result);
                    // A missing "status" field throws JSONException before the Gson parse, leading
                    // to the "No data Found" toast.
                    status = jObj.getString("status");
                    OuterBase outerBase = new GsonBuilder().create().fromJson(result, OuterBase.class);
                    // With a null or empty list the RecyclerView is left without an adapter and
                    // only the toast appears.
                    if (outerBase.getOuterDetails() != null && outerBase.getOuterDetails().size() >0) {
                        showOuterList(outerBase);
                    }else {
                        Toast.makeText(OuterActivity.this, "No data Found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(OuterActivity.this, "No data Found", Toast.LENGTH_SHORT).show();
                }

                if ("1".equals(status)) {

                }
                // Reached after the try/catch, so the dialog closes on the JSON-error path too.
                loading.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                error.toString();
                // Retrofit routes both network errors and non-2xx responses here.
                Toast.makeText(OuterActivity.this, "Could not reach the server, please try again", Toast.LENGTH_SHORT).show();
                loading.dismiss();
            }
        });
    }
}
