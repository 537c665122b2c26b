/*
 * Event holding just the conch amount of a finished exchange. The amount is set through its setter
 * and shown in toString.
 */
package com.welvidor.natives.ivp.common.bean.event;

public class ExchangeConchSuccessEvent {
    private long conchAmount;

    public long getConchAmount() {
        return conchAmount;
    }

    public void setConchAmount(long conchAmount) {
        this.conchAmount = conchAmount;
    }

    @Override
    public String toString() {
        return "ExchangeConchSuccessEvent{" +
                "conchAmount=" + conchAmount +
                '}';
    }
}
