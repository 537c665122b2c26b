package com.welvidor.natives.ivp.common.bean.response;

import java.util.List;

/**
 * The share-reward summary, the number of people and the current reward, with the user's
 * withdrawal records.
 */
public class ShareWithdrawInfoResponse {
    private int totalNum;
    private double curAmount;
    private List<ShareWithdrawRecordBean> list;

    public int getTotalNum() {
        return totalNum;
    }

    public double getCurAmount() {
        return curAmount;
    }

    public List<ShareWithdrawRecordBean> getList() {
        return list;
    }

    /**
     * One withdrawal: the amount in yuan, the phone number of the account it went to and when it
     * was made, as the server formats it.
     */
    public static class ShareWithdrawRecordBean {
        private int amount;
        private String phone;
        private String time;

        public int getAmount() {
            return amount;
        }

        public String getPhone() {
            return phone;
        }

        public String getTime() {
            return time;
        }
    }
}
