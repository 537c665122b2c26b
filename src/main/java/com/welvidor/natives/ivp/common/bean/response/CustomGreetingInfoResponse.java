package com.welvidor.natives.ivp.common.bean.response;

import java.io.Serializable;

/**
 * The user's own greeting (getCustomGreetingInfo): text, picture and voice with its length in
 * seconds. isEdit 0 means the last one is still under review and cannot be edited.
 */
public class CustomGreetingInfoResponse implements Serializable {
    private String text = "";
    private String imgUrl = "";
    private String audioUrl = "";
    private int time;
    private int isEdit;

    public String getText() {
        return text;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getTime() {
        return time;
    }

    public int isEdit() {
        return isEdit;
    }
}
