/*
 * Carries one list of T items, exposed only through getList.
 */
package com.welvidor.natives.ivp.common.bean;

import java.util.List;

public class CommonListResponse<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
