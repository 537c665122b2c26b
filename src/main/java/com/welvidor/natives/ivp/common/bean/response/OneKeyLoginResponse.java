package com.welvidor.natives.ivp.common.bean.response;

/**
 * Reply of the carrier one-key login (ACID 2409): the SIM's mobile number, whether an account
 * already exists for it (hasReg 1) and a check code for that number, which the app then uses to
 * log in (2174) or register (2173) with it.
 */
public class OneKeyLoginResponse {
    private int hasReg;
    private String mobile;
    private String checkCode;

    public int getHasReg() {
        return hasReg;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCheckCode() {
        return checkCode;
    }
}
