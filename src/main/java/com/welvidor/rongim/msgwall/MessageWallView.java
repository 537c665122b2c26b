/*
 * A single-line banner that shows one message-wall entry and hides itself when that entry expires.
 * setMessage builds the text from the model, resets the view's position and alpha, and schedules
 * the expire runnable for the time left. clear cancels that runnable and any fade, then hides the
 * view. Before either method replaces or drops the message, it removes the old callback, so at
 * most one expiry is pending.
 */
package com.welvidor.rongim.msgwall;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.api.model.MessageWallModel;

/**
 * The message wall on the social pages: one line telling the newest gift or greeting. It is hidden
 * until a message arrives, after it is cleared (a fling of its drag layout) and once the message's
 * expireTime (seconds) has passed.
 */
public class MessageWallView extends FrameLayout implements DefaultLifecycleObserver {

    private final TextView messageText;
    /**
     * Kept in a field so that removeCallbacks matches the same instance that postDelayed queued.
     */
    private final Runnable expire = this::clear;

    @Nullable
    private MessageWallModel message;

    public MessageWallView(@NonNull Context context) {
        this(context, null);
    }

    public MessageWallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER_VERTICAL);
        messageText.setSingleLine(true);
        messageText.setTextColor(Color.parseColor("#C62828"));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FFE4E1"));
        // Converts 18 dp to pixels by screen density. For example, 18 × 3.0 gives 54 px.
        background.setCornerRadius(18 * getResources().getDisplayMetrics().density);
        setBackground(background);
        addView(messageText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(View.GONE);
    }

    @Nullable
    public MessageWallModel getMessage() {
        return message;
    }

    /**
     * Shows model, fading it in when animate is set; a null model hides the wall.
     */
    public void setMessage(@Nullable MessageWallModel model, boolean animate) {
        message = model;
        // expireTime is in seconds, so it is scaled to milliseconds before the clock is
        // subtracted. For example, expireTime 1000 with a clock of 999500 ms leaves 500 ms.
        long leftMillis = model == null ? 0 : model.getExpireTime() * 1000L - System.currentTimeMillis();
        // An expireTime of 0 or less means the entry never expires. A null model, or a positive
        // expireTime with no time left, goes to clear, which also nulls the message just stored.
        if (model == null || (model.getExpireTime() > 0 && leftMillis <= 0)) {
            clear();
            return;
        }
        if (model.getGiftName() != null) {
            // Gift entries fill the gift template with sender, receiver (empty if missing), gift
            // name and count. The count is 1 when it is absent.
            messageText.setText(getContext().getString(R.string.message_wall_gift, model.getSenderNick(),
                    model.getReceiverNick() == null ? "" : model.getReceiverNick(), model.getGiftName(),
                    model.getGiftNum() == null ? 1 : model.getGiftNum()));
        } else {
            messageText.setText(getContext().getString(R.string.message_wall_plain, model.getSenderNick()));
        }
        setTranslationX(0f);
        // A wall dragged away comes back to its laid-out place.
        requestLayout();
        setVisibility(View.VISIBLE);
        // Drops the previous message's timer so it cannot hide this entry early.
        removeCallbacks(expire);
        if (model.getExpireTime() > 0) {
            postDelayed(expire, leftMillis);
        }
        if (animate) {
            // Fades in from transparent over 300 ms. The other branch sets alpha to 1 so the wall
            // is never left partly transparent.
            setAlpha(0f);
            animate().alpha(1f).setDuration(300L).start();
        } else {
            setAlpha(1f);
        }
    }

    public void onReceiveMessage(@NonNull MessageWallModel model) {
        setMessage(model, true);
    }

    public void clear() {
        removeCallbacks(expire);
        message = null;
        animate().cancel();
        messageText.setText(null);
        setVisibility(View.GONE);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Stops pending work and detaches the observer. The message and visibility are left as
        // they are.
        removeCallbacks(expire);
        animate().cancel();
        owner.getLifecycle().removeObserver(this);
    }
}
