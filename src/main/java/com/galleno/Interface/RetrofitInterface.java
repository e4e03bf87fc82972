/*
 * Declares the form-encoded POST calls to the backend; each sends a key field, and the raw
 * Response is delivered asynchronously to the given Callback.
 */
package com.galleno.Interface;

import com.galleno.Singleton.Constants;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface RetrofitInterface {

    String url = Constants.BASE_URL + "webservice";

    @FormUrlEncoded
    @POST("/subject_list.php")
    void getOuterCategory(@Field("key") String key, @Field("main_category") String main_category, Callback<Response> cb);

    /**
     * Sends subject_name along with the same key and main_category fields that getOuterCategory
     * sends.
     */
    @FormUrlEncoded
    @POST("/data.php")
    void getInnerText(@Field("key") String key, @Field("main_category") String main_category, @Field("subject_name") String subject_name, Callback<Response> cb);

    @FormUrlEncoded
    @POST("/about.php")
    void getReadMeText(@Field("key") String key, Callback<Response> cb);
}
