/*
 * Holds one immutable snapshot of couple level data for a page: the level, the heart value, the
 * value still needed for the next level and a progress value. It follows the Kotlin data-class
 * shape, with componentN accessors in constructor order, a copy method, getters, and value-based
 * equals, hashCode and toString.
 */
package app.couple.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 当前 CP 等级相关属性数据类
 */
@StabilityInferred(parameters = 0)
public final class CoupleLevelPageModel {
    /**
     * 等级
     */
    public final int level;

    /**
     * 心动值
     */
    public final double value;

    /**
     * 距离下一级需要的心动值
     */
    public final double nextLevelValueDiff;

    /**
     * CP 经验（进度）条
     */
    public final float progress;

    public CoupleLevelPageModel(int level, double value, double nextLevelValueDiff, float progress) {
        this.level = level;
        this.value = value;
        this.nextLevelValueDiff = nextLevelValueDiff;
        this.progress = progress;
    }

    /**
     * component1 to component4 return the fields in constructor order, which is the order Kotlin
     * destructuring relies on.
     */
    public final int component1() {
        return level;
    }

    public final double component2() {
        return value;
    }

    public final double component3() {
        return nextLevelValueDiff;
    }

    public final float component4() {
        return progress;
    }

    /**
     * Returns a new instance. Every field must be passed, because Java has no default arguments to
     * carry over the old values.
     */
    @NotNull
    public final CoupleLevelPageModel copy(int level, double value, double nextLevelValueDiff, float progress) {
        return new CoupleLevelPageModel(level, value, nextLevelValueDiff, progress);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoupleLevelPageModel)) {
            return false;
        }
        CoupleLevelPageModel model = (CoupleLevelPageModel) other;
        if (level != model.level) {
            return false;
        }
        // Double.compare and Float.compare treat NaN as equal to itself and 0.0 as different from
        // -0.0, unlike ==, so two models that both hold NaN still compare equal.
        if (Double.compare(value, model.value) != 0) {
            return false;
        }
        if (Double.compare(nextLevelValueDiff, model.nextLevelValueDiff) != 0) {
            return false;
        }
        return Float.compare(progress, model.progress) == 0;
    }

    public final int getLevel() {
        return level;
    }

    public final double getNextLevelValueDiff() {
        return nextLevelValueDiff;
    }

    @Override
    public int hashCode() {
        // Uses the same bit-level views as equals (Double.hashCode and Float.floatToIntBits), so
        // equal models always hash alike. The fields are folded in order with the multiplier 31.
        return ((level * 31 + Double.hashCode(value)) * 31 + Double.hashCode(nextLevelValueDiff)) * 31
                + Float.floatToIntBits(progress);
    }

    public final float getProgress() {
        return progress;
    }

    public final double getValue() {
        return value;
    }

    @Override
    @NotNull
    public String toString() {
        return "CoupleLevelPageModel(level=" + level + ", value=" + value + ", nextLevelValueDiff="
                + nextLevelValueDiff + ", progress=" + progress + ")";
    }
}
