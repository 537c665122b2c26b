/*
 * Operations a vendor push channel offers: start and stop, register id upload and lookup, alias,
 * zone and tag management, and following a host id.
 */
package com.welvidor.natives.ivp.push;

import android.content.Context;

/**
 * One vendor push channel, as Push forwards to it.
 */
public interface Ipush {
    void init(Context context);

    void unInit(Context context);

    void updateRegisterIdByNet();

    void updateRegisterIdByNet(int type);

    void addAlias();

    void removeAlias();

    void setZone();

    void focusHostId(String hostId, boolean focusFlag);

    void addTags(String imiTag, String userTag);

    void removeTags(String imiTag, String userTag);

    boolean isRegister();

    boolean isSameRegisterId();

    String getRegisterId();
}
