/*
 * Nothing is parsed here: each decode only checks that the source opens or is not empty, and then
 * calls back on the caller's thread at once, whereas SVGAParser decodes on a worker thread and
 * reports on the main thread.
 */
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the SVGAPlayer library's parser (not served): a file from the app's assets
 * decodes when it is there, else the completion hears onError.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
    }

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return SHARED;
        }
    }

    public static final Companion Companion = new Companion();
    private static final SVGAParser SHARED = new SVGAParser();
    private static Context context;

    public void init(Context context) {
        SVGAParser.context = context.getApplicationContext();
    }

    /**
     * Decodes an animation read from the stream: an empty stream is no animation.
     */
    public void decodeFromInputStream(InputStream input, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        try {
            boolean empty = input.read() == -1;
            if (closeInputStream) {
                input.close();
            }
            if (empty) {
                callback.onError();
            } else {
                callback.onComplete(new SVGAVideoEntity(alias != null ? alias : cacheKey));
            }
        } catch (IOException e) {
            callback.onError();
        }
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        Context app = context;
        if (app == null) {
            callback.onError();
            return;
        }
        try (InputStream ignored = app.getAssets().open(name)) {
            callback.onComplete(new SVGAVideoEntity(name));
        } catch (IOException e) {
            callback.onError();
        }
    }
}
