/*
 * Decides whether the current user may post a public chat message in a room, and sends IM message
 * requests through RtHttp's cached service call. The two request methods build parameters with
 * RequestParams.imMessageParams and show a toast based on the integer "result" field of the JSON
 * reply. Request errors are ignored. The permission checks look at authentication, rich level, VIP
 * level and the room's public-chat state, and exceedsLetterLimit scores letter-like characters for
 * low-tier users. checkSpeakPermission adds one more room-state rule on top of
 * validateSendPermission.
 */
package app.chat;

import app.util.Logger2;
import app.util.ToastUtils;

import android.content.Context;
import android.text.TextUtils;

import app.session.UserSession;

import com.welvidor.ivp.core.data.User;
import com.welvidor.natives.ivp.sdk.R;

import app.api.ServiceApi;

import app.request.RequestParams;

import observer.ErrorObserver;

import app.http.call.RtHttp;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatSpeechChecker {

    /**
     * Sends a request with fixed message fields for the given room and sender. A result of 0 shows
     * the five-minute no-talk toast, 1 shows an empty toast, and any other value shows nothing.
     * The context parameter is not used.
     */
    public static void muteUserForFiveMinutes(final Context context, String roomId, int fi) {
        RtHttp.getInstance()
                .setObservable(ServiceApi.requestCached(
                        RequestParams.imMessageParams(roomId, "", fi, -1, 2, 8, ""), 2362))
                .subscribe(new ErrorObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject result) {
                        try {
                            if (result.getInt("result") == 0) {
                                ToastUtils.showShortToastRes(R.string.imi_const_tip_nottalk_five_minute);
                            }
                            if (result.getInt("result") == 1) {
                                ToastUtils.showShortToast("");
                            }
                        } catch (JSONException e) {
                            // A reply without an integer "result" field ends here with only a
                            // stack trace and no toast.
                            e.printStackTrace();
                        }
                    }

                    // Network failures are dropped silently, so the caller gets no feedback.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Works like muteUserForFiveMinutes, but the caller supplies every message field. Only a
     * result of 0 produces a toast.
     */
    public static void sendMuteCommand(final Context applicationContext, String roomId, String msg, int fi,
                                       int ti, int type, int act, String info) {

        RtHttp.getInstance().setObservable(ServiceApi.requestCached(
                RequestParams.imMessageParams(roomId, msg, fi, ti, type, act, info), 2362))
                .subscribe(new ErrorObserver<JSONObject>() {
            @Override
            public void onNext(JSONObject result) {
                try {
                    if (result.getInt("result") == 0) {
                        ToastUtils.showShortToastRes(R.string.imi_const_tip_nottalk_five_minute);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Does no toasting and returns false for a null or empty message. Low-tier users
     * (unauthenticated, rich level below 6, no VIP) are also rejected above 10 characters or when
     * exceedsLetterLimit fires. Example: isAuth 0, rich 3, vip 1 and state 2 skip the length
     * checks because vip is positive, then fail the final rule and return false.
     */
    public static boolean isMessageAllowed(String msg, int isAuth, int richLevel, int vipLevel, int pubChatState) {
        Logger2.i("isAuth: " + isAuth + ", rich: " + richLevel + ", vip: " + vipLevel +
                "" + pubChatState);

        if (TextUtils.isEmpty(msg)) {
            return false;
        }

        // Restrictions for unauthenticated users below rich level 6 without VIP
        if (isAuth == 0
                && richLevel < 6
                && vipLevel <= 0) {
            if (msg.contains("")) {
                msg = msg.substring(0, msg.lastIndexOf(""));
            }

            if(msg.length() > 10) {
                return false;
            }
            if (exceedsLetterLimit(msg)) {
                return false;
            }
        }

        // Room state 2 admits only authenticated users or rich level 6 and above. VIP level gives
        // no exemption here, unlike the low-tier block above.
        return isAuth != 0
                || richLevel >= 6
                || pubChatState != 2;
    }

    /**
     * The interactive version of the check. It shows a toast for the first rule that fails and
     * reads auth, rich and VIP levels from UserSession instead of parameters. Rules run in this
     * order: empty message, low-tier length and letter limits, non-admin in state 1, then rich
     * level below 6 in state 2.
     */
    public static boolean validateSendPermission(String msg, int isAdmin, int pubChatState) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showShortToastRes(R.string.imi_const_tip_talk_msg_notempty);
            return false;
        }

        // The returned user is used without a null check, so a current user must exist.
        User user = UserSession.getUser();
        int richLevel = user.getRichLevel();
        int vip = user.getVip();

        // Restrictions for unauthenticated users below rich level 6 without VIP
        if (user.getIsAuthenticated() == 0
                && richLevel < 6
                && vip <= 0) {
            int length = msg.length();
            if (length > 10) {
                ToastUtils.showShortToastRes(R.string.imi_const_tip_send_msg_length_limited);
                return false;
            }

            if (exceedsLetterLimit(msg)) {
                ToastUtils.showShortToastRes(R.string.imi_const_tip_toomany_letters);
                return false;
            }
        }

        if (isAdmin == 0 && pubChatState == 1) {
            ToastUtils.showShortToastRes(R.string.imi_room_speech_restrict);
            return false;
        }

        // Admins get no exemption here: in state 2, any user below rich level 6 is blocked
        // whatever isAdmin is.
        if (richLevel < 6 && pubChatState == 2) {
            ToastUtils.showShortToastRes(R.string.imi_room_speech_newbee_restrict);
            return false;
        }

        return true;
    }

    /**
     * Runs validateSendPermission first, so its toasts appear when it fails. If it passes, room
     * state 3 also requires admin, guard level 2 or more, or room love membership. Example:
     * isAdmin 0, state 3, guardLevel 1 and not a member shows the fixed toast and returns false.
     */
    public static boolean checkSpeakPermission(String msg, int isAdmin, int pubChatState, int guardLevel, boolean roomLoveMember) {
        if(validateSendPermission(msg, isAdmin, pubChatState)) {
            if (isAdmin == 0 && pubChatState == 3 && guardLevel < 2 && !roomLoveMember) {
                ToastUtils.showShortToast("本房间仅限精英，守护和真爱团公聊");
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Weighted count of letter-like characters in the message.
     *
     * @return true when the count is above 5
     */
    public static boolean exceedsLetterLimit(String str) {
        int letter = 0;
        // A character found in blankChars adds 3. A character in blankToken or letterChars adds 1.
        // Anything else adds 0.
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ChatCharSets.blankChars.indexOf(ch) > -1) {
                letter += 3;
            } else if ((ChatCharSets.blankToken.indexOf(ch) > -1
                    || ChatCharSets.letterChars.indexOf(ch) > -1)) {
                letter++;
            }
        }
        return letter > 5;
    }

    /**
     * Runs the same checks as isMessageAllowed with public-chat state 0, so the state-2 rule at
     * the end never rejects.
     */
    public static boolean isMessageAllowedByDefault(String chatMessage, int authStatus,
                                                     int richLevel, int vipLevel) {
        return isMessageAllowed(chatMessage,authStatus,richLevel,vipLevel,0);
    }

    /**
     * Character sets that exceedsLetterLimit looks up with String.indexOf. letterChars covers
     * ASCII and full-width Latin letters plus several dot and period characters.
     */
    public static class ChatCharSets {
        public static final String blankChars="";
        public static final String blankToken ="";
        public static final String letterChars="./．·点。abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZａｂｃｄｅｆｇｈｉｊｋｌｍｎｏｐｑｒｓｔｕｖｗｘｙｚＡＢＣＤＥＦＧＨＩＪＫＬＭＮＯＰＱＲＳＴＵＶＷＸＹＺ";
    }
}
