package com.welvidor.natives.ivp.common.bean.event;

/**
 * Posted when a recharge has gone through, with its type and amount, so pages showing the
 * balance reload it.
 */
public class RechargeEvent {
    private int type;
    private int money;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
