package com.galleno.Types;

public class FullTimeType {

    private String title;
    private String text;
    private byte[] image;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public byte[] getImage() {
        return image;
    }
}
