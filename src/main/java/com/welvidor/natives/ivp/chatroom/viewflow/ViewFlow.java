/*
 * Shows one adapter page at a time as its only child. showPage removes the previous child, asks
 * the adapter for a fresh view at the new position, adds it to fill the whole view, then tells the
 * switch listener and the indicator. Horizontal flings, detected while intercepting and in its own
 * touch handling, move one page either way through setSelection, which ignores positions outside
 * the pages. A DataSetObserver re-shows the current page, clamped to the new count, whenever the
 * adapter's data changes.
 */
package com.welvidor.natives.ivp.chatroom.viewflow;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * Pages of an adapter side by side, one on screen at a time; a horizontal fling moves to the next
 * or the previous page. The switch listener and the indicator hear each page shown.
 */
public class ViewFlow extends AdapterView<Adapter> {

    public interface OnViewSwitchListener {
        void onSwitched(View view, int position);
    }

    private Adapter adapter;
    private int current;
    private View currentView;
    private int sideBuffer = 2;
    private FlowIndicator indicator;
    private OnViewSwitchListener switchListener;
    private final GestureDetector gestures;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Clamps to the last page when the count shrinks; with 0 pages it shows position 0,
            // which adds no child.
            showPage(Math.min(current, Math.max(0, adapter.getCount() - 1)));
        }
    };

    public ViewFlow(Context context) {
        this(context, null);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event keeps the detector receiving the gesture, so it can
                // report the fling.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A mostly vertical fling is left alone.
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // A leftward fling (negative velocityX) moves to the next page. At either end the
                // position falls outside the pages and setSelection ignores it.
                setSelection(velocityX < 0 ? current + 1 : current - 1);
                return true;
            }
        });
    }

    /** How many pages on each side are kept ready. */
    public void setmSideBuffer(int sideBuffer) {
        this.sideBuffer = sideBuffer;
    }

    public void setFlowIndicator(FlowIndicator flowIndicator) {
        indicator = flowIndicator;
        // The indicator reads the current position at once, so it is right even before the next
        // switch.
        indicator.setViewFlow(this);
    }

    public void setOnViewSwitchListener(OnViewSwitchListener listener) {
        switchListener = listener;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering first stops the old adapter's data changes from reaching this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Any new adapter, or none, starts at page 0.
        current = 0;
        showPage(0);
    }

    @Override
    public View getSelectedView() {
        return currentView;
    }

    @Override
    public int getSelectedItemPosition() {
        return current;
    }

    /** Shows the page at position; a position outside the pages is ignored. */
    @Override
    public void setSelection(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            return;
        }
        showPage(position);
    }

    private void showPage(int position) {
        if (currentView != null) {
            // The "in layout" add and remove skip a layout request per step; one requestLayout
            // follows at the end.
            removeViewInLayout(currentView);
            currentView = null;
        }
        current = position;
        if (adapter != null && adapter.getCount() > 0) {
            currentView = adapter.getView(position, null, this);
            // The new page goes in at index 0 with match-parent params, as the only child.
            addViewInLayout(currentView, 0, generateDefaultLayoutParams(), true);
            if (switchListener != null) {
                switchListener.onSwitched(currentView, position);
            }
            if (indicator != null) {
                indicator.onSwitched(currentView, position);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Feeding the detector while returning false lets child grids keep their taps while flings
        // are still seen.
        gestures.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (currentView != null) {
            // The page is measured exactly to this view's own size, whatever it asks for.
            currentView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (currentView != null) {
            // The page fills the view, in coordinates relative to it.
            currentView.layout(0, 0, right - left, bottom - top);
        }
    }
}
