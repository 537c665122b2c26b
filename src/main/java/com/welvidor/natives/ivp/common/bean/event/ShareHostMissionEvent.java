/*
 * Event for a mission share, with a type code and a free-form fn string. The constants give type
 * codes 1 to 5. A new event has type 0, which matches none of the constants, until setType is
 * called. toString prints both fields.
 */
package com.welvidor.natives.ivp.common.bean.event;

import androidx.annotation.NonNull;

/**
 * 任务分享事件
 */
public class ShareHostMissionEvent {

    public final static int TYPE_SHARE_HOST_MISSION_PUBLIC = 1;
    public final static int TYPE_SHARE_HOST_MISSION_WX = 2;
    public final static int TYPE_SHARE_HOST_MISSION_FRIENDS = 3;
    public final static int TYPE_SHARE_HOST_MISSION_QQ = 4;
    public final static int TYPE_SHARE_HOST_MISSION_RECEIVED = 5;

    /**
     * Holds one of the TYPE_ constants, but the setter accepts any int.
     */
    private int type;

    private String fn;

    public String getFn() {
        return fn;
    }

    public int getType() {
        return type;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        return "ShareHostMissionEvent{" +
                "type=" + type +
                ", fn='" + fn + '\'' +
                '}';
    }
}
