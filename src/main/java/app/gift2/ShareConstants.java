/*
 * Holds two constant string keys and nothing else.
 */
package app.gift2;

import org.jetbrains.annotations.NotNull;

public final class ShareConstants {

    @NotNull
    public static final String statusKey = "status";

    @NotNull
    public static final String weixinKey = "weixin";
}
