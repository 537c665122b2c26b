/*
 * Carries three balance counts as long values, each exposed through a getter, with no setter.
 */
package com.welvidor.natives.ivp.common.bean.response;

/**
 * The user's balances: coins, conches and diamonds.
 */
public class QueryCurrencyResponse {
    private long amount;
    private long conchAmount;
    private long diamondNum;

    public long getAmount() {
        return amount;
    }

    public long getConchAmount() {
        return conchAmount;
    }

    public long getDiamondNum() {
        return diamondNum;
    }
}
