/*
 * A refresh header for SmartRefreshLayout that plays a frame animation while a refresh runs. It
 * inflates the header layout centered in itself. onStartAnimator starts a loading animation and
 * onFinish stops it and returns 0. Every other layout callback is left empty, and horizontal drag
 * is reported as unsupported.
 */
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

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Refresh header for pull-to-refresh
 */

public class ImRefreshHeader extends LinearLayout implements RefreshHeader {
    public ImageView loadingImage;
    public AnimationDrawable animation;

    public final Context context;

    public ImRefreshHeader(Context context) {
        this(context, null);
    }

    public ImRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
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
    public SpinnerStyle getSpinnerStyle() {
        // Translate style, as defined by SmartRefreshLayout, moves the header with the content as
        // it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headerHeight,
            int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight,
            int extendHeight) {
        startAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        stopAnimation();
        // 0 asks the refresh layout for no extra delay before it closes the header.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout,
            @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    public final void initView(Context context) {
        this.setGravity(Gravity.CENTER);
        LayoutInflater.from(this.context).inflate(R.layout.ivp_common_xlistview_header, this);
        loadingImage = (ImageView) findViewById(R.id.iv_loading);
    }

    public final void startAnimation() {
        // Each start loads the drawable again and replaces the field, so stopAnimation always
        // stops the latest one.
        animation = (AnimationDrawable) this.getResources().getDrawable(R.drawable.ivp_loading_refresh);
        loadingImage.setBackground(animation);
        animation.start();
    }

    public final void stopAnimation() {
        // animation is still null if onFinish arrives before any start.
        if (animation != null) {
            animation.stop();
        }
    }
}
