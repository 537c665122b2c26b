/*
 * Derives the couple level list and its display rows from the CoupleLevel constants, capped by a
 * maximum that PrefsManager stores under "max_cp". getCoupleMaxLevelValue supplies the cap.
 * getCoupleLevelList and getMaxLevel apply it by position in declaration order. buildLevelItems
 * and getLevelThreshold build on those two, so every capped result changes together when the
 * stored value changes. getLevelName ignores the cap and searches every constant.
 */
package app.couple.ui;

import com.welvidor.natives.ivp.sdk.R;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.util.PrefsManager;

public final class CoupleLevelUtils {

    public static final int LEVEL_LIMIT_DEFAULT = 7;
    public static final int MIN_LEVEL = 1;

    @NotNull
    public static final List<CoupleLevel> getCoupleLevelList() {
        ArrayList<CoupleLevel> list = new ArrayList<>();
        for (CoupleLevel level : CoupleLevel.values()) {
            list.add(level);
        }
        // Returns a view of the first cap constants, backed by the new ArrayList. A cap of 0 gives
        // an empty list, and a stored negative cap makes subList throw.
        return list.subList(0, getCoupleMaxLevelValue());
    }

    public static final int getCoupleMaxLevelValue() {
        // The cap is the smaller of the constant count and the stored value, which defaults to 14.
        // For example, with 10 constants and nothing stored the cap is 10, and with 7 stored it is
        // 7.
        return Math.min(CoupleLevel.values().length, PrefsManager.getDefault().getInt("max_cp", 14));
    }

    @NotNull
    public static final ArrayList<CoupleItemModel> buildLevelItems(int currentLevel) {
        ArrayList<CoupleItemModel> items = new ArrayList<>();
        int maxLevel = getMaxLevel().getLevel();
        int iconResId;
        int descColorResId;
        int descBgColorResId;
        int tagBgColorResId;
        String tag;

        for (CoupleLevel coupleLevel : getCoupleLevelList()) {
            boolean isCurrent = coupleLevel.getLevel() == currentLevel;
            // Only a current level below the top allowed level has a "next", so at the cap no
            // row gets the next-level style.
            boolean isNext = currentLevel < maxLevel && coupleLevel.getLevel() == currentLevel + 1;

            // Rows at or above the current level are current, next or locked, and rows below it
            // get the unlocked icon. For current level 3 and a cap of 7: levels 1-2 are unlocked,
            // 3 is tagged "当前", 4 is tagged "下级", and 5-7 are locked.
            if (coupleLevel.getLevel() >= currentLevel) {
                if (isCurrent) {
                    iconResId = R.drawable.couple_level_current;
                    descColorResId = R.color.couple_current_or_next_level_text;
                    descBgColorResId = R.color.couple_current_level_background;
                    tagBgColorResId = R.color.couple_current_level_tag_background;
                    tag = "当前";
                } else if (isNext) {
                    iconResId = R.drawable.couple_level_next;
                    descColorResId = R.color.couple_current_or_next_level_text;
                    descBgColorResId = R.color.couple_next_level_background;
                    tagBgColorResId = R.color.couple_next_level_tag_background;
                    tag = "下级";
                } else {
                    iconResId = R.drawable.couple_level_lock;
                    descColorResId = R.color.couple_level_normal_text;
                    descBgColorResId = R.color.white;
                    tagBgColorResId = R.color.imi_transparent;
                    tag = "";
                }
            } else {
                iconResId = R.drawable.couple_level_unlock;
                descColorResId = R.color.couple_level_normal_text;
                descBgColorResId = R.color.white;
                tagBgColorResId = R.color.imi_transparent;
                tag = "";
            }

            String highlight = "";
            // The highlight is kept only for rows that are neither current nor next and whose
            // description contains it, matched case-sensitively (ignoreCase false). Every other
            // row gets an empty string.
            if (coupleLevel.getHighlight().length() > 0
                    && StringsKt.contains(coupleLevel.getDesc(), coupleLevel.getHighlight(), false)
                    && !isCurrent && !isNext) {
                highlight = coupleLevel.getHighlight();
            }

            items.add(
                    new CoupleItemModel(
                            coupleLevel.getLevel(),
                            iconResId,
                            coupleLevel.getDesc(),
                            descColorResId,
                            descBgColorResId,
                            tag,
                            tagBgColorResId,
                            highlight,
                            coupleLevel.getStability()));
        }

        return items;
    }

    @NotNull
    public static final String getLevelName(int level) {
        for (CoupleLevel it : CoupleLevel.values()) {
            if (it.getLevel() == level) {
                return it.getLevelName();
            }
        }
        // Returns an empty string, not null, when no constant has that level.
        return "";
    }

    public static final int getLevelThreshold(int currentLevel) {
        CoupleLevel maxCoupleLevel = getMaxLevel();
        // At or past the top allowed level, the top level's own threshold is returned. With a cap
        // of 7, levels 7 and 9 both get level 7's threshold, while level 3 gets level 4's.
        if (currentLevel >= maxCoupleLevel.getLevel()) {
            return maxCoupleLevel.getThreshold();
        }
        for (CoupleLevel it : CoupleLevel.values()) {
            if (it.getLevel() == currentLevel + 1) {
                return it.getThreshold();
            }
        }
        // Reached only when no constant carries level currentLevel + 1.
        return 0;
    }

    @NotNull
    public static final CoupleLevel getMaxLevel() {
        // Picks the constant by position, at index cap - 1, so a cap below 1 gives a negative
        // index and throws.
        return CoupleLevel.values()[getCoupleMaxLevelValue() - 1];
    }
}
