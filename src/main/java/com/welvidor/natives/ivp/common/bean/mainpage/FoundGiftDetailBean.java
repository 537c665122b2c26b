/*
 * Holds one item of a gift's contents as a name, a count and a type code, each mutable through its
 * setter.
 */
package com.welvidor.natives.ivp.common.bean.mainpage;

public class FoundGiftDetailBean {

    private String stuffName;
    private int stuffNums;
    private int stuffType;

    public String getStuffName() {
        return stuffName;
    }

    public int getStuffNums() {
        return stuffNums;
    }

    public int getStuffType() {
        return stuffType;
    }

    public void setStuffName(String stuffName) {
        this.stuffName = stuffName;
    }

    public void setStuffNums(int stuffNums) {
        this.stuffNums = stuffNums;
    }

    public void setStuffType(int stuffType) {
        this.stuffType = stuffType;
    }

    @Override
    public String toString() {
        // Quotes only the name, so stuffName "Rose", stuffNums 2 and stuffType 1 print as
        // FoundGiftDetailBean{stuffName='Rose', stuffNums=2, stuffType=1}.
        return "FoundGiftDetailBean{" +
                "stuffName='" + stuffName + '\'' +
                ", stuffNums=" + stuffNums +
                ", stuffType=" + stuffType +
                '}';
    }
}
