/*
 * Immutable value describing one row of the couple level list: the level number, an icon drawable,
 * description text with its color resource, a background color, a tag label with its own
 * background color, and optional highlight text with a color held as a long. Instances are
 * compared, hashed and printed over all nine fields, and, since every field is final, a changed
 * row is always a new instance built through copy or copy$default. The mask constructor lets
 * callers omit the trailing optional fields, which then become an empty string or 0.
 */
package app.couple.ui;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CoupleItemModel {
    public static final int $stable = 0;
    public final int level;
    public final int iconResId;

    @NotNull
    public final String desc;
    public final int descColor;
    public final int background;

    @NotNull
    public final String tag;
    public final int tagBackgroundColor;

    @NotNull
    public final String highlight;
    /**
     * Unlike the resource ids above, this is stored as a long; 0 is the value the mask constructor
     * substitutes when the caller omits it.
     */
    public final long highlightColor;

    public CoupleItemModel(int level, @DrawableRes int iconResId, @NotNull String desc, @ColorRes int descColor, @ColorRes int background, @NotNull String tag, @ColorRes int tagBackgroundColor, @NotNull String highlight, long highlightColor) {
        // A null desc, tag or highlight fails here, so every instance holds three non-null strings
        // that equals, hashCode and toString use without further checks.
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(highlight, "highlight");
        this.level = level;
        this.iconResId = iconResId;
        this.desc = desc;
        this.descColor = descColor;
        this.background = background;
        this.tag = tag;
        this.tagBackgroundColor = tagBackgroundColor;
        this.highlight = highlight;
        this.highlightColor = highlightColor;
    }

    // Mask bits 0x20, 0x80 and 0x100 select the defaults for tag, highlight and highlightColor.
    public CoupleItemModel(int level, int iconResId, String desc, int descColor, int background, String tag, int tagBackgroundColor, String highlight, long highlightColor, int mask, DefaultConstructorMarker marker) {
        // Worked example: the level rows in CoupleTopSingletons pass mask 384, which is 128 plus
        // 256, so highlight becomes an empty string and highlightColor 0, and the null they pass
        // for highlight never reaches the null check; bit 32 is clear there, so their tag is kept.
        this(level, iconResId, desc, descColor, background, (mask & 32) != 0 ? "" : tag, tagBackgroundColor, (mask & 128) != 0 ? "" : highlight, (mask & 256) != 0 ? 0L : highlightColor);
    }

    // Each set mask bit keeps the corresponding value of the given model.
    public static CoupleItemModel copy$default(CoupleItemModel model, int level, int iconResId, String desc, int descColor, int background, String tag, int tagBackgroundColor, String highlight, long highlightColor, int mask, Object unused) {
        // The bit for the k-th constructor field is 1 shifted left by k minus 1, from 1 for level
        // up to 256 for highlightColor; for example mask 6 keeps iconResId and desc from the model
        // and takes the other seven values from the arguments.
        return model.copy((mask & 1) != 0 ? model.level : level, (mask & 2) != 0 ? model.iconResId : iconResId, (mask & 4) != 0 ? model.desc : desc, (mask & 8) != 0 ? model.descColor : descColor, (mask & 16) != 0 ? model.background : background, (mask & 32) != 0 ? model.tag : tag, (mask & 64) != 0 ? model.tagBackgroundColor : tagBackgroundColor, (mask & 128) != 0 ? model.highlight : highlight, (mask & 256) != 0 ? model.highlightColor : highlightColor);
    }

    /**
     * component1 to component9 return the fields in constructor order, so componentK matches mask
     * bit 1 shifted left by K minus 1 in copy$default.
     */
    public final int component1() {
        return this.level;
    }

    public final int component2() {
        return this.iconResId;
    }

    @NotNull
    public final String component3() {
        return this.desc;
    }

    public final int component4() {
        return this.descColor;
    }

    public final int component5() {
        return this.background;
    }

    @NotNull
    public final String component6() {
        return this.tag;
    }

    public final int component7() {
        return this.tagBackgroundColor;
    }

    @NotNull
    public final String component8() {
        return this.highlight;
    }

    public final long component9() {
        return this.highlightColor;
    }

    @NotNull
    public final CoupleItemModel copy(int level, @DrawableRes int iconResId, @NotNull String desc, @ColorRes int descColor, @ColorRes int background, @NotNull String tag, @ColorRes int tagBackgroundColor, @NotNull String highlight, long highlightColor) {
        // Repeats the constructor's null checks, so a bad copy fails here, naming the argument,
        // before any object is built.
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(highlight, "highlight");
        return new CoupleItemModel(level, iconResId, desc, descColor, background, tag, tagBackgroundColor, highlight, highlightColor);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoupleItemModel)) {
            return false;
        }
        CoupleItemModel coupleItemModel = (CoupleItemModel) other;
        // All nine fields take part, the same set that hashCode mixes, so models that compare
        // equal always hash alike; the strings compare by content.
        if (this.level != coupleItemModel.level || this.iconResId != coupleItemModel.iconResId || !Intrinsics.areEqual(this.desc, coupleItemModel.desc) || this.descColor != coupleItemModel.descColor || this.background != coupleItemModel.background || !Intrinsics.areEqual(this.tag, coupleItemModel.tag) || this.tagBackgroundColor != coupleItemModel.tagBackgroundColor || !Intrinsics.areEqual(this.highlight, coupleItemModel.highlight)) {
            return false;
        }
        return this.highlightColor == coupleItemModel.highlightColor;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    public final int getBackground() {
        return this.background;
    }

    @NotNull
    public final String getHighlight() {
        return this.highlight;
    }

    public int hashCode() {
        // Folds the fields in constructor order as h = h * 31 + next, starting from level; for
        // example level 1 and iconResId 2 give 1 * 31 + 2 = 33 before desc is mixed in. Integer
        // overflow simply wraps around, which keeps the result deterministic.
        return (((((((((((((((this.level * 31) + this.iconResId) * 31) + this.desc.hashCode()) * 31) + this.descColor) * 31) + this.background) * 31) + this.tag.hashCode()) * 31) + this.tagBackgroundColor) * 31) + this.highlight.hashCode()) * 31) + Long.hashCode(this.highlightColor);
    }

    @NotNull
    public String toString() {
        return "CoupleItemModel(level=" + this.level + ", iconResId=" + this.iconResId + ", desc=" + this.desc + ", descColor=" + this.descColor + ", background=" + this.background + ", tag=" + this.tag + ", tagBackgroundColor=" + this.tagBackgroundColor + ", highlight=" + this.highlight + ", highlightColor=" + this.highlightColor + ")";
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final int getLevel() {
        return this.level;
    }

    @NotNull
    public final String getTag() {
        return this.tag;
    }

    public final int getDescColor() {
        return this.descColor;
    }

    public final int getTagBackgroundColor() {
        return this.tagBackgroundColor;
    }

    public final long getHighlightColor() {
        return this.highlightColor;
    }
}
