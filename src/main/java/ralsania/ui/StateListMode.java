/*
 * Six list modes. getEntries builds a new array on each call, in declaration order.
 */
package ralsania.ui;

public enum StateListMode {
    NORMAL,
    FOLLOW,
    USER,
    MINE,
    DETAIL,
    MOCK;

    StateListMode() {
    }

    public static final StateListMode[] getEntries() {
        return new StateListMode[]{NORMAL, FOLLOW, USER, MINE, DETAIL, MOCK};
    }
}
