package app.common;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the recharge page for a room, with the recharge type it starts on.
 */
public class RechargeNavigator {
    public static final String PATH = "/app/activity/recharge";

    public static void open(String roomId, int type) {
        ARouter.getInstance().build(PATH).withString("roomId", roomId).withInt("type", type).navigation();
    }

    /** The recharge page on its first type. */
    public static void navigate() {
        ARouter.getInstance().build(PATH).navigation();
    }

    /** The recharge page opened from the chat with targetId. */
    public static void recharge(String targetId) {
        ARouter.getInstance().build(PATH).withString("targetId", targetId).navigation();
    }
}
