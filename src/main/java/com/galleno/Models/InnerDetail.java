/*
 * Gson target for one subject's detail record: an image, up to three paragraphs, four button label
 * and URL pairs, a tips heading and up to five tip lines. Gson fills the private fields by
 * reflection using the @SerializedName keys. The class has only getters, so its values come solely
 * from deserialization. A key missing from the JSON leaves its field null.
 */
package com.galleno.Models;

import com.google.gson.annotations.SerializedName;

public class InnerDetail {

    /**
     * The JSON key is "image" and not the field name, so the annotation value must match the
     * response, while the field itself can be renamed freely.
     */
    @SerializedName("image")
    private String innerImage;
    @SerializedName("para1")
    private String para1;
    @SerializedName("para2")
    private String para2;
    @SerializedName("para3")
    private String para3;
    /**
     * Labels and URLs pair by number: buttonTextN and buttonURLN describe the same button, and
     * InnerActivityTest expects button N to open URL N.
     */
    @SerializedName("button_text1")
    private String buttonText1;
    @SerializedName("button_text2")
    private String buttonText2;
    @SerializedName("button_text3")
    private String buttonText3;
    @SerializedName("button_text4")
    private String buttonText4;
    @SerializedName("button_url1")
    private String buttonURL1;
    @SerializedName("button_url2")
    private String buttonURL2;
    @SerializedName("button_url3")
    private String buttonURL3;
    @SerializedName("button_url4")
    private String buttonURL4;
    /**
     * tips holds the heading shown above the tip lines; tipsText1 to tipsText5 are separate
     * fields, not a list, so each is read by its own getter.
     */
    @SerializedName("tips")
    private String tips;
    @SerializedName("tips_text1")
    private String tipsText1;
    @SerializedName("tips_text2")
    private String tipsText2;
    @SerializedName("tips_text3")
    private String tipsText3;
    @SerializedName("tips_text4")
    private String tipsText4;
    @SerializedName("tips_text5")
    private String tipsText5;

    public String getInnerImage() {
        return innerImage;
    }

    public String getPara1() {
        return para1;
    }

    public String getPara2() {
        return para2;
    }

    public String getPara3() {
        return para3;
    }

    public String getButtonText1() {
        return buttonText1;
    }

    public String getButtonText2() {
        return buttonText2;
    }

    public String getButtonText3() {
        return buttonText3;
    }

    public String getButtonText4() {
        return buttonText4;
    }

    public String getButtonURL1() {
        return buttonURL1;
    }

    public String getButtonURL2() {
        return buttonURL2;
    }

    public String getButtonURL3() {
        return buttonURL3;
    }

    public String getButtonURL4() {
        return buttonURL4;
    }

    public String getTips() {
        return tips;
    }

    public String getTipsText1() {
        return tipsText1;
    }

    public String getTipsText2() {
        return tipsText2;
    }

    public String getTipsText3() {
        return tipsText3;
    }

    public String getTipsText4() {
        return tipsText4;
    }

    public String getTipsText5() {
        return tipsText5;
    }
}
