/*
 * Four fixed string keys for the state list, a single state item, its id and an updated state.
 * Their values must match wherever they are written and read.
 */
package ralsania.ui;

import org.jetbrains.annotations.NotNull;

public final class StateKeys {
    @NotNull
    public static final String KEY_STATE_LIST = "state_list";
    @NotNull
    public static final String KEY_STATE_ITEM = "state_item";
    @NotNull
    public static final String KEY_STATE_ID = "state_id";
    @NotNull
    public static final String KEY_UPDATED_STATE = "updated_state";
}
