package com.welvidor.natives.ivp.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The pay channels the server shows (ACID 2313): isDisplay is a list of one-key objects, the key
 * being the channel's pay-way code and the value "1" when shown.
 */
public class ChargeTypeResponseBean {
    private List<PayDisplay> isDisplay;

    public List<PayDisplay> getIsDisplay() {
        return isDisplay;
    }

    public static class PayDisplay {
        @SerializedName("1")
        private String wxPay;
        @SerializedName("2")
        private String zfbPay;

        public String getWxPay() {
            return wxPay;
        }

        public String getZfbPay() {
            return zfbPay;
        }

        @Override
        public String toString() {
            return "PayDisplay{wxPay=" + wxPay + ", zfbPay=" + zfbPay + "}";
        }
    }
}
