/*
 * Wraps a list of FoundGiftDetailBean entries under the field result.
 */
package com.welvidor.natives.ivp.common.bean.mainpage;

import java.util.List;

public class FoundGiftDetailResponseBean {

    private List<FoundGiftDetailBean> result;

    public List<FoundGiftDetailBean> getResult() {
        return result;
    }

    public void setResult(List<FoundGiftDetailBean> result) {
        this.result = result;
    }

    /**
     * Defers to Object.toString, so it prints the class name and hash code, not the list contents.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
