/*
 * Collects shared constants: the QQ and WeChat app id lookups, string key names, and many integer
 * and long codes named after their own values. AppPrefs stores two of these keys in preferences.
 * The only input to any method here is the static LoginSessionHolder.fromType, so getWechatAppId
 * can answer differently across calls if fromType changes between them.
 */
package app.common2;

import app.common.LoginSessionHolder;

public class Constants {
    /**
     * getQqAppId returns the same literal rather than this field, so the two agree only while both
     * are edited together.
     */
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    /**
     * Returns the same id whatever fromType holds.
     */
    public static String getQqAppId() {
        int code = LoginSessionHolder.fromType;
        return "YOUR_QQ_APP_ID";
    }
    /**
     * Maps fromType 1183 to 1191 onto ids 2 to 10 in order, so 1185 gives "YOUR_WECHAT_APP_ID_4".
     * Any other value falls to the default, which matches the 1183 case.
     */
    public static String getWechatAppId() {
        switch (LoginSessionHolder.fromType) {
            case 1183:
                return "YOUR_WECHAT_APP_ID_2";
            case 1184:
                return "YOUR_WECHAT_APP_ID_3";
            case 1185:
                return "YOUR_WECHAT_APP_ID_4";
            case 1186:
                return "YOUR_WECHAT_APP_ID_5";
            case 1187:
                return "YOUR_WECHAT_APP_ID_6";
            case 1188:
                return "YOUR_WECHAT_APP_ID_7";
            case 1189:
                return "YOUR_WECHAT_APP_ID_8";
            case 1190:
                return "YOUR_WECHAT_APP_ID_9";
            case 1191:
                return "YOUR_WECHAT_APP_ID_10";
            default:
                return "YOUR_WECHAT_APP_ID_2";
        }
    }
    /**
     * The switch above returns string literals rather than these fields, so changing a value here
     * does not change what getWechatAppId returns.
     */
    public static final String WECHAT_APP_ID_1 = "YOUR_WECHAT_APP_ID_1";
    public static final String WECHAT_APP_ID_2 = "YOUR_WECHAT_APP_ID_2";
    public static final String WECHAT_APP_ID_3 = "YOUR_WECHAT_APP_ID_3";
    public static final String WECHAT_APP_ID_4 = "YOUR_WECHAT_APP_ID_4";
    public static final String WECHAT_APP_ID_5 = "YOUR_WECHAT_APP_ID_5";
    public static final String WECHAT_APP_ID_6 = "YOUR_WECHAT_APP_ID_6";
    public static final String WECHAT_APP_ID_7 = "YOUR_WECHAT_APP_ID_7";
    public static final String WECHAT_APP_ID_8 = "YOUR_WECHAT_APP_ID_8";
    public static final String WECHAT_APP_ID_9 = "YOUR_WECHAT_APP_ID_9";
    public static final String WECHAT_APP_ID_10 = "YOUR_WECHAT_APP_ID_10";

    /**
     * Key strings where some pairs share a literal: USER_ID_PARAM and USER_ID_KEY are both
     * "userId", AVATAR_URL_PARAM and AVATAR_URL_KEY are both "avatarUrl", and FESTIVAL_NAME_KEY
     * and FESTIVAL_NAME_PARAM are both "festival_name". Putting both of a pair into one bundle or
     * store therefore writes the same entry.
     */
    public static final String ADD_PARAMS_KEY = "add_params";
    public static final String LAST_ROOM_ID_KEY = "last_room_id";
    public static final String LAST_HOST_AVATAR_KEY = "last_host_avatar";
    public static final String NAV_HOME_KEY = "nav_home";
    public static final String FESTIVAL_NAME_KEY = "festival_name";
    public static final String ANNUAL_CEREMONY_KEY = "KEY_ANNUAL_CEREMONY";
    public static final String IS_HOST_KEY = "is_host";
    public static final String WEB_URL_KEY = "web_url";
    public static final String WEB_TITLE_KEY = "web_title";
    /**
     * The _PARAM constants hold parameter names as literal strings; editing one changes the name
     * used everywhere the constant is referenced.
     */
    public static final String USER_ID_PARAM = "userId";
    public static final String USER_SECRET_KEY_PARAM = "userSecretKey";
    public static final String ROOM_ID_PARAM = "roomId";
    public static final String MEDIA_URL_PARAM = "mediaUrl";
    public static final String HOST_ID_PARAM = "hostId";
    public static final String EMCEE_ID_PARAM = "emceeId";
    public static final String NICKNAME_PARAM = "nickname";
    public static final String AVATAR_URL_PARAM = "avatarUrl";
    public static final String FESTIVAL_NAME_PARAM = "festival_name";
    public static final String IMEI_KEY = "imei";
    public static final String SHOW_GUIDE_KEY = "showGuide";
    public static final String SHOW_PRIVACY_KEY = "show_privacy";
    public static final String AGREE_PERMISSION_KEY = "agree_permission";
    public static final String SELECTED_GIFT_KEY = "selected_gift";
    public static final String FAST_GIFT_KEY = "fast_gift";

    public static final String SCREEN_ON_KEY = "screen_on";
    public static final String GUARD_TYPE_KEY = "guard_type";

    public static final String USER_BADGE_LIST_KEY = "user_badge_list";
    public static final String IM_NOT_FRIEND_LIST_KEY = "im_not_friend_list";
    public static final String SEAL_ID_KEY = "seal_id";
    public static final String USER_ID_KEY = "userId";
    public static final String USER_NICKNAME_KEY = "userNickname";
    public static final String AVATAR_URL_KEY = "avatarUrl";
    public static final String GOOD_NUM_KEY = "good_num";
    public static final String CURRENT_VIP_KEY = "currentVip";
    public static final String MYSTERY_MAN_KEY = "mystery_man";
    public static final String REBATE_VIP_KEY = "rebateVip";
    public static final String GOOD_NUM_KEEP_VIP_KEY = "goodNumKeepVip";
    public static final String SHAKE_PRI_MSG_KEY = "shake_pri_msg";
    public static final String SHAKE_VIP_PKG_KEY = "shakeVipPkg";
    public static final String ACTIVE_RED_KEY = "activeRed";
    public static final String ONE_KEY_KEY = "one_key";
    public static final String ONE_DRAW_POP_KEY = "one_draw_pop";
    public static final String FESTIVAL_MISSION_KEY = "festival_mission";
    public static final String STORE_PACKAGE_KEY = "store_package";
    public static final String NEWFARM_KEY = "newfarm";
    public static final String STORE_POINT_KEY = "store_point";
    public static final String CUSTOM_NOTIFICATION_KEY = "custom_notification";
    public static final String SOCIAL_FIRST_KEY = "social_first";
    public static final String RECOMMEND_FIRST_KEY = "recommend_first";
    public static final String NOTIFICATION_SOUND_KEY = "notification_sound";
    public static final String START_SPLASH_KEY = "start_splash";
    public static final String FROM_NOTIFICATION_KEY = "from_notification";
    public static final String REFRESH_WEBVIEW_KEY = "refresh_webview";
    public static final String PLAY_URL_KEY = "play_url";
    public static final String MIX_URL_KEY = "mix_url";
    public static final String GOLD_AMOUNT_KEY = "gold_amount";
    public static final String PAY_AMOUNT_KEY = "pay_amount";
    public static final String HIDE_FEE_KEY = "hide_fee";
    public static final String NAV_ACCOUNT_KEY = "nav_account";
    public static final String CHANNEL_AUTH_KEY = "channel_auth";
    public static final String SHARE_WITHDRAW_KEY = "share_withdraw";
    public static final String VIDEO_URL_KEY = "video_url";
    /**
     * These three use an uppercase SP_KEY_ literal. A value saved under one is found only with
     * that exact spelling, so renaming the literal loses what was stored before.
     */
    public static final String LAST_PAYWAY_KEY = "SP_KEY_LAST_PAYWAY";
    public static final String WIN_PRIZE_FIRST_TIME_KEY = "SP_KEY_SHOW_WIN_PRIZE_FIRST_TIME";
    public static final String FAST_MESSAGE_KEY = "SP_KEY_SHOW_FAST_MESSAGE";
    public static final String TEENAGER_MODE_KEY = "teenager_mode";
    public static final String TEENAGER_LOCK_KEY = "teenager_lock";
    public static final String COUNT_DURATION_KEY = "count_duration";
    /**
     * Both are written by AppPrefs.loadCommonConfig to the default store: max_cp as an int taken
     * from maxCpLevel, and first_charge_type as a string taken from payIntroTypeARatio.
     */
    public static final String MAX_CP_KEY = "max_cp";
    public static final String FIRST_CHARGE_TYPE_KEY = "first_charge_type";
    /**
     * Each name repeats its value, so a change must update name and value together. The list skips
     * values such as 1012, 1018 and 1020, so those codes have no constant here.
     */
    public static final int CODE_200 = 200;
    public static final int CODE_1003 = 1003;
    public static final int CODE_1004 = 1004;
    public static final int CODE_1005 = 1005;
    public static final int CODE_1006 = 1006;
    public static final int CODE_1007 = 1007;
    public static final int CODE_1008 = 1008;
    public static final int CODE_1009 = 1009;
    public static final int CODE_1010 = 1010;
    public static final int CODE_1011 = 1011;
    public static final int CODE_1013 = 1013;
    public static final int CODE_1014 = 1014;
    public static final int CODE_1015 = 1015;
    public static final int CODE_1016 = 1016;
    public static final int CODE_1017 = 1017;
    public static final int CODE_1019 = 1019;
    public static final int CODE_1021 = 1021;
    public static final int CODE_1022 = 1022;
    public static final int CODE_1023 = 1023;
    public static final int CODE_1024 = 1024;
    public static final int CODE_1026 = 1026;
    public static final int CODE_1027 = 1027;
    public static final int CODE_1028 = 1028;
    public static final int CODE_1029 = 1029;
    public static final int CODE_1030 = 1030;
    public static final int CODE_1031 = 1031;
    public static final int CODE_1032 = 1032;
    public static final int CODE_1033 = 1033;
    public static final int CODE_1034 = 1034;
    public static final int CODE_1035 = 1035;
    public static final int CODE_1036 = 1036;
    public static final int CODE_1037 = 1037;
    public static final int CODE_1038 = 1038;
    public static final int CODE_1040 = 1040;
    public static final int CODE_1106 = 1106;
    public static final int CODE_1921 = 1921;
    public static final int CODE_1957 = 1957;
    public static final int CODE_1969 = 1969;
    public static final int CODE_2333 = 2333;
    public static final int CODE_2336 = 2336;
    public static final int CODE_2418 = 2418;
    public static final int CODE_2561 = 2561;
    public static final int CODE_2563 = 2563;
    public static final int CODE_2578 = 2578;
    public static final int CODE_8001 = 8001;
    public static final int CODE_8002 = 8002;
    public static final int CODE_8003 = 8003;
    public static final int CODE_8004 = 8004;
    public static final int CODE_8005 = 8005;
    public static final int CODE_8006 = 8006;
    public static final int CODE_8007 = 8007;
    public static final int CODE_8008 = 8008;
    public static final int CODE_8009 = 8009;
    public static final int CODE_100099 = 100099;

    /**
     * These are long because both exceed Integer.MAX_VALUE (2147483647): the first is 2^31 and the
     * second is 3 × 2^30.
     */
    public static final long CODE_2147483648 = 2147483648L;
    public static final long CODE_3221225472 = 3221225472L;

    /**
     * Groups A to H reuse small values under different suffixes; for example, CODE_7_A through
     * CODE_7_H are all 7. A value compared against them therefore cannot tell which group's
     * constant was meant. CODE_2_C2 sits among the D group.
     */
    public static final int CODE_0_A = 0;
    public static final int CODE_1_A = 1;
    public static final int CODE_2_A = 2;
    public static final int CODE_3_A = 3;
    public static final int CODE_4_A = 4;
    public static final int CODE_5_A = 5;
    public static final int CODE_6_A = 6;
    public static final int CODE_7_A = 7;
    public static final int CODE_8_A = 8;
    public static final int CODE_9_A = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12_A = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_0_B = 0;
    public static final int CODE_1_B = 1;
    public static final int CODE_2_B = 2;
    public static final int CODE_3_B = 3;
    public static final int CODE_4_B = 4;
    public static final int CODE_6_B = 6;
    public static final int CODE_7_B = 7;
    public static final int CODE_9_B = 9;
    public static final int CODE_12_B = 12;
    public static final int CODE_0_C = 0;
    public static final int CODE_1_C = 1;
    public static final int CODE_2_C = 2;
    public static final int CODE_3_C = 3;
    public static final int CODE_4_C = 4;
    public static final int CODE_6_C = 6;
    public static final int CODE_7_C = 7;
    public static final int CODE_0_D = 0;
    public static final int CODE_1_D = 1;
    public static final int CODE_2_C2 = 2;
    public static final int CODE_6_D = 6;
    public static final int CODE_7_D = 7;
    public static final int CODE_1_E = 1;
    public static final int CODE_2_D = 2;
    public static final int CODE_7_E = 7;
    public static final int CODE_1_F = 1;
    public static final int CODE_7_F = 7;
    public static final int CODE_7_G = 7;
    public static final int CODE_7_H = 7;

}
