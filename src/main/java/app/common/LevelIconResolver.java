package app.common;

import com.chuliao.chuliao.R;

/**
 * The icon of a user's level: the wealth (rich) level of a plain user, the level of a certified
 * host, the host's live level and the VIP level. A level of zero or less has no icon (0).
 */
public final class LevelIconResolver {

    private LevelIconResolver() {
    }

    public static int getRichLevelIcon(int richLevel) {
        return richLevel > 0 ? R.drawable.level_rich_icon : 0;
    }

    public static int getLevelIcon(int level) {
        return level > 0 ? R.drawable.level_host_icon : 0;
    }

    public static int getHostLevelIcon(int level) {
        return level > 0 ? R.drawable.level_host_icon : 0;
    }

    public static int getVipIcon(int vipLevel) {
        return vipLevel > 0 ? R.drawable.level_vip_icon : 0;
    }

    public static int getVipLevelIcon(int vipLevel) {
        return getVipIcon(vipLevel);
    }
}
