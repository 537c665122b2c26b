package com.opensource.svgaplayer;

/**
 * Stand-in for the SVGAPlayer library's playback callback (not served): what the view tells of a
 * playing animation.
 */
public interface SVGACallback {
    void onStart();

    void onProgress(int frame, double percentage);

    void onFinished();

    void onPause();
}
