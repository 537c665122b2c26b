package com.welvidor.natives.ivp.common.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.welvidor.natives.ivp.sdk.R;

import rt.g_2;
import rt.i_2;
import rt.j_2;

import st.b_2;
import st.c_2;

/**
 * Refresh header for pull-to-refresh
 */

public class ImRefreshHeader extends LinearLayout implements g_2 {
    public ImageView loadingImage;
    public AnimationDrawable animation;

    public final Context context;

    public ImRefreshHeader(Context context) {
        this(context, null);
    }

    public ImRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must be assigned before initView, which inflates through this.context.
        this.context = context;
        initView(context);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public c_2 getSpinnerStyle() {
        return c_2.b;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void b(@NonNull i_2 kernel, int height, int extendHeight) {

    }

    @Override
    public void o(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void j(@NonNull j_2 refreshLayout, int headerHeight,
            int extendHeight) {

    }

    @Override
    public void l(@NonNull j_2 refreshLayout, int headerHeight,
            int extendHeight) {
        // The loading animation starts here.
        startAnimation();
    }

    @Override
    public int k(@NonNull j_2 refreshLayout, boolean success) {
        // Stops the animation and returns 0.
        stopAnimation();
        return 0;
    }

    @Override
    public void g(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean i() {
        return false;
    }

    @Override
    public void f(@NonNull j_2 refreshLayout,
            @NonNull b_2 oldState, @NonNull b_2 newState) {

    }

    public final void initView(Context context) {
        this.setGravity(Gravity.CENTER);
        // Passing this as the root attaches the inflated layout directly to the header.
        LayoutInflater.from(this.context).inflate(R.layout.ivp_common_xlistview_header, this);
        loadingImage = (ImageView) findViewById(R.id.iv_loading);
    }

    public final void startAnimation() {
        // A drawable is fetched on every start and replaces the previous background.
        animation = (AnimationDrawable) this.getResources().getDrawable(R.drawable.ivp_loading_refresh);
        loadingImage.setBackground(animation);
        animation.start();
    }

    public final void stopAnimation() {
        // animation is still null if stop runs before any start.
        if (animation != null) {
            animation.stop();
        }
    }
}
