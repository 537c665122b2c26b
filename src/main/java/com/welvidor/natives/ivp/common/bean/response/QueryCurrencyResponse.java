package com.welvidor.natives.ivp.common.bean.response;

/**
 * The user's balances: coins and conches.
 */
public class QueryCurrencyResponse {
    private long amount;
    private long conchAmount;

    public long getAmount() {
        return amount;
    }

    public long getConchAmount() {
        return conchAmount;
    }
}
