/*
 * Lets a message wall be dragged sideways and dismissed with a fling. ViewDragHelper gets the
 * intercepted and direct touch events, and the callback lets it capture only a MessageWallView
 * found as first child after inflation. It keeps the view at its top margin and on release either
 * calls clear() or animates the view back to its margins, one step per frame through
 * computeScroll.
 */
package com.welvidor.rongim.msgwall;

import app.util.Logger2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MessageWallDragLayout extends FrameLayout {

    public static final int $stable = 8;
    private final ViewDragHelper dragHelper;
    @Nullable
    private MessageWallView messageWallView;
    private int leftMargin;

    @NotNull
    private final ViewDragHelper.Callback callback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(@NotNull final View child, final int pointerId) {
            final ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Stores the touched child's left margin as the home x for smoothToOrigin; this runs
            // for any child touched, even ones then refused.
            leftMargin = lp instanceof MarginLayoutParams ? ((MarginLayoutParams) lp).leftMargin : 0;
            return Intrinsics.areEqual(child, messageWallView);
        }

        @Override
        public int clampViewPositionHorizontal(@NotNull final View child, final int left, final int dx) {
            // Horizontal movement is not limited, so the view may go past either edge.
            return left;
        }

        @Override
        public int clampViewPositionVertical(@NotNull final View child, final int top, final int dy) {
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            return lp instanceof MarginLayoutParams
                    ? ((MarginLayoutParams) lp).topMargin
                    : 0;
        }

        @Override
        public void onViewReleased(@NotNull final View releasedChild, final float xvel, final float yvel) {
            // A fast horizontal fling clears the wall, anything slower slides it back
            if (Math.abs(xvel) > 2500.0F) {
                final MessageWallView messageWallView = MessageWallDragLayout.this.messageWallView;
                if (messageWallView != null) {
                    messageWallView.clear();
                }
            } else {
                smoothToOrigin(releasedChild);
            }
        }
    };

    private void smoothToOrigin(final View child) {
        final ViewGroup.LayoutParams lp = child.getLayoutParams();
        final int topMargin = lp instanceof MarginLayoutParams ? ((MarginLayoutParams) lp).topMargin : 0;
        // smoothSlideViewTo returns true while the view still has to move; the invalidate makes
        // computeScroll run on the next frame.
        if (dragHelper.smoothSlideViewTo(child, leftMargin, topMargin)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one frame's step and keeps asking for frames until it
        // reaches the target.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @JvmOverloads
    public MessageWallDragLayout(@NotNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        this.dragHelper = ViewDragHelper.create(this, callback);
    }

    @JvmOverloads
    public MessageWallDragLayout(@NotNull final Context context) {
        this(context, null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View maybeMessageWallView = getChildAt(0);
        // Only child 0 is checked; if it is not a MessageWallView the field stays null and no
        // child can be captured.
        if (maybeMessageWallView instanceof MessageWallView) {
            this.messageWallView = (MessageWallView) maybeMessageWallView;
        } else {
            this.messageWallView = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable final MotionEvent ev) {
        Logger2.i("ACTION1: " + (ev == null ? null : ev.getAction()) + " " + (ev == null ? null : ev.getX()) + " " + (ev == null ? null : ev.getY()));
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(@Nullable final MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Always consuming the event keeps the rest of the gesture coming here, which the helper
        // needs to track moves and the release.
        return true;
    }
}
