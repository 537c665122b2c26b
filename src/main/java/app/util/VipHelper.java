package app.util;

import app.session.UserSession;

/**
 * Membership checks on the signed-in user.
 */
public final class VipHelper {

    private VipHelper() {
    }

    /** Members (a vip level above 0) recharge at a discount. */
    public static boolean hasRechargeDiscount() {
        return UserSession.getVip2() > 0;
    }
}
