package com.welvidor.natives.ivp.chatroom.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import emotion.OnEmotionListener;

/**
 * The emotion panel shown under an IM input bar.
 */
public class IMEmotionView extends FrameLayout {

    private OnEmotionListener onEmotionListener;

    public IMEmotionView(Context context) {
        this(context, null);
    }

    public IMEmotionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEmotionListener(OnEmotionListener listener) {
        this.onEmotionListener = listener;
    }
}
