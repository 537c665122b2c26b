package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Stand-in for the SVGAPlayer library's view (not served): an ImageView that starts and stops the
 * animation of an SVGADrawable it shows. It shows the drawable as it is (no frames are drawn), so
 * a started animation is over at once: its callback hears the start and then the end.
 */
public class SVGAImageView extends androidx.appcompat.widget.AppCompatImageView {

    private SVGACallback callback;

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setPlaying(true);
            SVGACallback listener = callback;
            if (listener != null) {
                listener.onStart();
                post(() -> {
                    ((SVGADrawable) drawable).setPlaying(false);
                    listener.onFinished();
                });
            }
        }
    }

    public void stopAnimation() {
        Drawable drawable = getDrawable();
        if (drawable instanceof SVGADrawable) {
            ((SVGADrawable) drawable).setPlaying(false);
        }
    }
}
