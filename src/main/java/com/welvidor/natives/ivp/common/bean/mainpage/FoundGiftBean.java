/*
 * Holds one gift entry of id, name and type, mutable through setters, with a readable toString for
 * logging.
 */
package com.welvidor.natives.ivp.common.bean.mainpage;

public class FoundGiftBean {
    private int pid;
    private String pName;
    private int type;

    public int getPid() {
        return pid;
    }

    public int getType() {
        return type;
    }

    /**
     * The accessor pair keeps the lower-case p of the field pName, giving getpName and setpName.
     */
    public String getpName() {
        return pName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    @Override
    public String toString() {
        // For example, pid 3, pName "Rose" and type 1 print as FoundGiftBean{pid=3, pName='Rose',
        // type=1}.
        return "FoundGiftBean{" +
                "pid=" + pid +
                ", pName='" + pName + '\'' +
                ", type=" + type +
                '}';
    }
}
