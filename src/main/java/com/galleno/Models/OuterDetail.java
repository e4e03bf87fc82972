/*
 * One subject entry parsed by Gson: subject_name fills title, which OuterAdapter shows and passes
 * on a tap, and image fills outImage, a path that is appended to BASE_URL.
 */
package com.galleno.Models;

import com.google.gson.annotations.SerializedName;

public class OuterDetail {

    @SerializedName("subject_name")
    private String title;
    @SerializedName("image")
    private String outImage;

    public String getOutImage() {
        return outImage;
    }

    public void setOutImage(String outImage) {
        this.outImage = outImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
