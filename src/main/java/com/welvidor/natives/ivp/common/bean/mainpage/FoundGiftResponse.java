/*
 * Wraps a list of FoundGiftBean entries under result and prints them through toString.
 */
package com.welvidor.natives.ivp.common.bean.mainpage;

import java.util.List;

public class FoundGiftResponse {
    private List<FoundGiftBean> result;

    public List<FoundGiftBean> getResult() {
        return result;
    }

    public void setResult(List<FoundGiftBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Relies on the list's own toString, so each entry prints through FoundGiftBean.toString,
        // and a null list prints as result=null.
        return "FoundGiftResponse{" +
                "result=" + result +
                '}';
    }
}
