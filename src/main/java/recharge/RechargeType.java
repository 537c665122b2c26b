/*
 * Recharge kinds, each carrying a fixed numeric code.
 */
package recharge;

public enum RechargeType {
    DEFAULT(0),
    ONE_YUAN(1),
    H5_DRAW(2),
    WEEK_CARD(5);

    /**
     * The codes skip 3 and 4, so use code rather than ordinal; WEEK_CARD has ordinal 3 but code 5.
     */
    public final int code;

    RechargeType(int code) {
        this.code = code;
    }

    public static final RechargeType[] $values() {
        return new RechargeType[]{DEFAULT, ONE_YUAN, H5_DRAW, WEEK_CARD};
    }

    public final int getCode() {
        return code;
    }
}
