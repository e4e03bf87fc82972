/*
 * Shows the detail page for a startup idea. onCreate reads the "title" extra, displays it as the
 * heading and requests page content with that title plus the category label derived from the code
 * stored in default preferences. The response is parsed for its "status" field with JSONObject and
 * into InnerBase with Gson, and only the first InnerDetail's image and first paragraph are
 * displayed. A progress dialog spans the request and is dismissed in both callbacks.
 */
package com.galleno;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galleno.Interface.RetrofitInterface;
import com.galleno.Models.InnerBase;
import com.galleno.Models.InnerDetail;
import com.galleno.Singleton.Constants;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class StartupInnerActivity extends AppCompatActivity {

    private TextView mTextViewPara1, mTextViewPara2, mTextViewPara3, mMainTitle;
    private TextView mTextViewText1, mTextViewText2, mTextViewText3;
    private ImageView mImageView;
    private SharedPreferences mPref;

    /**
     * setCancelable(false) in UIReferences keeps the user from closing this dialog while the
     * request runs.
     */
    ProgressDialog loading;
    /**
     * A field so the anonymous callback can assign it; holds the last "status" string read.
     */
    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup_inner);
        // UIReferences must come first because getInnerText uses the preferences and dialog it
        // sets up, and the callback writes into the views it binds.
        UIReferences();
        UIEventListeners();
        // getStringExtra returns null if the extra is missing; the value is used unchanged as both
        // heading and request parameter.
        String title = getIntent().getStringExtra("title");
        mMainTitle.setText(title);
        getInnerText(title);
    }

    private void UIReferences() {
        loading = new ProgressDialog(StartupInnerActivity.this, R.style.MyTheme);
        loading.setCancelable(false);
        mPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mMainTitle = findViewById (R.id.maintitle);
        mTextViewPara1 = findViewById (R.id.para1);
        mTextViewPara2 = findViewById (R.id.para2);
        mTextViewPara3 = findViewById (R.id.para3);

        mImageView = findViewById(R.id.innerImage);
    }

    private void UIEventListeners() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void getInnerText(String title) {
        final RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(RetrofitInterface.url)
                .build();

        try{
            // Any exception thrown while showing the dialog is swallowed so the request still
            // runs.
            loading.show();
        }catch(Exception e){}
        // Defaults to 0 when nothing is stored; all three codes are mapped, for example
        // Constants.STARTUP to "Startup Ideas", and any other value sends an empty string.
        int type = mPref.getInt(Constants.PREF_SELECTED_TYPE, 0);
        String strType = "";
        if (type == Constants.FULL_TIME)
            strType = "Full Time";
        else if (type == Constants.PART_TIME)
            strType = "Part Time";
        else if (type == Constants.STARTUP)
            strType = "Startup Ideas";

        RetrofitInterface restInterface = adapter.create(RetrofitInterface.class);

        // The request runs asynchronously; Retrofit calls success or failure back on the main
        // thread, so the callbacks can touch views directly.
        restInterface.getInnerText("earnmoney", strType, title, new Callback<Response>() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void success(Response product, Response response) {
                // The body bytes are decoded with the platform's default charset.
                String result = new String(((TypedByteArray) product.getBody()).getBytes());
                try {
                    JSONObject jObj = new JSONObject(result);

                    // A missing "status" field throws JSONException before the Gson parse and
                    // leads to the "No data Found" toast.
                    status = jObj.getString("status");
                    InnerBase innerBase = new GsonBuilder().create().fromJson(result, InnerBase.class);

                    // With a null or empty list no toast is shown; the views simply keep their
                    // layout defaults.
                    if (innerBase.getInnerDetails() != null && innerBase.getInnerDetails().size() >0) {
                        showInnerDetails(innerBase);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(StartupInnerActivity.this, "No data Found", Toast.LENGTH_SHORT).show();
                }

                if ("1".equals(status)) {

                }
                // Runs after the try/catch, so the dialog closes on the JSON-error path as well.
                loading.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                error.toString();
                // Retrofit routes both network errors and non-2xx responses here.
                Toast.makeText(StartupInnerActivity.this, "Could not reach the server, please try again", Toast.LENGTH_SHORT).show();
                loading.dismiss();
            }
        });
    }

    private void showInnerDetails(InnerBase innerBase) {

        // Only the first detail is used; the caller has already checked that the list is
        // non-empty.
        InnerDetail innerDetail = innerBase.getInnerDetails().get(0);
        String image = innerDetail.getInnerImage();
        // The relative image path is appended to BASE_URL, for example "img/s.png" becomes
        // BASE_URL + "img/s.png"; Picasso loads it asynchronously into the ImageView.
        if (image != null && !image.equalsIgnoreCase("")) {
            Picasso.with(this)
                    .load(Constants.BASE_URL+image)
                    .into(mImageView);
        }

        String para1 = innerDetail.getPara1();
        // An empty or missing first paragraph hides its TextView, so no blank text block remains
        // on the page.
        if (para1 != null && !para1.equalsIgnoreCase("")) {
            mTextViewPara1.setText(Html.fromHtml(para1));
        } else {
            mTextViewPara1.setVisibility(View.GONE);
        }

    }
}
