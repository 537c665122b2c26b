/*
 * Immutable pair of an audio URL and its duration, with the duration kept as a Seconds-wrapped
 * int. GreetingPageMapper builds one per greeting response, and GreetingPageInfo compares and
 * hashes it as part of the page state. The equals and hashCode here therefore decide whether a
 * page value counts as changed.
 */
package app.greeting;

import app.util.Seconds;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class GreetingAudio {
    public static final int STABILITY_BITS = 0;
    @NotNull
    public final String url;
    /**
     * Built with Seconds.constructorImpl in GreetingPageMapper; compared, hashed and printed only
     * through Seconds helpers.
     */
    public final int duration;

    public GreetingAudio(String url, int duration) {
        this.url = url;
        this.duration = duration;
    }

    public /* synthetic */ GreetingAudio(String url, int duration, DefaultConstructorMarker marker) {
        this(url, duration);
    }

    /**
     * Bit 1 keeps the source URL and bit 2 keeps the source duration; mask 2 with a new URL gives
     * the same audio length at a different address.
     */
    public static /* synthetic */ GreetingAudio copy$default(GreetingAudio greetingAudio, String url, int duration, int mask, Object marker) {
        if ((mask & 1) != 0) {
            url = greetingAudio.url;
        }
        if ((mask & 2) != 0) {
            duration = greetingAudio.duration;
        }
        return greetingAudio.copy(url, duration);
    }

    @NotNull
    public final String component1() {
        return this.url;
    }

    public final int component2() {
        return this.duration;
    }

    @NotNull
    public final GreetingAudio copy(@NotNull String url, int duration) {
        return new GreetingAudio(url, duration, null);
    }

    public final int getDuration() {
        return this.duration;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GreetingAudio)) {
            return false;
        }
        GreetingAudio greetingAudio = (GreetingAudio) other;
        // Equal only when both the URL string and the duration match.
        return Objects.equals(this.url, greetingAudio.url) &&
            Seconds.isEqualValue(this.duration, greetingAudio.duration);
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // 31-multiplier combination of the same two fields that equals compares.
        return this.url.hashCode() * 31 + Seconds.hashCodeImpl(this.duration);
    }

    @Override
    @NotNull
    public String toString() {
        return "GreetingAudio(url=" + this.url + ", duration=" + Seconds.toStringImpl(this.duration) + ")";
    }
}
