/*
 * Turns incoming Rong IM signal messages into app events, mostly EventBus posts.
 * handleSignalMessage is the only public entry point. It splits off a six-character prefix, parses
 * the rest as a JSON object and passes it to the private handler for that prefix. Most handlers
 * read fields with the org.json opt* getters, which return defaults for missing keys (0, "" or
 * NaN), and post at most one event. The call handler posts a sticky event that holds a CallUser
 * built by generateCaller, and the control handler ends the session instead of posting. The object
 * holds no state between calls, and any exception thrown while parsing or handling is caught and
 * logged in the entry point.
 */
package com.welvidor.rongim.message

import app.common2.AppPrefs
import app.session.UserSession
import app.util.ActivityStack
import app.util.JsonUtils
import app.util.Logger2
import com.welvidor.ivp.core.api.model.LimitedTaskBean
import com.welvidor.ivp.core.api.model.MessageWallModel
import com.welvidor.ivp.core.api.model.SignalPrefix
import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.ivp.core.data.CallUser
import com.welvidor.rongim.config.SignalMessage
import com.welvidor.rongim.message.event.CallNotificationEvent
import com.welvidor.rongim.message.event.CoupleUpdateEvent
import com.welvidor.rongim.message.event.DialogEvent
import com.welvidor.rongim.message.event.FateMessageEvent
import com.welvidor.rongim.message.event.FreeVideoEvent
import com.welvidor.rongim.message.event.RefreshLimitedTaskEvent
import com.welvidor.rongim.message.event.UpdateGiftStoreEvent
import com.welvidor.rongim.message.event.UpdateTaskPointEvent
import com.welvidor.rongim.msgwall.ReceiveWallMsgEvent
import com.google.gson.Gson
import io.rong.imlib.model.Message
import org.greenrobot.eventbus.EventBus
import java.util.Date
import org.json.JSONObject

object SignalMessageConverter {
    /**
     * 音频接听方
     */
    enum class AudioIdentity {
        AUDIO_CLIENT, // 客户端
        AUDIO_HOST // 主播方
    }

    /**
     * 音频相关信令
     */
    enum class AudioType(var value: Int) {
        MATCHING(1), // 请求匹配
        CANCEL_MATCHING(2), // 取消匹配
        RECEIVE_CALL(11), // 接听
        CANCEL_CALL(12), // 取消呼叫
        HOST_REFUSE(14), // 主播拒绝
        HANG_UP(15), // 挂断
        SYSTEM_HANGUP(16), // 系统挂断
        INSUFFICIENT(17), // 余额不足
        UPDATE_BALANCE(19), // 更新余额
        RECEIVE_GIFT(20), // 收到礼物
        MATCH_TIMEOUT(27), // 匹配超时
        CONNECT_SUCCESS(30), // 接听成功
        MATCH_SUCCESS(31), // 匹配成功
        MATCH_PREEMPTED(32), // 被抢占
        ILLEGAL(33), // 违规
        INVITE_CALL(40), // 邀请通话
        CANCEL_INVITE_CALL(41), // 取消邀请
        REFUSE_INVITE_CALL(42), // 拒绝邀请
        OPEN_MEMBER(43), // 开通会员
        VIDEO_INVITE_CALL(44), // 视频邀请
        VIDEO_MATCH_WINDOW(45), // 视频匹配窗口
        VIDEO_MASAIC(46), // 马赛克
    }

    private fun handleCallMessage(jsonObject: JSONObject) {
        val from = jsonObject.optJSONObject("from")
        val to = jsonObject.optJSONObject("to")

        val userId = UserSession.getUid2()
        val fromUid = from?.optInt("userId") ?: 0
        val peerNickname = from?.optString("nickName") ?: ""
        // Which side is the peer depends on whether the current user sent the signal. For example,
        // with userId 5 and from.userId 5 the peer URL is toUrl, the self URL is fromUrl and the
        // caller object is "to"; with from.userId 7 these swap to fromUrl, toUrl and "from".
        val peerJid = (if (fromUid == userId) jsonObject.optString("toUrl") else jsonObject.optString("fromUrl")) ?: ""
        val selfJid = (if (fromUid == userId) jsonObject.optString("fromUrl") else jsonObject.optString("toUrl")) ?: ""
        val selfCdnJid = (if (fromUid == userId) jsonObject.optString("fromCdnUrl") else jsonObject.optString("toCdnUrl")) ?: ""
        val caller = if (fromUid == userId) to else from
        val tagList = arrayListOf<String>()
        // Tags always come from the "from" object, whichever side is the peer. Each element is
        // cast to String, so a non-string element throws and is caught and logged by
        // handleSignalMessage.
        val impress = from?.optJSONArray("impress")
        if (impress != null && impress.length() > 0) {
            for (i in 0 until impress.length()) {
                tagList.add(impress[i] as String)
            }
        }
        // An empty or missing tag array gives an empty string rather than a JSON "[]" array.
        val tagJson = if (tagList.isEmpty()) {
            ""
        } else {
            Gson().toJson(tagList)
        }
        val inviteId = jsonObject.optString("inviteId") ?: ""
        val actionType = jsonObject.optInt("actionType")
        val minuMoney = jsonObject.optString("minuMoney") ?: ""
        val startTime = jsonObject.optLong("startTime")
        val expireTime = jsonObject.optLong("expireTime")
        val signalPeerUserId = fromUid.toString()
        val sign = from?.optString("sign") ?: ""
        val isAnonymity = from?.optInt("anonymity") == 1
        // "money" is read twice, once as a double (NaN if missing) for talkBalance and once as a
        // string for the money field.
        val talkBalance = jsonObject.optDouble("money")
        val talkTime = jsonObject.optString("talkTime") ?: ""
        val giftSn = jsonObject.optString("giftSn") ?: ""
        val lessTime = jsonObject.optInt("lessTime")
        val money = jsonObject.optString("money") ?: ""
        val cpLevel = jsonObject.optInt("cpLevel")
        val mediaType = jsonObject.optInt("mediaType") == 1
        // generateCaller returns null when the chosen side's object is absent, so the event can
        // carry a null caller.
        val targetUser = generateCaller(caller, peerJid = peerJid)
        val msg = jsonObject.optString("msg") ?: ""
        val isSimulate = jsonObject.optInt("isSimulate") == 1
        val priority = jsonObject.optInt("priority") == 1
        val url = jsonObject.optString("url") ?: ""
        // This is posted sticky, so EventBus keeps the latest call event and delivers it to
        // subscribers that register later. The other handlers use plain posts, which reach only
        // subscribers registered at that moment.
        EventBus.getDefault().postSticky(
            CallNotificationEvent(
                AudioCallInfo(
                    inviteId,
                    actionType,
                    minuMoney,
                    startTime,
                    expireTime,
                    signalPeerUserId,
                    peerNickname,
                    signature = sign,
                    tags = tagJson,
                    talkBalance = talkBalance,
                    talkTime = talkTime,
                    selfJid = selfJid,
                    peerJid = selfCdnJid,
                    giftSn = giftSn,
                    isAnonymity = isAnonymity,
                    lessTime = lessTime,
                    money = money,
                    cpLevel = cpLevel,
                    mediaType = mediaType,
                    caller = targetUser,
                    msg = msg,
                    isSimulate = isSimulate,
                    priority = priority,
                    url = url,
                ),
            ),
        )
    }

    private fun handleControlMessage(
        jsonObject: JSONObject,
        sentTime: Long,
    ) {
        Logger2.info("${Date(sentTime)}, ${Date(AppPrefs.lastRequestTime)}")
        if (jsonObject.optInt("type") == 1) { // 被踢
            // A kick applies only if it was sent after the last recorded request time, so an older
            // kick is ignored. For example, sentTime 1000 with lastRequestTime 1200 does nothing,
            // while sentTime 1300 clears the session.
            if (sentTime > AppPrefs.lastRequestTime) {
                // The stored session is cleared before every activity is finished, so nothing
                // resumed afterwards still sees the old login.
                AppPrefs.clearSession()
                ActivityStack.getInstance().finishAll()
            }
        }
    }

    private fun handleCoupleMessage(
        jsonObject: JSONObject,
        senderId: String,
    ) {
        // The user id comes from the IM message's sender and not from the JSON body. cpType 1 maps
        // to isTrue, and any other value or a missing key maps to false.
        EventBus.getDefault().post(
            CoupleUpdateEvent(
                cpLevel = jsonObject.optInt("cpLevel"),
                coupleNum = jsonObject.optDouble("cpNum"),
                isTrue = jsonObject.optInt("cpType") == 1,
                userId = senderId,
            ),
        )
    }

    private fun handleMessageWall(signalContent: String) {
        // The raw body string is parsed straight into the model, not the JSONObject. Nothing is
        // posted if the parse returns null.
        JsonUtils.fromJson(signalContent, MessageWallModel::class.java)?.also {
            EventBus.getDefault().post(ReceiveWallMsgEvent(it))
        }
    }

    private fun handleFreeVideoCallMessage(jsonObject: JSONObject) {
        // A status of 1 means enabled, and a missing status reads as 0 and so as false.
        val status = jsonObject.optInt("status")
        val nums = jsonObject.optInt("nums")
        EventBus.getDefault().post(
            FreeVideoEvent(status == 1, nums),
        )
    }

    private fun handleAlertMessage(jsonObject: JSONObject) {
        val title = jsonObject.optString("title")
        val msg = jsonObject.optString("msg")
        // A missing "time" becomes 0 in the dialog event.
        val time = jsonObject.optInt("time")
        EventBus.getDefault().post(
            DialogEvent(title, msg, time),
        )
    }

    private fun handleNotification(jsonObject: JSONObject) {
        // Keys other than the three below are ignored without logging.
        when (jsonObject.optString("key")) {
            "taskFinish" -> {
                val hasNoReceive = jsonObject.optInt("hasNoReceive")
                EventBus.getDefault().post(UpdateTaskPointEvent(hasNoReceive == 1))
            }

            "storageUpdate" -> {
                EventBus.getDefault().post(UpdateGiftStoreEvent())
            }

            "timingTask" -> {
                // taskInfo is a nested JSON string. The event is posted only when it parses to a
                // non-null bean.
                JsonUtils.fromJson(jsonObject.optString("taskInfo"), LimitedTaskBean::class.java)
                    ?.also {
                        EventBus.getDefault().post(RefreshLimitedTaskEvent(it))
                    }
            }
        }
    }

    private fun handleFateMessage(jsonObject: JSONObject) {
        // The already parsed object is turned back into a string so that JsonUtils can map it onto
        // IMFateMessage.
        JsonUtils.fromJson(jsonObject.toString(), IMFateMessage::class.java)?.also {
            EventBus.getDefault().post(FateMessageEvent(it))
        }
    }

    fun handleSignalMessage(message: Message) {
        (message.content as? SignalMessage)?.also {
            val signal = it.content
            Logger2.info(signal)
            // A null signal, or one of six or fewer characters, has no body after the prefix and
            // is dropped.
            if ((signal?.length ?: 0) <= 6) {
                return
            }
            // the first six characters select the signal type, the rest is its JSON body
            val prefix = signal.substring(0, 6)
            // Because prefix is exactly the first six characters, this strips them and leaves only
            // the JSON body.
            val signalContent = signal.removePrefix(prefix)
            try {
                // The body is parsed before dispatch, so every prefix, including MSG_WALL, needs a
                // body that is a valid JSON object. An unknown prefix parses but matches no
                // branch.
                val jsonObject = JSONObject(signalContent)
                when (prefix) {
                    SignalPrefix.CALL.value -> {
                        handleCallMessage(jsonObject)
                    }

                    SignalPrefix.COUPLE.value -> {
                        handleCoupleMessage(jsonObject, message.senderUserId)
                    }

                    SignalPrefix.CONTROL.value -> {
                        handleControlMessage(jsonObject, message.sentTime)
                    }

                    SignalPrefix.MSG_WALL.value -> {
                        handleMessageWall(signalContent)
                    }

                    SignalPrefix.FREE_VIDEO_CALL.value -> {
                        handleFreeVideoCallMessage(jsonObject)
                    }

                    SignalPrefix.DIALOG.value -> {
                        handleAlertMessage(jsonObject)
                    }

                    SignalPrefix.NOTIFICATION.value -> {
                        handleNotification(jsonObject)
                    }

                    SignalPrefix.FATE.value -> {
                        handleFateMessage(jsonObject)
                    }
                }
            } catch (e: Exception) {
                Logger2.error(e.toString())
            }
        }
    }

    private fun generateCaller(
        jsonObject: JSONObject?,
        peerJid: String?,
    ): CallUser? {
        // A missing user object gives no CallUser, which leaves the call event's caller null.
        if (jsonObject == null) {
            return null
        }
        return CallUser(
            age = jsonObject.optInt("age"),
            area = jsonObject.optString("area"),
            avatar = jsonObject.optString("avatar"),
            gender = jsonObject.optString("gender"),
            nickname = jsonObject.optString("nickName"),
            userId = jsonObject.optInt("userId"),
            streamUrl = peerJid ?: "",
            member = jsonObject.optInt("member") == 1,
            weiXinUser = jsonObject.optInt("weiXinUser"),
            auth = jsonObject.optInt("auth"),
            geoState = jsonObject.optInt("geoState"),
            vipType = jsonObject.optInt("vipType"),
        )
    }
}
