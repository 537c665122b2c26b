/*
 * Keeps a refresh header's state and height for its list. setState puts in a fresh loading
 * animation and starts it when the state becomes refreshing, and stops the current animation on
 * any other change. A repeated state does nothing. setVisiableHeight resizes the inflated root.
 */
package com.welvidor.natives.ivp.common.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import app.databinding2.XListViewHeaderBinding;

import com.welvidor.natives.ivp.sdk.R;

/**
 * The pull-down header of a refreshing list: its visible height follows the finger, and the
 * loading image runs while the list refreshes. States: 0 normal, 1 ready to refresh, 2 refreshing.
 */
public class XListViewHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;

    private final XListViewHeaderBinding binding;
    private int state = STATE_NORMAL;

    public XListViewHeader(Context context) {
        super(context);
        // Inflates into this layout, and setVisiableHeight later resizes the layout params of the
        // binding's root.
        binding = XListViewHeaderBinding.inflateWithParent(LayoutInflater.from(context), this, true);
        // Hidden until the list is pulled down.
        setVisiableHeight(0);
    }

    public void setState(int newState) {
        // Repeating the current state does nothing, so a refresh that is already running is not
        // restarted.
        if (newState == state) {
            return;
        }
        // The old background is captured before it can be replaced, so leaving the refreshing
        // state stops the animation that was running.
        AnimationDrawable animation = binding.ivLoading.getBackground() instanceof AnimationDrawable
                ? (AnimationDrawable) binding.ivLoading.getBackground() : null;
        if (newState == STATE_REFRESHING) {
            // The background is replaced each time the state becomes refreshing, and it is started
            // only if it loads as an AnimationDrawable.
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ivp_loading_refresh, null);
            binding.ivLoading.setBackground(drawable);
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).start();
            }
        } else if (animation != null) {
            animation.stop();
        }
        // The state is stored last, after the animation has been handled for the new state.
        state = newState;
    }

    public int getState() {
        return state;
    }

    public void setVisiableHeight(int height) {
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        // Negative heights are clamped to 0, so setVisiableHeight(-15) stores 0 and never -1 or
        // -2, which layout params read as MATCH_PARENT or WRAP_CONTENT.
        params.height = Math.max(height, 0);
        binding.getRoot().setLayoutParams(params);
    }

    public int getVisiableHeight() {
        // Returns the stored layout height, not the measured one, so it matches the last value
        // set.
        return binding.getRoot().getLayoutParams().height;
    }
}
