package com.welvidor.natives.ivp.common.bean.mainpage;

/**
 * One of the user's videos as the server sends it: auditStatus 0 is under review, videoTime is in
 * seconds, faceUrl the cover (may be null).
 */
public class VideoRaw {
    private int id;
    private int auditStatus;
    private int videoTime;
    private String videoUrl;
    private String faceUrl;
    private int recomNum;

    public int getId() {
        return id;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getRecomNum() {
        return recomNum;
    }
}
