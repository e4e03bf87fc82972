/*
 * Plain mutable bean for a title, text and image bytes; setImage keeps the caller's array itself,
 * so later changes to that array show through getImage.
 */
package com.galleno.Types;

public class FullTimeType {

    private String title;
    private String text;
    private byte[] image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }
}
