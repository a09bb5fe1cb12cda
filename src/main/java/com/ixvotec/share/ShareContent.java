/*
 * Carries one share's data as a plain mutable holder with no checks, so every field is null or 0
 * until its setter runs. ShareHelper reads the title, description, link, image path, icon and
 * content type to build its intent; scene, image URL and share type can be set but have no getter
 * here.
 */
package com.ixvotec.share;

import android.graphics.Bitmap;

/**
 * What one share sends, filled by CMPShareUtils and read by ShareHelper.
 */
public class ShareContent {

    private int scene;
    private String title;
    private String desc;
    private String targetUrl;
    private String imageUrl;
    private int shareType;
    /**
     * Content type 2 makes ShareHelper.shareToFacebook send the image and not the link; any other
     * value sends the link.
     */
    private int shareContentType;
    /**
     * A non-empty path is streamed as is, and the icon is then ignored.
     */
    private String imgPath;
    private Bitmap btIcon;

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getShareContentType() {
        return shareContentType;
    }

    public void setShareContentType(int shareContentType) {
        this.shareContentType = shareContentType;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public Bitmap getBtIcon() {
        return btIcon;
    }

    public void setBtIcon(Bitmap btIcon) {
        this.btIcon = btIcon;
    }
}
