/*
 * String keys for the tag list and the maximum number entries.
 */
package app.profile.tag;

import org.jetbrains.annotations.NotNull;

public final class ChooseTagExtras {

    @NotNull public static final String TAG_LIST_KEY = "tag_list";

    @NotNull public static final String MAX_NUM_KEY = "max_num";
}
