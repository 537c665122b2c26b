/*
 * Holds one car entry as plain mutable state that Java serialization can carry. It is built by one
 * of two constructors and then read or changed through getter and setter pairs, with no checks on
 * any value.
 */
package com.welvidor.natives.ivp.common.bean.mainpage;

import java.io.Serializable;

public class CarInfo implements Serializable {
    private int carSn;
    private String carName;
    private String expireTime;
    private boolean isUse;
    private int typeLevel;
    /**
     * isLock is a String, unlike the boolean isUse and isGuard, so callers compare its text rather
     * than test a flag; any string, including null, is stored as given.
     */
    private String isLock;
    /**
     * Stays false when the six-argument constructor is used, because only the seven-argument
     * constructor assigns it.
     */
    private boolean isGuard;

    public CarInfo(int carSn, String carName, String expireTime, boolean isUse, int typeLevel, String isLock) {
        this.carSn = carSn;
        this.carName = carName;
        this.expireTime = expireTime;
        this.isUse = isUse;
        this.typeLevel = typeLevel;
        this.isLock = isLock;
    }

    /**
     * Makes the same assignments as the six-argument constructor plus isGuard, so a change to one
     * should be matched in the other.
     */
    public CarInfo(int carSn, String carName, String expireTime, boolean isUse, int typeLevel, String isLock, boolean isGuard) {
        this.carSn = carSn;
        this.carName = carName;
        this.expireTime = expireTime;
        this.isUse = isUse;
        this.typeLevel = typeLevel;
        this.isLock = isLock;
        this.isGuard = isGuard;
    }

    public String getCarName() {
        return carName;
    }

    public int getCarSn() {
        return carSn;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getIsLock() {
        return isLock;
    }

    public int getTypeLevel() {
        return typeLevel;
    }

    public boolean isGuard() {
        return isGuard;
    }

    public boolean isUse() {
        return isUse;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarSn(int carSn) {
        this.carSn = carSn;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setGuard(boolean guard) {
        isGuard = guard;
    }

    public void setIsLock(String isLock) {
        this.isLock = isLock;
    }

    public void setTypeLevel(int typeLevel) {
        this.typeLevel = typeLevel;
    }

    public void setUse(boolean use) {
        isUse = use;
    }
}
