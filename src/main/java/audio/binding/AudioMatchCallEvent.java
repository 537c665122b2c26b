/*
 * Carries the AudioCallInfo of a match-call click through EventBus, from
 * CallBindingAdapters.onMatchCallClick to its subscribers. Equality, hash code and toString all
 * derive from the info alone, so two events holding equal infos compare equal.
 */
package audio.binding;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.ivp.core.data.AudioCallInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AudioMatchCallEvent {
    public static final int $stable = 8;

    /**
     * Never null: the constructor, the setter and copy all check their argument.
     */
    @NotNull
    public AudioCallInfo info;

    public AudioMatchCallEvent(@NotNull AudioCallInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    /**
     * With bit 0 of the mask set, no info was passed, so the copy keeps this event's current info.
     */
    public static AudioMatchCallEvent copy$default(AudioMatchCallEvent audioMatchCallEvent, AudioCallInfo audioCallInfo, int i, Object obj) {
        if ((i & 1) != 0) {
            audioCallInfo = audioMatchCallEvent.info;
        }
        return audioMatchCallEvent.copy(audioCallInfo);
    }

    @NotNull
    public final AudioCallInfo component1() {
        return this.info;
    }

    @NotNull
    public final AudioMatchCallEvent copy(@NotNull AudioCallInfo info) {
        Intrinsics.checkNotNullParameter(info, "info");
        return new AudioMatchCallEvent(info);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioMatchCallEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, ((AudioMatchCallEvent) obj).info)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final AudioCallInfo getInfo() {
        return this.info;
    }

    /**
     * Follows the current info, so the value changes after setInfo.
     */
    public int hashCode() {
        return this.info.hashCode();
    }

    public final void setInfo(@NotNull AudioCallInfo audioCallInfo) {
        Intrinsics.checkNotNullParameter(audioCallInfo, "<set-?>");
        this.info = audioCallInfo;
    }

    @NotNull
    public String toString() {
        return "AudioMatchCallEvent(info=" + this.info + ')';
    }
}
