/*
 * Collects string keys for audio values (a temporary voice, two URLs and a time), plus an integer
 * cap AUDIO_MAX_SECONDS of 30.
 */
package app.profile;

import org.jetbrains.annotations.NotNull;

public final class AudioKeys {
    @NotNull
    public static final String AUDIO_TEMP_VOICE = "audio_temp_voice";
    @NotNull
    public static final String FAST_URL = "fast_url";
    @NotNull
    public static final String ACCESS_URL = "access_url";
    @NotNull
    public static final String AUDIO_TIME = "audio_time";

    public static final int AUDIO_MAX_SECONDS = 30;
}
