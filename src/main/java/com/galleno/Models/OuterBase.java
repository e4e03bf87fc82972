/*
 * Gson target for a response whose "subjectlist" array becomes the OuterDetail objects that
 * OuterAdapter lists; the list is null if that key is missing.
 */
package com.galleno.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OuterBase {

    @SerializedName("subjectlist")
    private ArrayList<OuterDetail> outerDetails;

    public ArrayList<OuterDetail> getOuterDetails() {
        return outerDetails;
    }

    public void setOuterDetails(ArrayList<OuterDetail> outerDetails) {
        this.outerDetails = outerDetails;
    }
}
