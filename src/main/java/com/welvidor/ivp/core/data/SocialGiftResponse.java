package com.welvidor.ivp.core.data;

import java.util.List;

/**
 * The social gift list: the gifts shown, the hidden ones, the list's version and the paths of the
 * gift pictures and animations.
 */
public class SocialGiftResponse {
    private int version;
    private String giftShowPath;
    private String giftPlayPath;
    private List<SocialGiftBean> giftList;
    private List<SocialGiftBean> notShowGiftList;

    public int getVersion() {
        return version;
    }

    public String getGiftShowPath() {
        return giftShowPath;
    }

    public String getGiftPlayPath() {
        return giftPlayPath;
    }

    public List<SocialGiftBean> getGiftList() {
        return giftList;
    }

    public List<SocialGiftBean> getNotShowGiftList() {
        return notShowGiftList;
    }
}
