/*
 * Immutable value holder for a storage location: a bucket name, an object path, an access URL and
 * a duration kept as a Seconds-wrapped int. Instances come from the plain constructor or from the
 * mask-taking one, which can fill in a zero duration. copy$default lets callers replace only the
 * fields they choose and keep the rest. equals, hashCode and toString all handle the duration
 * through Seconds helpers rather than as a plain int, so the three must change together if the
 * duration representation changes.
 */
package app.greeting;

import app.util.Seconds;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class CosInfo {
    public static final int STABILITY_BITS = 0;
    @NotNull
    public final String buckName;
    @NotNull
    public final String cosPath;
    @NotNull
    public final String accessUrl;
    /**
     * Holds a value built with Seconds.constructorImpl; it is compared, hashed and printed only
     * through Seconds helpers.
     */
    public final int duration;

    public CosInfo(String buckName, String cosPath, String accessUrl, int duration) {
        this.buckName = buckName;
        this.cosPath = cosPath;
        this.accessUrl = accessUrl;
        this.duration = duration;
    }

    /**
     * Bit 8 of mask means no duration was supplied, so the passed duration is ignored and
     * Seconds.constructorImpl(0) is used. No other bit is read, so the three strings are always
     * taken as given.
     */
    public /* synthetic */ CosInfo(String buckName, String cosPath, String accessUrl, int duration, int mask, DefaultConstructorMarker marker) {
        this(buckName, cosPath, accessUrl, (mask & 8) != 0 ? Seconds.constructorImpl(0) : duration, null);
    }

    public /* synthetic */ CosInfo(String buckName, String cosPath, String accessUrl, int duration, DefaultConstructorMarker marker) {
        this(buckName, cosPath, accessUrl, duration);
    }

    /**
     * Each set bit keeps the source's field instead of the argument: 1 buckName, 2 cosPath, 4
     * accessUrl, 8 duration. For example, mask 5 keeps buckName and accessUrl from cosInfo and
     * takes cosPath and duration from the arguments; mask 0 uses every argument.
     */
    public static /* synthetic */ CosInfo copy$default(CosInfo cosInfo, String buckName, String cosPath, String accessUrl, int duration, int mask, Object marker) {
        if ((mask & 1) != 0) {
            buckName = cosInfo.buckName;
        }
        if ((mask & 2) != 0) {
            cosPath = cosInfo.cosPath;
        }
        if ((mask & 4) != 0) {
            accessUrl = cosInfo.accessUrl;
        }
        if ((mask & 8) != 0) {
            duration = cosInfo.duration;
        }
        return cosInfo.copy(buckName, cosPath, accessUrl, duration);
    }

    @NotNull
    public final String component1() {
        return this.buckName;
    }

    @NotNull
    public final String component2() {
        return this.cosPath;
    }

    @NotNull
    public final String component3() {
        return this.accessUrl;
    }

    public final int component4() {
        return this.duration;
    }

    @NotNull
    public final CosInfo copy(@NotNull String buckName, @NotNull String cosPath, @NotNull String accessUrl, int duration) {
        return new CosInfo(buckName, cosPath, accessUrl, duration, null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CosInfo)) {
            return false;
        }
        CosInfo cosInfo = (CosInfo) other;
        // Strings compare by value with Objects.equals and the duration goes through
        // Seconds.isEqualValue, so two records differ if any of the four fields differs.
        return Objects.equals(this.buckName, cosInfo.buckName) &&
            Objects.equals(this.cosPath, cosInfo.cosPath) &&
            Objects.equals(this.accessUrl, cosInfo.accessUrl) &&
            Seconds.isEqualValue(this.duration, cosInfo.duration);
    }

    @NotNull
    public final String getAccessUrl() {
        return this.accessUrl;
    }

    @NotNull
    public final String getBuckName() {
        return this.buckName;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over buckName, cosPath, accessUrl and duration, in that
        // order; keep the fields in step with equals so that equal records hash alike.
        return ((this.buckName.hashCode() * 31 + this.cosPath.hashCode()) * 31 + this.accessUrl.hashCode()) * 31 + Seconds.hashCodeImpl(this.duration);
    }

    @NotNull
    public final String getCosPath() {
        return this.cosPath;
    }

    public final int getDuration() {
        return this.duration;
    }

    @Override
    @NotNull
    public String toString() {
        return "CosInfo(buckName=" + this.buckName + ", cosPath=" + this.cosPath + ", accessUrl=" + this.accessUrl + ", duration=" + Seconds.toStringImpl(this.duration) + ")";
    }
}
