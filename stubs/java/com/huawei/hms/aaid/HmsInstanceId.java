package com.huawei.hms.aaid;

import android.content.Context;

/**
 * Stand-in for Huawei Mobile Services' push token API, which needs HMS Core on a Huawei phone.
 * No token is issued unless a test's own call gives one (issueToken): getToken answers it, or an
 * empty token; deleteToken drops it.
 */
public class HmsInstanceId {
    private static String token = "";

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return token;
    }

    public void deleteToken(String appId, String scope) {
        token = "";
    }

    /** A test's call: HMS Core has a push token for this app. */
    public static void issueToken(String issued) {
        token = issued;
    }

    /** A new process: no token. */
    public static void reset() {
        token = "";
    }
}
