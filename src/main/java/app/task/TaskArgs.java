/*
 * Bundle key under which newInstance stores targetId and from which onAttach reads it.
 */
package app.task;

import org.jetbrains.annotations.NotNull;

public final class TaskArgs {
    @NotNull
    public static final String KEY_TARGET_ID = "target_id";
}
