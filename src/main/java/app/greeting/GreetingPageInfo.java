/*
 * Immutable page state for the greeting screen: the greeting text, an optional audio clip and an
 * optional image URL. GreetingPageMapper creates it from a greeting response, and
 * CustomGreetingViewModel exposes it through pageInfo. Its getters use names that differ from the
 * fields (getContent, getAudioInfo, getPicUrl), while the componentN methods return the same
 * values in declaration order.
 */
package app.greeting;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class GreetingPageInfo {
    public static final int STABILITY_BITS = 0;
    @NotNull
    public final String text;
    /**
     * Null means the page has no audio; equals and hashCode both handle the null case.
     */
    @Nullable
    public final GreetingAudio audio;
    @Nullable
    public final String imageUrl;

    public GreetingPageInfo(@NotNull String text, @Nullable GreetingAudio audio, @Nullable String imageUrl) {
        this.text = text;
        this.audio = audio;
        this.imageUrl = imageUrl;
    }

    /**
     * Bit 1 keeps the source text, bit 2 the audio and bit 4 the image URL; for example, mask 6
     * replaces only the text.
     */
    public static /* synthetic */ GreetingPageInfo copy$default(GreetingPageInfo greetingPageInfo, String text, GreetingAudio greetingAudio, String imageUrl, int mask, Object marker) {
        if ((mask & 1) != 0) {
            text = greetingPageInfo.text;
        }
        if ((mask & 2) != 0) {
            greetingAudio = greetingPageInfo.audio;
        }
        if ((mask & 4) != 0) {
            imageUrl = greetingPageInfo.imageUrl;
        }
        return greetingPageInfo.copy(text, greetingAudio, imageUrl);
    }

    @NotNull
    public final String component1() {
        return this.text;
    }

    @Nullable
    public final GreetingAudio component2() {
        return this.audio;
    }

    @Nullable
    public final String component3() {
        return this.imageUrl;
    }

    @NotNull
    public final GreetingPageInfo copy(@NotNull String text, @Nullable GreetingAudio audio, @Nullable String imageUrl) {
        return new GreetingPageInfo(text, audio, imageUrl);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GreetingPageInfo)) {
            return false;
        }
        GreetingPageInfo greetingPageInfo = (GreetingPageInfo) other;
        // Objects.equals lets two null audio values or two null image URLs match; a null value and
        // a non-null value differ.
        return Objects.equals(this.text, greetingPageInfo.text) &&
            Objects.equals(this.audio, greetingPageInfo.audio) &&
            Objects.equals(this.imageUrl, greetingPageInfo.imageUrl);
    }

    @Nullable
    public final GreetingAudio getAudioInfo() {
        return this.audio;
    }

    @Nullable
    public final String getPicUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final String getContent() {
        return this.text;
    }

    /**
     * A null audio or image URL contributes 0, so a page with only text hashes to text.hashCode()
     * times 961.
     */
    public int hashCode() {
        int result = this.text.hashCode() * 31;
        GreetingAudio greetingAudio = this.audio;
        int hashCode = (result + (greetingAudio == null ? 0 : greetingAudio.hashCode())) * 31;
        String image = this.imageUrl;
        return hashCode + (image != null ? image.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "GreetingPageInfo(text=" + this.text + ", audio=" + this.audio + ", imageUrl=" + this.imageUrl + ")";
    }
}
