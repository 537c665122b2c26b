/*
 * Keeps the two tab titles in one shared mutable ArrayList; the getter returns that same instance,
 * so any edit reaches every caller.
 */
package ralsania.ui;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class SocialTabTitles {

    @NotNull
    public static final ArrayList<String> TAB_TITLES = CollectionsKt.arrayListOf(new String[]{"动态", "关注"});

    @NotNull
    public static final ArrayList<String> getTAB_TITLES() {
        return TAB_TITLES;
    }
}
