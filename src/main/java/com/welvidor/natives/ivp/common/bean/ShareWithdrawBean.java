package com.welvidor.natives.ivp.common.bean;

/**
 * One withdrawal amount on the withdraw screen, in yuan, and whether it is the chosen one.
 */
public class ShareWithdrawBean {
    private int amount;
    private boolean selected;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
