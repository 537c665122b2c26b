package com.welvidor.natives.ivp.common.bean.response;

/**
 * Result of a successful carrier one-key login tap (code 1000): the carrier token that the app
 * server (ACID 2409) turns into the SIM's number.
 */
public class ShanYanLoginStatus {
    private String token;

    public String getToken() {
        return token;
    }
}
