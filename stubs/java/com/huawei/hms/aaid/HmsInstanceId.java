package com.huawei.hms.aaid;

import android.content.Context;

/**
 * Stand-in for Huawei Mobile Services' push token API, which needs HMS Core on a Huawei phone.
 * No token is issued: getToken answers an empty token, deleteToken does nothing.
 */
public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return "";
    }

    public void deleteToken(String appId, String scope) {
    }
}
