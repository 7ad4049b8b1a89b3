/*
 * Holds one video entry as twelve strings, stored as given with no checks or conversion. Every
 * field has a setter, but only the video URL, name and big image have getters. A caller fills the
 * whole entry through the setters and reads those three back.
 */
package com.example.item;

public class ItemLatest {

    private String latestId;
    private String latestCategoryName;
    private String latestCategoryId;
    /**
     * Returned by getLatestVideoUrl() exactly as set; nothing checks that it is a URL or that it
     * is non-null.
     */
    private String latestVideoUrl;
    private String latestVideoPlayId;
    private String latestVideoName;
    /**
     * Kept as text, so a value such as "1:30" or "90" is held unchanged and not read as a number.
     */
    private String latestDuration;
    private String latestDescription;
    private String latestVideoImgBig;
    private String latestVideoType;
    /**
     * Rate and view count are strings too, so no arithmetic or sorting on them happens in this
     * class.
     */
    private String latestVideoRate;
    private String latestVideoView;

    public void setLatestId(String latestId) {
        this.latestId = latestId;
    }

    public void setLatestCategoryName(String latestCategoryName) {
        this.latestCategoryName = latestCategoryName;
    }

    public void setLatestCategoryId(String latestCategoryId) {
        this.latestCategoryId = latestCategoryId;
    }

    public String getLatestVideoUrl() {
        return latestVideoUrl;
    }

    public void setLatestVideoUrl(String latestVideoUrl) {
        this.latestVideoUrl = latestVideoUrl;
    }

    public void setLatestVideoPlayId(String latestVideoPlayId) {
        this.latestVideoPlayId = latestVideoPlayId;
    }

    public String getLatestVideoName() {
        return latestVideoName;
    }

    public void setLatestVideoName(String latestVideoName) {
        this.latestVideoName = latestVideoName;
    }

    public void setLatestDuration(String latestDuration) {
        this.latestDuration = latestDuration;
    }

    public void setLatestDescription(String latestDescription) {
        this.latestDescription = latestDescription;
    }

    public String getLatestVideoImgBig() {
        return latestVideoImgBig;
    }

    public void setLatestVideoImgBig(String latestVideoImgBig) {
        this.latestVideoImgBig = latestVideoImgBig;
    }

    public void setLatestVideoType(String latestVideoType) {
        this.latestVideoType = latestVideoType;
    }

    public void setLatestVideoRate(String latestVideoRate) {
        this.latestVideoRate = latestVideoRate;
    }

    public void setLatestVideoView(String latestVideoView) {
        this.latestVideoView = latestVideoView;
    }
}
