package com.melbetec.tegy;

public class AndroidVersion {

    private String recyclerViewTitleText;
    private int recyclerViewImage;

    public String getrecyclerViewTitleText() {
        return recyclerViewTitleText;
    }

    public void setAndroidVersionName(String androidVersionName) {
        this.recyclerViewTitleText = androidVersionName;
    }

    public int getrecyclerViewImage() {
        return recyclerViewImage;
    }

    public void setrecyclerViewImage(int androidImageUrl) {
        this.recyclerViewImage = androidImageUrl;
    }
}
