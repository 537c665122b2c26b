package com.welvidor.natives.ivp.common.bean.response;

/**
 * The mini-program share configuration: share titles joined by "||", each "id__name__image".
 */
public class ShareMiniConfigResponse {
    private String shareTitle;

    public String getShareTitle() {
        return shareTitle;
    }
}
