package prefs;

import app.util.PrefsManager;

/**
 * App-wide flags read by the Compose screens.
 */
public final class AppPrefs {

    public static final Companion Companion = new Companion();

    public static final String BANNER_HIDDEN = "social_banner_hidden";

    public static final class Companion {

        /**
         * Whether the social banner row is hidden; the row shows while this is false.
         */
        public final boolean isBannerHidden() {
            return PrefsManager.getDefault().getBoolean(BANNER_HIDDEN, false);
        }
    }
}
