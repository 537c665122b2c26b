package com.welvidor.natives.ivp.common.bean;

import java.util.HashMap;

/**
 * The request envelope: the stamp and the parameters.
 */
public class ImiRequestBean {
    public String requeststamp;
    public HashMap<String, Object> data;

    public void setRequeststamp(String requeststamp) {
        this.requeststamp = requeststamp;
    }

    public void setData(HashMap<String, Object> data) {
        this.data = data;
    }
}
