package app.couple.ui;

import org.jetbrains.annotations.NotNull;

/**
 * The couple (CP) levels in order: number, name, the heart value that reaches the level, the row
 * text of the level list, the part of it to highlight and that highlight's colour. Only the levels
 * the level list's preview names are here.
 */
public enum CoupleLevel {
    LEVEL_1(1, "亲密聊友", 1, "成为 亲密聊友", "", 0L),
    LEVEL_2(2, "情窦初开", 300, "获得  情窦初开 称号", "情窦初开", 0xFFE91E63L);

    private final int level;
    private final String levelName;
    private final int threshold;
    private final String desc;
    private final String highlight;
    private final long stability;

    CoupleLevel(int level, String levelName, int threshold, String desc, String highlight, long stability) {
        this.level = level;
        this.levelName = levelName;
        this.threshold = threshold;
        this.desc = desc;
        this.highlight = highlight;
        this.stability = stability;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxLevelNumber() {
        return level;
    }

    @NotNull
    public String getLevelName() {
        return levelName;
    }

    public int getThreshold() {
        return threshold;
    }

    @NotNull
    public String getDesc() {
        return desc;
    }

    @NotNull
    public String getHighlight() {
        return highlight;
    }

    public long getStability() {
        return stability;
    }
}
