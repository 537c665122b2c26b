/*
 * Lists profile filter fields, each paired with its key string. Several keys differ from the
 * constant names, such as PROFESSION with "vocation", INCOME with "minMonthIncome" and BIRTH with
 * "birthday".
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum ProfileFilterItem {
    HEIGHT("height"),
    PROFESSION("vocation"),
    EDUCATION("education"),
    HOUSE("house"),
    MARRIAGE("marriage"),
    HOMETOWN("hometown"),
    INCOME("minMonthIncome"),
    BIRTH("birthday");

    @NotNull
    public String key;

    ProfileFilterItem(String key) {
        this.key = key;
    }

    @NotNull
    public final String getKey() {
        return key;
    }

    /**
     * Enum constants are single shared instances, so changing a key here changes it for every user
     * of that constant.
     */
    public final void setKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        key = str;
    }
}
