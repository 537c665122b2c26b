/*
 * Immutable value holding a banner's id, drawable icon resource, title and point flag. It has
 * value-based equals and hashCode over all four fields, component accessors and a copy method
 * whose defaults are chosen by a bit mask.
 */
package app.dating;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SocialBannerModel {

    public static final int STABILITY = 0;

    public final int id;

    public final int icon;

    @NotNull
    public final String title;

    public final boolean point;

    public SocialBannerModel(int id, @DrawableRes int icon, @NotNull String title, boolean point) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.point = point;
    }

    // Default-argument constructor: bit 3 of the mask selects point = false
    public SocialBannerModel(int id, int icon, String title, boolean point, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 are not checked here, so id, icon and title always come from the
        // arguments.
        this(id, icon, title, (mask & 8) != 0 ? false : point);
    }

    public final int component1() {
        return this.id;
    }

    /**
     * Each set mask bit keeps the source field instead of the argument: bit 1 id, 2 icon, 4 title,
     * 8 point. A mask of 5 takes id and title from the source and icon and point from the
     * arguments.
     */
    public static SocialBannerModel copy$default(SocialBannerModel socialBannerModel, int id, int icon, String title, boolean point, int mask, Object unused) {
        if ((mask & 1) != 0) {
            id = socialBannerModel.id;
        }
        if ((mask & 2) != 0) {
            icon = socialBannerModel.icon;
        }
        if ((mask & 4) != 0) {
            title = socialBannerModel.title;
        }
        if ((mask & 8) != 0) {
            point = socialBannerModel.point;
        }
        return socialBannerModel.copy(id, icon, title, point);
    }

    public final int component2() {
        return this.icon;
    }

    @NotNull
    public final String component3() {
        return this.title;
    }

    public final boolean component4() {
        return this.point;
    }

    @NotNull
    public final SocialBannerModel copy(int id, @DrawableRes int icon, @NotNull String title, boolean point) {
        return new SocialBannerModel(id, icon, title, point);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialBannerModel)) {
            return false;
        }
        SocialBannerModel socialBannerModel = (SocialBannerModel) obj;
        if (this.id != socialBannerModel.id) {
            return false;
        }
        if (this.icon != socialBannerModel.icon) {
            return false;
        }
        // Titles are compared by content, not by reference.
        if (!Objects.equals(this.title, socialBannerModel.title)) {
            return false;
        }
        return this.point == socialBannerModel.point;
    }

    public final int getIconResId() {
        return this.icon;
    }

    public final int getIdValue() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // A 31-based hash over all four fields in order. With id 1, icon 2, title hash h and point
        // true, it is ((1*31+2)*31+h)*31+1 = 31714 + 31h.
        return (((((this.id * 31) + this.icon) * 31) + this.title.hashCode()) * 31) + (this.point ? 1 : 0);
    }

    public final boolean isPoint() {
        return this.point;
    }

    @NotNull
    public final String getTitleText() {
        return this.title;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all four fields, so equal models give equal strings.
        return "SocialBannerModel(id=" + this.id + ", icon=" + this.icon + ", title=" + this.title + ", point=" + this.point + ')';
    }
}
