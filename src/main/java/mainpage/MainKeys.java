/*
 * Holds four String keys. As static final compile-time constants, their values are copied into
 * every class that reads them, so changing one requires those classes to be recompiled.
 */
package mainpage;

import org.jetbrains.annotations.NotNull;

public final class MainKeys {
    @NotNull
    public static final String teenagerTimeKey = "teenager_time";
    @NotNull
    public static final String hostPermissionKey = "host_permission";
    @NotNull
    public static final String hostTaskKey = "host_task";
    @NotNull
    public static final String replyHintKey = "reply_hint";
}
