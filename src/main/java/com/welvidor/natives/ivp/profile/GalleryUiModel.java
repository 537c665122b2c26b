/*
 * Holds one gallery entry and carries it between activities as a Parcelable: a media url, a
 * duration text with a flag for showing it, a cover image and a drawable placeholder. Value
 * equality over all five fields decides which position GalleryActivity.openPager picks.
 * writeToParcel and ParcelCreator must keep the same field order: url, duration, cover,
 * showDuration as an int, then placeholder. Every field can be changed through setters, and
 * hashCode follows the current values.
 */
package com.welvidor.natives.ivp.profile;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@Parcelize
public final class GalleryUiModel implements Parcelable {

    public static final int $stable = 8;
    @NotNull
    public static final Parcelable.Creator<GalleryUiModel> CREATOR = new ParcelCreator();
    @NotNull
    public String cover;
    @NotNull
    public String duration;
    public int placeholder;
    public boolean showDuration;
    @NotNull
    public String url;

    public GalleryUiModel() {
        // Mask 31 sets all five bits, so every field takes its default: three empty strings, false
        // and 0.
        this((String) null, (String) null, (String) null, false, 0, 31, (DefaultConstructorMarker) null);
    }

    /**
     * Null strings throw; placeholder is annotated as a drawable resource id.
     */
    public GalleryUiModel(@NotNull String url, @NotNull String duration, @NotNull String cover, boolean showDuration, @DrawableRes int placeholder) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(cover, "cover");
        this.url = url;
        this.duration = duration;
        this.cover = cover;
        this.showDuration = showDuration;
        this.placeholder = placeholder;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public GalleryUiModel(String url, String duration, String cover, boolean showDuration, int placeholder, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : url,
                (mask & 2) != 0 ? "" : duration,
                (mask & 4) != 0 ? "" : cover,
                (mask & 8) != 0 ? false : showDuration,
                (mask & 16) != 0 ? 0 : placeholder);
    }

    @NotNull
    public final String getCoverImage() {
        return this.cover;
    }

    @NotNull
    public final String getDurationText() {
        return this.duration;
    }

    public final int getPlaceholderRes() {
        return this.placeholder;
    }

    public final boolean isDurationShown() {
        return this.showDuration;
    }

    @NotNull
    public final String getUrlValue() {
        return this.url;
    }

    public final void setCover(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.cover = value;
    }

    public final void setDuration(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.duration = value;
    }

    public final void setPlaceholder(int value) {
        this.placeholder = value;
    }

    public final void setShowDuration(boolean value) {
        this.showDuration = value;
    }

    public final void setUrl(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.url = value;
    }

    @NotNull
    public final String component1() {
        return this.url;
    }

    @NotNull
    public final String component2() {
        return this.duration;
    }

    @NotNull
    public final String component3() {
        return this.cover;
    }

    public final boolean component4() {
        return this.showDuration;
    }

    public final int component5() {
        return this.placeholder;
    }

    // Each set bit of mask keeps the model's current value for the matching argument.
    public static GalleryUiModel copy$default(GalleryUiModel model, String url, String duration, String cover, boolean showDuration, int placeholder, int mask, Object marker) {
        return model.copy((mask & 1) != 0 ? model.url : url,
                (mask & 2) != 0 ? model.duration : duration,
                (mask & 4) != 0 ? model.cover : cover,
                (mask & 8) != 0 ? model.showDuration : showDuration,
                (mask & 16) != 0 ? model.placeholder : placeholder);
    }

    /**
     * Returns a new instance and leaves the receiver unchanged.
     */
    @NotNull
    public final GalleryUiModel copy(@NotNull String url, @NotNull String duration, @NotNull String cover, boolean showDuration, @DrawableRes int placeholder) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(cover, "cover");
        return new GalleryUiModel(url, duration, cover, showDuration, placeholder);
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return "GalleryUiModel(url=" + this.url + ", duration=" + this.duration + ", cover=" + this.cover + ", showDuration=" + this.showDuration + ", placeholder=" + this.placeholder + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with factor 31. A true showDuration adds 1 before
        // the final multiply, so two models differing only in that flag hash 31 apart. A setter
        // call changes the hash of a model already held in a hash-based collection.
        int hash = this.url.hashCode();
        hash = hash * 31 + this.duration.hashCode();
        hash = hash * 31 + this.cover.hashCode();
        hash = hash * 31 + (this.showDuration ? 1 : 0);
        return hash * 31 + this.placeholder;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Equal only when all five fields match, consistent with hashCode.
        if (this == o) {
            return true;
        } else if (!(o instanceof GalleryUiModel)) {
            return false;
        } else {
            GalleryUiModel other = (GalleryUiModel) o;
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.duration, other.duration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cover, other.cover)) {
                return false;
            } else if (this.showDuration != other.showDuration) {
                return false;
            } else {
                return this.placeholder == other.placeholder;
            }
        }
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.url);
        out.writeString(this.duration);
        out.writeString(this.cover);
        // Stored as 1 or 0; createFromParcel treats any non-zero int as true.
        out.writeInt(this.showDuration ? 1 : 0);
        out.writeInt(this.placeholder);
    }

    public static final class ParcelCreator implements Parcelable.Creator<GalleryUiModel> {
        @Override
        @NotNull
        public final GalleryUiModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the write order; a null string read here fails the constructor's
            // null checks.
            return new GalleryUiModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt());
        }

        @Override
        @NotNull
        public final GalleryUiModel[] newArray(int size) {
            // Slots start as null until filled.
            return new GalleryUiModel[size];
        }
    }
}
