package com.welvidor.rongim.message;

import org.jetbrains.annotations.NotNull;

/**
 * Router for chat lib.
 */
public final class IMRouterKt {
    @NotNull
    public static final String IM_ROUTER_WEB_VIEW = "https://";

    /**
     * audio live chat room: appss://toSquare
     */
    @NotNull
    public static final String IM_ROUTER_CHAT_ROOM = "appss://toSquare";

    /**
     * bind WeChat after receiving a gift: appss://toBindWeiXin
     */
    @NotNull
    public static final String IM_ROUTER_WX_FOR_GIFT = "appss://toBindWeiXin";

    /**
     * user profile: appss://userProfile
     */
    @NotNull
    public static final String IM_ROUTER_PROFILE_USER = "appss://userProfile";

    /**
     * live broadcast host profile: appss://emceeProfile
     */
    @NotNull
    public static final String IM_ROUTER_PROFILE_LIVE_HOST = "appss://emceeProfile";

    /**
     * audio live broadcast host profile: appss://etpemceeProfile
     */
    @NotNull
    public static final String IM_ROUTER_PROFILE_AUDIO_HOST = "appss://etpemceeProfile";

    /**
     * nav to mine tab: appss://toMyInfo
     */
    @NotNull
    public static final String IM_ROUTER_NAV_MINE = "appss://toMyInfo";

    /**
     * video call: appss://p2pVideoMatch
     */
    @NotNull
    public static final String IM_ROUTER_VIDEO_CALL = "appss://p2pVideoMatch";

    /**
     * audio call: appss://p2pAudioMatch
     */
    @NotNull
    public static final String IM_ROUTER_AUDIO_CALL = "appss://p2pAudioMatch";

    /**
     * Gift panel: appss://unlockGiftPanel
     */
    @NotNull
    public static final String IM_ROUTER_GIFT_PANEL = "appss://unlockGiftPanel";

    /**
     * Recharge: appss://recharge
     */
    @NotNull
    public static final String IM_ROUTER_RECHARGE = "appss://recharge";

    /**
     * edit user profile page: appss://userProfileEdit
     */
    @NotNull
    public static final String IM_ROUTER_EDIT_PROFILE = "appss://userProfileEdit";

    /**
     * send manual greeting: appss://sendManualGreeting
     */
    @NotNull
    public static final String IM_ROUTER_SEND_GREET = "appss://sendManualGreeting";

    /**
     * audio or video call invite: appss://fakeAudioVideoCall
     */
    @NotNull
    public static final String IM_ROUTER_INVITE_CALL = "appss://fakeAudioVideoCall";

    /**
     * go to match page: appss://audioVideoMatch
     */
    @NotNull
    public static final String IM_ROUTER_MATCH = "appss://audioVideoMatch";
}
