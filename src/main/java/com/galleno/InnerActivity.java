/*
 * Shows the detail page for one earning option. onCreate binds the views, wires four link buttons,
 * then takes the "title" extra from the launching intent, shows it as the heading and requests the
 * page content with that title plus the category label derived from preferences. The response body
 * is read twice: with JSONObject for its "status" field and with Gson into InnerBase, whose first
 * InnerDetail fills the paragraphs, link buttons, image and tips, hiding views whose field is
 * empty. The url fields are the state shared between showInnerDetails, which sets them, and the
 * button listeners, which read them when clicked.
 */
package com.galleno;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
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

public class InnerActivity extends AppCompatActivity {

    private TextView mTextViewPara1, mTextViewPara2, mTextViewPara3, mMainTitle;
    private TextView mTipsTitle, mTipsText, mTextViewTipsText1, mTextViewTipsText2, mTextViewTipsText3, mTextViewTipsText4, mTextViewTipsText5;
    private Button mButton1, mButton2, mButton3, mButton4;
    private ImageView mImageView;
    /**
     * Assigned only in showInnerDetails; the click listeners read them at click time, not when the
     * listeners are created.
     */
    private String url1, url2, url3, url4;
    private SharedPreferences mPref;

    /**
     * Shown before the request and dismissed in both callbacks; setCancelable(false) keeps the
     * user from closing it while waiting.
     */
    ProgressDialog loading;
    /**
     * A field rather than a local because the anonymous callback assigns it; holds the last
     * "status" string read from a response.
     */
    String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner);
        // UIReferences must run first, because the listeners and getInnerText use the views and
        // the preferences it looks up.
        UIReferences();
        UIEventListeners();
        // getStringExtra returns null when the extra is absent; the value is used unchanged both
        // as the visible heading and as a request parameter.
        String title = getIntent().getStringExtra("title");
        mMainTitle.setText(title);
        getInnerText(title);
    }

    private void UIReferences() {
        loading = new ProgressDialog(InnerActivity.this, R.style.MyTheme);
        loading.setCancelable(false);
        mPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        mTextViewPara1 = findViewById (R.id.para1);
        mTextViewPara2 = findViewById (R.id.para2);
        mTextViewPara3 = findViewById (R.id.para3);
        mMainTitle = findViewById (R.id.maintitle);
        mTipsTitle = findViewById (R.id.tipstitle);
        mButton1 = findViewById (R.id.button1);
        mButton2 = findViewById (R.id.button2);
        mButton3 = findViewById (R.id.button3);
        mButton4 = findViewById (R.id.button4);
        mTextViewTipsText1 = findViewById (R.id.tipstext1);
        mTextViewTipsText2 = findViewById (R.id.tipstext2);
        mTextViewTipsText3 = findViewById (R.id.tipstext3);
        mTextViewTipsText4 = findViewById (R.id.tipstext4);
        mTextViewTipsText5 = findViewById (R.id.tipstext5);
        mImageView = findViewById(R.id.innerImage);
    }

    private void UIEventListeners() {
        // Each button opens its matching url with ACTION_VIEW, letting whichever app handles the
        // link take it; the four listeners differ only in which url field they read.
        mButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse (url1));
                startActivity(browserIntent);
            }
        });

        mButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse (url2));
                startActivity(browserIntent);
            }
        });

        mButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse (url3));
                startActivity(browserIntent);
            }
        });

        mButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse (url4));
                startActivity(browserIntent);
            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setViewGone(View view) {
        // GONE removes the view from layout so it leaves no empty space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    public void setViewVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new Retrofit client on every call and sends one asynchronous request; Retrofit
     * delivers the callbacks on the main thread, so they can update views directly.
     */
    private void getInnerText(String title) {
        final RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(RetrofitInterface.url)
                .build();

        try{
            // Any exception thrown while showing the dialog is swallowed, so the request is still
            // sent.
            loading.show();
        }catch(Exception e){}
        // Falls back to 0 when nothing is stored. Only the full-time and part-time codes get a
        // label here; any other stored code, for example Constants.STARTUP, sends an empty string.
        int type = mPref.getInt(Constants.PREF_SELECTED_TYPE, 0);
        String strType = "";
        if (type == Constants.FULL_TIME)
            strType = "Full Time";
        else if (type == Constants.PART_TIME)
            strType = "Part Time";

        RetrofitInterface restInterface = adapter.create(RetrofitInterface.class);

        // The fixed "earnmoney" string is the first argument of every request these screens make.
        restInterface.getInnerText("earnmoney", strType, title, new Callback<Response>() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void success(Response product, Response response) {
                // The raw body bytes are decoded with the platform's default charset before
                // parsing.
                String result = new String(((TypedByteArray) product.getBody()).getBytes());
                try {
                    JSONObject jObj = new JSONObject(result);

                    // getString throws JSONException when "status" is absent, which skips the Gson
                    // parse and falls to the "No data Found" toast.
                    status = jObj.getString("status");
                    // The same text is parsed again by Gson into the model; only the first
                    // InnerDetail of its list is ever shown.
                    InnerBase innerBase = new GsonBuilder().create().fromJson(result, InnerBase.class);

                    // A null or empty detail list shows the toast and leaves every view with its
                    // layout defaults.
                    if (innerBase.getInnerDetails() != null && innerBase.getInnerDetails().size() >0) {
                        showInnerDetails(innerBase);
                    } else {
                        Toast.makeText(InnerActivity.this, "No data Found", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(InnerActivity.this, "No data Found", Toast.LENGTH_SHORT).show();
                }

                if ("1".equals(status)) {

                }
                // Placed after the try/catch so the dialog closes on the JSON-error path as well.
                loading.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                error.toString();
                // Retrofit reports both network errors and non-2xx HTTP responses through failure.
                Toast.makeText(InnerActivity.this, "Could not reach the server, please try again", Toast.LENGTH_SHORT).show();
                loading.dismiss();
            }
        });
    }

    private void showInnerDetails(InnerBase innerBase) {

        // Relies on the caller's check that the list is non-empty; get(0) would throw on an empty
        // list.
        InnerDetail innerDetail = innerBase.getInnerDetails().get(0);
        String para1 = innerDetail.getPara1();
        String para2 = innerDetail.getPara2();
        String para3 = innerDetail.getPara3();
        String buttonText1 = innerDetail.getButtonText1();
        String buttonText2 = innerDetail.getButtonText2();
        String buttonText3 = innerDetail.getButtonText3();
        String buttonText4 = innerDetail.getButtonText4();

        // Kept in fields rather than locals because the button listeners read them later.
        url1 = innerDetail.getButtonURL1();
        url2 = innerDetail.getButtonURL2();
        url3 = innerDetail.getButtonURL3();
        url4 = innerDetail.getButtonURL4();

        String tip = innerDetail.getTips();
        String tip1 = innerDetail.getTipsText1();
        String tip2 = innerDetail.getTipsText2();
        String tip3 = innerDetail.getTipsText3();
        String tip4 = innerDetail.getTipsText4();
        String tip5 = innerDetail.getTipsText5();

        String image = innerDetail.getInnerImage();

        // The server sends a relative path, so BASE_URL is prepended; for example "img/a.png" is
        // loaded from BASE_URL + "img/a.png". Picasso fetches asynchronously and fills the
        // ImageView when the download finishes.
        if (image != null && !image.equalsIgnoreCase("")) {
            Picasso.with(this)
                    .load(Constants.BASE_URL+image)
                    .into(mImageView);
        }



        // Paragraph 1 is never hidden; when empty it keeps whatever text the layout gives it,
        // while paragraphs 2 and 3 are switched to visible or gone.
        if (para1 != null && !para1.equalsIgnoreCase("")) {
            // Html.fromHtml renders the server's markup tags as styled text instead of showing
            // them literally.
            mTextViewPara1.setText(Html.fromHtml(para1));
        }
        if (para2 != null && !para2.equalsIgnoreCase("")) {
            mTextViewPara2.setText(Html.fromHtml(para2));
            setViewVisible(mTextViewPara2);
        } else {
            setViewGone(mTextViewPara2);
        }
        if (para3 != null && !para3.equalsIgnoreCase("")) {
            mTextViewPara3.setText(Html.fromHtml(para3));
            setViewVisible(mTextViewPara3);
        } else {
            setViewGone(mTextViewPara3);
        }
        // A button is shown only when both its label and its url are non-empty; for example label
        // "Join" with an empty url hides the button, so no visible button launches an empty link.
        if (buttonText1 != null && !buttonText1.equalsIgnoreCase("") && url1 != null && !url1.equalsIgnoreCase("")) {
            mButton1.setText(buttonText1);
            setViewVisible(mButton1);
        } else {
            setViewGone(mButton1);
        }
        if (buttonText2 != null && !buttonText2.equalsIgnoreCase("") && url2 != null && !url2.equalsIgnoreCase("")) {
            mButton2.setText(buttonText2);
            setViewVisible(mButton2);
        } else {
            setViewGone(mButton2);
        }
        if (buttonText3 != null && !buttonText3.equalsIgnoreCase("") && url3 != null && !url3.equalsIgnoreCase("")) {
            mButton3.setText(buttonText3);
            setViewVisible(mButton3);
        } else {
            setViewGone(mButton3);
        }
        if (buttonText4 != null && !buttonText4.equalsIgnoreCase("") && url4 != null && !url4.equalsIgnoreCase("")) {
            mButton4.setText(buttonText4);
            setViewVisible(mButton4);
        } else {
            setViewGone(mButton4);
        }
        // The tips views are only ever hidden, never made visible again; showInnerDetails runs at
        // most once per activity because getInnerText is called only from onCreate.
        if (tip != null && !tip.equalsIgnoreCase("")) {
            mTipsTitle.setText(Html.fromHtml(tip));
        } else {
            setViewGone(mTipsTitle);
        }
        if (tip1 != null && !tip1.equalsIgnoreCase("")) {
            mTextViewTipsText1.setText(Html.fromHtml(tip1));
        } else {
            setViewGone(mTextViewTipsText1);
        }
        if (tip2 != null && !tip2.equalsIgnoreCase("")) {
            mTextViewTipsText2.setText(Html.fromHtml(tip2));
        } else {
            setViewGone(mTextViewTipsText2);
        }
        if (tip3 != null && !tip3.equalsIgnoreCase("")) {
            mTextViewTipsText3.setText(Html.fromHtml(tip3));
        } else {
            setViewGone(mTextViewTipsText3);
        }
        if (tip4 != null && !tip4.equalsIgnoreCase("")) {
            mTextViewTipsText4.setText(Html.fromHtml(tip4));
        } else {
            setViewGone(mTextViewTipsText4);
        }
        if (tip5 != null && !tip5.equalsIgnoreCase("")) {
            mTextViewTipsText5.setText(Html.fromHtml(tip5));
        } else {
            setViewGone(mTextViewTipsText5);
        }

    }
}
