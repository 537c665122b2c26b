/*
 * Pairs a host name with a different-zone flag; until the setters run, they read as null and
 * false.
 */
package com.welvidor.natives.ivp.common.bean.mainpage;

public class DifferentZoneBean {
    private String hostName;
    private boolean isDifferentZone;

    public String getHostName() {
        return hostName;
    }

    public boolean isDifferentZone() {
        return isDifferentZone;
    }

    public void setDifferentZone(boolean differentZone) {
        isDifferentZone = differentZone;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }
}
