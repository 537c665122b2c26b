/*
 * Immutable event with an amount and a seal id, both fixed when it is constructed and exposed only
 * through getters.
 */
package com.welvidor.natives.ivp.common.bean.event;

public class SealSuccessEvent {

    private final long amount;

    private final int sealId;


    public SealSuccessEvent(long amount, int sealId) {
        this.amount = amount;
        this.sealId = sealId;
    }

    public long getAmount() {
        return amount;
    }

    public int getSealId() {
        return sealId;
    }
}
