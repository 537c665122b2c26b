package com.welvidor.natives.ivp.common.bean.mainpage;

import com.welvidor.ivp.core.api.model.Credential;

import java.util.List;

/**
 * The video page's config: how many videos the list holds at most (topNum), the largest upload in
 * MB (size), the upload credential and the user's videos.
 */
public class VideoConfigRaw {
    private int topNum;
    private int size;
    private Credential credential;
    private List<VideoRaw> list;

    public int getTopNum() {
        return topNum;
    }

    public int getSize() {
        return size;
    }

    public Credential getCredential() {
        return credential;
    }

    public List<VideoRaw> getList() {
        return list;
    }
}
