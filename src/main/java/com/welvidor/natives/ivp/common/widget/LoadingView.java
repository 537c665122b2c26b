/*
 * A frame that shows an animated loading image, starting the animation as soon as it is built. An
 * optional scale_factor attribute sizes the image as a square equal to DensityUtils.getScreenWidth
 * times the factor. setCoordinator hides a companion view; hide() then removes this view, shows
 * the companion again and stops the animation.
 */
package com.welvidor.natives.ivp.common.widget;

import app.util.DensityUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvidor.natives.ivp.sdk.R;

public class LoadingView extends FrameLayout {
    public final ImageView loadingImage;
    public final AnimationDrawable animation;
    public @Nullable View coordinator;

    public LoadingView(@NonNull Context context) {
        this(context, null);
    }


    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View child = inflater.inflate(R.layout.view_loading, this);
        loadingImage = child.findViewById(R.id.iv_loading);
        animation = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.ivp_loading_refresh);
        loadingImage.setBackground(animation);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingView);
        // The default of 1 keeps the layout size. Example: 0.2 with a width of 1080 gives a 216 x
        // 216 image.
        float scaleFactor = a.getFloat(R.styleable.LoadingView_scale_factor, 1);
        if (scaleFactor != 1) {
            scaleImage(scaleFactor);
        }
        a.recycle();

        if (animation != null) {
            animation.start();
        }
    }

    public final void scaleImage(float factor) {
        int dimen = (int) (DensityUtils.getScreenWidth(loadingImage) * factor);
        loadingImage.setLayoutParams(new LayoutParams(dimen, dimen));
    }

    public void hide() {
        this.setVisibility(GONE);
        if (coordinator != null) {
            coordinator.setVisibility(VISIBLE);
        }

        if (animation.isRunning()) {
            animation.stop();
        }
    }

    public void setCoordinator(View view) {
        coordinator = view;
        // The coordinator stays hidden until hide() is called.
        coordinator.setVisibility(GONE);
    }
}
