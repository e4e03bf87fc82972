/*
 * Gson target for a response whose "data" array becomes InnerDetail objects; the list stays null
 * if that key is absent.
 */
package com.galleno.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InnerBase {

    @SerializedName("data")
    private ArrayList<InnerDetail> innerDetails;

    public ArrayList<InnerDetail> getInnerDetails() {
        return innerDetails;
    }

    public void setInnerDetails(ArrayList<InnerDetail> innerDetails) {
        this.innerDetails = innerDetails;
    }
}
