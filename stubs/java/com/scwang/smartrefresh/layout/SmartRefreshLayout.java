/*
 * Nothing is drawn or dragged: the header view is never added and a pull does nothing, so a
 * refresh starts only through autoRefresh, unlike SmartRefreshLayout.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x, which no registry here serves: a frame around the content
 * that keeps the header, the listener and the refreshing state. autoRefresh starts the header's
 * animation and runs the listener as a pull-down would; finishRefresh ends both. A scroll of its
 * list that reaches the end runs the load-more listener (auto load more), once until
 * finishLoadMore, while load more is enabled.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private RefreshHeader refreshHeader;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMore = true;
    private boolean enableRefresh = true;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        this.refreshHeader = header;
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return refreshHeader;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    /**
     * The flag is stored and read only by isEnableRefresh; with no pull gesture, it blocks
     * nothing.
     */
    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
        return this;
    }

    public boolean autoRefresh() {
        refreshing = true;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, RefreshState.None, RefreshState.Refreshing);
            // Heights are passed as 0, and the listener runs at once rather than after the header
            // has slid into view.
            refreshHeader.onStartAnimator(this, 0, 0);
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (refreshing && refreshHeader != null) {
            refreshHeader.onFinish(this, true);
            refreshHeader.onStateChanged(this, RefreshState.Refreshing, RefreshState.RefreshFinish);
        }
        refreshing = false;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        this.enableAutoLoadMore = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.onRefreshListener = listener;
        this.onLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public boolean autoLoadMore() {
        if (!enableLoadMore || loading || onLoadMoreListener == null) {
            return false;
        }
        loading = true;
        onLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView list, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && !list.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }
}
