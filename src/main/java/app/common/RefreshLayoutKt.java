/*
 * Static helper that takes a SmartRefreshLayout and calls its r method and then its Q method,
 * doing nothing else.
 */
package app.common;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

public final class RefreshLayoutKt {
    public static final void refreshAndLoadMore(@NotNull SmartRefreshLayout $this$refreshAndLoadMore) {
        $this$refreshAndLoadMore.r();
        $this$refreshAndLoadMore.Q();
    }
}
