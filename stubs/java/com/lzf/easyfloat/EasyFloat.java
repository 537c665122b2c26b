/*
 * Stand-in for EasyFloat (floating-window library, not served here). A window is the given layout
 * added to the WindowManager as an application overlay at the given place (the app holds the
 * overlay permission before it asks); a drag-enabled window follows the finger. Windows are kept
 * by tag until dismissed, which runs the dismiss callback.
 */
package com.lzf.easyfloat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.FloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EasyFloat {
    public static final Companion Companion = new Companion();

    static final Map<String, Shown> shown = new HashMap<>();

    static final class Shown {
        final WindowManager windowManager;
        final View view;
        final FloatCallbacks callbacks;

        Shown(WindowManager windowManager, View view, FloatCallbacks callbacks) {
            this.windowManager = windowManager;
            this.view = view;
            this.callbacks = callbacks;
        }
    }

    public static final class Companion {
        public Builder with(Context context) {
            return new Builder(context);
        }

        public boolean isShow(String tag) {
            return shown.containsKey(tag);
        }

        public Unit dismiss(String tag, boolean force) {
            Shown window = shown.remove(tag);
            if (window != null) {
                window.windowManager.removeView(window.view);
                if (window.callbacks.dismiss != null) {
                    window.callbacks.dismiss.invoke();
                }
            }
            return Unit.INSTANCE;
        }
    }

    public static final class Builder {
        private final Context context;
        private int layoutId;
        private OnInvokeView invokeView;
        private int x;
        private int y;
        private boolean dragEnable = true;
        private String tag = "default";
        private final FloatCallbacks callbacks = new FloatCallbacks();

        Builder(Context context) {
            this.context = context;
        }

        /**
         * The pattern is ignored: the window stays over other apps until dismissed, whereas
         * EasyFloat shows it only for the current activity, the foreground, the background or all
         * the time, as chosen.
         */
        public Builder setShowPattern(ShowPattern pattern) {
            return this;
        }

        /**
         * Ignored: a dragged window stays where it is let go, whereas EasyFloat moves it to the
         * chosen side.
         */
        public Builder setSidePattern(SidePattern pattern) {
            return this;
        }

        public Builder setLocation(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            this.layoutId = layoutId;
            this.invokeView = invokeView;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * Only a dismiss action can be registered, whereas EasyFloat's builder also takes
         * callbacks such as create, show, hide and drag.
         */
        public Builder registerCallback(Function1<FloatCallbacks.Builder, Unit> builder) {
            builder.invoke(callbacks.new Builder());
            return this;
        }

        @SuppressLint("ClickableViewAccessibility")
        public void show() {
            if (shown.containsKey(tag)) {
                return;
            }
            Context app = context.getApplicationContext();
            WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = x;
            params.y = y;
            if (dragEnable) {
                float[] down = new float[4];
                view.setOnTouchListener((v, e) -> {
                    if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        down[0] = e.getRawX();
                        down[1] = e.getRawY();
                        down[2] = params.x;
                        down[3] = params.y;
                    } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                        params.x = (int) (down[2] + e.getRawX() - down[0]);
                        params.y = (int) (down[3] + e.getRawY() - down[1]);
                        windowManager.updateViewLayout(view, params);
                    }
                    return false;
                });
            }
            windowManager.addView(view, params);
            shown.put(tag, new Shown(windowManager, view, callbacks));
            if (invokeView != null) {
                invokeView.invoke(view);
            }
        }
    }
}
