/*
 * Event carrying the gold and conch amounts of an exchange and whether it worked. All fields are
 * mutable through their setters.
 */
package com.welvidor.natives.ivp.common.bean.event;

public class ExchangeConchEvent {
    private long goldAmount;
    private long conchAmount;
    /**
     * Starts as true, so a new event reports success unless setExchangeSuccess(false) is called.
     */
    private boolean exchangeSuccess = true;

    public long getConchAmount() {
        return conchAmount;
    }

    public long getGoldAmount() {
        return goldAmount;
    }

    public boolean isExchangeSuccess() {
        return exchangeSuccess;
    }

    public void setConchAmount(long conchAmount) {
        this.conchAmount = conchAmount;
    }

    public void setExchangeSuccess(boolean exchangeSuccess) {
        this.exchangeSuccess = exchangeSuccess;
    }

    public void setGoldAmount(long goldAmount) {
        this.goldAmount = goldAmount;
    }

    /**
     * Prints only the class name and no field values.
     */
    @Override
    public String toString() {
        return "ExchangeConchEvent{" +
                "}";
    }
}
