/*
 * Fetches a read-me text from the server when the screen opens and shows it, rendered from HTML,
 * in a single TextView. A non-cancelable progress dialog covers the request, and the response is
 * read directly with JSONObject rather than through a model class.
 */
package com.galleno;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import com.galleno.Interface.RetrofitInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class ReadMeActivity extends AppCompatActivity {

    private TextView mTextViewReadMe;
    ProgressDialog loading;
    String status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_me);
        // UIReferences must run before getReadMeText, because the request shows the dialog and its
        // callback fills the TextView that UIReferences looks up.
        UIReferences();
        UIEventListeners();
        getReadMeText();
    }

    private void UIReferences() {
        mTextViewReadMe = findViewById(R.id.textViewReadMe);
        loading = new ProgressDialog(ReadMeActivity.this, R.style.MyTheme);
        loading.setCancelable(false);
    }

    private void UIEventListeners() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void getReadMeText() {
        final RestAdapter adapter = new RestAdapter.Builder()
                .setEndpoint(RetrofitInterface.url)
                .build();

        try{
            // Exceptions from showing the dialog are swallowed so the request is still made.
            loading.show();
        }catch(Exception e){}
        RetrofitInterface restInterface = adapter.create(RetrofitInterface.class);

        restInterface.getReadMeText("earnmoney", new Callback<Response>() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void success(Response product, Response response) {
                // Decodes the raw body bytes with the platform's default charset.
                String result = new String(((TypedByteArray) product.getBody()).getBytes());
                try {
                    JSONObject jObj = new JSONObject(result);
                    // A missing "status" or "data" field throws JSONException, which skips setText
                    // and shows the "No data Found" toast.
                    status = jObj.getString("status");
                    String text = jObj.getString("data");
                    // An empty string leaves the TextView with its layout text.
                    if (text != null && text.length() > 0) {
                        mTextViewReadMe.setText(Html.fromHtml(text));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ReadMeActivity.this, "No data Found", Toast.LENGTH_SHORT).show();
                }

                if ("1".equals(status)) {

                }
                // Placed after the try/catch so the dialog is dismissed on both the parsed and the
                // JSON-error paths.
                loading.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                error.toString();
                // Retrofit reports network errors and non-2xx responses through failure.
                Toast.makeText(ReadMeActivity.this, "Could not reach the server, please try again", Toast.LENGTH_SHORT).show();
                loading.dismiss();
            }
        });
    }
}
