/*
 * Mutable holder pairing one grid tile's caption with a drawable resource id, filled by setters
 * and read back by getters.
 */
package com.melbetec.tegy;

public class AndroidVersion {

    private String recyclerViewTitleText;
    /**
     * Stores an int resource id such as R.drawable.cake, not an image.
     */
    private int recyclerViewImage;

    public String getrecyclerViewTitleText() {
        return recyclerViewTitleText;
    }

    public void setrecyclerViewTitleText(String recyclerViewTitleText) {
        this.recyclerViewTitleText = recyclerViewTitleText;
    }

    public int getrecyclerViewImage() {
        return recyclerViewImage;
    }

    public void setrecyclerViewImage(int recyclerViewImage) {
        this.recyclerViewImage = recyclerViewImage;
    }
}
