/*
 * Gives empty bodies for the start, progress, finish and pause playback callbacks. A subclass
 * overrides only the events it needs, and the class is abstract, so it is used only through a
 * subclass.
 */
package app.util;

import androidx.compose.runtime.internal.StabilityInferred;

import com.opensource.svgaplayer.SVGACallback;

/**
 * 播放监听器空壳实现
 *
 */
@StabilityInferred(parameters = 0)
public abstract class NoOpPlaybackListener implements SVGACallback {
    public static final int VERSION = 0;

    @java.lang.Override
    public void onStart() {
    }

    @java.lang.Override
    public void onProgress(int i, double d) {
    }

    @java.lang.Override
    public void onFinished() {
    }

    @java.lang.Override
    public void onPause() {
    }
}
