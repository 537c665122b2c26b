/*
 * Opens profile screens through ARouter, always passing the target id as userId. openProfile opens
 * the plain profile only when isSocial is true and isCoProfilePackage is false, and opens the
 * social profile otherwise. openProfile and openOwnSocialProfile add from_conversation true; the
 * other two methods do not.
 */
package app.call;

import app.session.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ProfileRouterKt {
    public static final void openProfile(int targetUserId, boolean isSocial, boolean isCoProfilePackage) {
        // Only isSocial true with isCoProfilePackage false reaches the else branch; every other
        // combination opens social_profile.
        if (isCoProfilePackage || !isSocial) {
            ARouter.getInstance().build("/app/activity/social_profile")
                    .withInt("userId", targetUserId)
                    .withBoolean("from_conversation", true)
                    .navigation();
        } else {
            ARouter.getInstance().build("/app/activity/profile")
                    .withInt("userId", targetUserId)
                    .withBoolean("from_conversation", true)
                    .navigation();
        }
    }

    public static final void openOwnSocialProfile() {
        // The userId comes from UserSession.getUid2() instead of a parameter.
        ARouter.getInstance().build("/app/activity/social_profile")
                .withInt("userId", UserSession.getUid2())
                .withBoolean("from_conversation", true)
                .navigation();
    }

    public static final void openSocialProfile(int targetUserId) {
        ARouter.getInstance().build("/app/activity/social_profile")
                .withInt("userId", targetUserId)
                .navigation();
    }

    /**
     * Sends the same route and extra as openSocialProfile, and useArguments does not change the
     * request.
     */
    public static final void openSocialProfileSimple(int targetUserId, boolean useArguments) {
        ARouter.getInstance().build("/app/activity/social_profile")
                .withInt("userId", targetUserId)
                .navigation();
    }
}
