/*
 * A ListView with a pull-down refresh header above the first row and a load-more trigger at the
 * end of the list. While the first row is showing, touch moves grow or shrink the header by the
 * finger distance divided by PULL_RATIO. On release, a header taller than its measured content
 * height starts a refresh and calls onRefresh. resetHeaderHeight then starts a Scroller animation,
 * and computeScroll applies it to the header height frame by frame. When scrolling settles with
 * the last row visible, onLoadMore fires once and not again until the host calls stopLoadMore;
 * stopRefresh likewise ends a refresh.
 */
package com.welvidor.natives.ivp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.welvidor.natives.ivp.sdk.R;

public class AutoLoadListView extends ListView implements AbsListView.OnScrollListener {
    /**
     * 滑动过程中下拉刷新列表
     */
    public float lastY = -1; // save event y

    /**
     * 下拉刷新和加载更多
     */
    public boolean pullRefreshEnabled = true; // 是否支持下拉刷新
    public boolean pullLoadEnabled; // 是否支持滑动加载更多
    public boolean pullLoading; // 是否处于加载状态
    public boolean refreshing = false; // 是否处于刷新状态
    public RelativeLayout headerContentView;// 刷新布局
    public XListViewHeader headerView; // 下拉刷新布局
    /**
     * Stays 0 until the first global layout, so before that any visible header counts as taller
     * than its content.
     */
    public int headerContentHeight; // 刷新布局高度

    public Scroller scroller; // 用于下拉刷新滚动
    public AutoLoadListener listener; // 监听器
    /**
     * Drag damping: a 90 px finger move adds 90 / 1.8 = 50 px to the header.
     */
    public static final float PULL_RATIO = 1.8f; // 下拉回弹系数
    public static final int SCROLL_DURATION = 400; // 滚动回弹时间
    /**
     * Only NORMAL_STATE is ever assigned here, and computeScroll applies the scroller to the
     * header only in that state.
     */
    public int scrollBackState; // 回弹状态
    public static final int NORMAL_STATE = 0; // 正常状态

    public AutoLoadListView(Context context) {
        this(context, null);
    }

    public AutoLoadListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLoadListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化操作
     */
    public final void init(Context context) {
        scroller = new Scroller(context, new DecelerateInterpolator());
        // Registers this view as its own scroll listener so onScrollStateChanged can detect the
        // end of the list.
        super.setOnScrollListener(this);
        headerView = new XListViewHeader(context);
        headerContentView = (RelativeLayout) headerView.findViewById(R.id.xlistview_header_content);
        addHeaderView(headerView);
        // getHeight returns 0 before layout, so the height is read in the first layout pass; the
        // listener then removes itself so later layouts keep that threshold.
        headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                headerContentHeight = headerContentView.getHeight(); // 布局高度
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * 重置刷新头高度
     */
    public final void resetHeaderHeight() {
        // Example: refreshing with height 300 and content 120 scrolls by -180 and stops at 120;
        // not refreshing with height 80 scrolls by -80 and stops at 0.
        int height = headerView.getVisiableHeight();
        if (height == 0) // not visible.
            return;
        // refreshing and header isn't shown fully. do nothing.
        if (refreshing && height <= headerContentHeight) {
            return;
        }
        int finalHeight = 0; // default: scroll back to dismiss header.
        // is refreshing, just scroll back to show all the header.
        if (refreshing && height > headerContentHeight) {
            finalHeight = headerContentHeight;
        }
        scrollBackState = NORMAL_STATE;
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        // invalidate causes a redraw, during which computeScroll reads the scroller.
        invalidate(); // 强制调用computeScroll()
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation has ended; until then
        // postInvalidate keeps asking for frames.
        if (scroller.computeScrollOffset()) {
            if (scrollBackState == NORMAL_STATE) {
                // 刷新头动态容涨
                headerView.setVisiableHeight(scroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    /**
     * 停止加载更多
     */
    public void stopLoadMore() {
        if (pullLoading) {
            pullLoading = false;
        }
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        // The header collapses only when a refresh was actually running; otherwise nothing
        // changes.
        if (refreshing) {
            refreshing = false;
            resetHeaderHeight();
        }
    }

    public void updateHeaderHeight(float delta) {
        // delta is negative when the finger moves up, so the same call also shrinks the header.
        headerView.setVisiableHeight((int) delta + headerView.getVisiableHeight());
        if (pullRefreshEnabled && !refreshing) // 未处于刷新状态，更新箭头
        {
            // Past the content height the header shows state 1, meaning a release would refresh;
            // below it, state 0.
            if (headerView.getVisiableHeight() > headerContentHeight) {
                headerView.setState(1);
            } else {
                headerView.setState(0);
            }
        }
        // Keeps the list pinned to its top row while the header height changes.
        setSelection(0); // scroll to top each time
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Covers a gesture whose ACTION_DOWN never reached this view, so the first move gives a
        // delta of 0 instead of a jump.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header changes only when the first row is showing and either the header is
                // already open (so it can shrink) or the finger moves down. Hidden header content,
                // as set when refresh is turned off, blocks this.
                if (getFirstVisiblePosition() == 0
                        && (headerView.getVisiableHeight() > 0 || deltaY > 0)
                        && headerContentView.getVisibility() == VISIBLE) {
                    // the first item is showing, header has shown or pull down.
                    updateHeaderHeight(deltaY / PULL_RATIO);

                }
                break;
            // Every action other than down and move, such as up or cancel, ends the gesture.
            default:
                lastY = -1; // reset
                if (getFirstVisiblePosition() == 0) {
                    if (pullRefreshEnabled && !refreshing
                            && headerView.getVisiableHeight() > headerContentHeight) { //当下拉刷新启用并且下拉高度大于布局时
                        // refreshing is set before resetHeaderHeight so the header settles at its
                        // full content height instead of closing.
                        refreshing = true;
                        headerView.setState(2);
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }
                    resetHeaderHeight();
                }
                break;
        }
        // Events always go on to ListView so normal scrolling still works alongside the header.
        return super.onTouchEvent(ev);
    }

    // pull up to load more
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 当滑动到最后位置并且不是触摸滚动状态
        if (getLastVisiblePosition() == (getCount() - 1)
                && scrollState != SCROLL_STATE_TOUCH_SCROLL && !pullLoading) {
            // This is set only when a load actually starts. No further
            // trigger happens until stopLoadMore().
            if (listener != null && pullLoadEnabled) {
                pullLoading = true;
                listener.onLoadMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // 可以忽略
    }

    /**
     * 设置是否可下拉刷新
     */
    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnabled = enable;
        if (!pullRefreshEnabled) { // disable, hide the content 当不启用下啦刷新时，隐藏内容
            headerContentView.setVisibility(View.GONE);
        } else {
            headerContentView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置是否可上拉加载
     */
    public void setPullLoadEnable(boolean enable) {
        pullLoadEnabled = enable;
    }

    /**
     * 设置监听
     */
    public void setXListViewListener(AutoLoadListener l) {
        listener = l;
    }

    public interface AutoLoadListener {
        /**
         * 下拉刷新接口
         */
        void onRefresh();

        /**
         * 滚动加载更多
         */
        void onLoadMore();
    }

}
