package com.welvidor.rongim.message

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.welvidor.natives.ivp.common.bean.event.DirectCallEvent
import com.welvidor.natives.ivp.common.bean.event.IMRouterEvent
import com.welvidor.natives.ivp.common.bean.event.IMRouterType
import com.welvidor.natives.ivp.common.bean.event.InviteCallEvent
import com.welvidor.natives.ivp.common.bean.event.MatchEvent
import com.welvidor.natives.ivp.common.bean.event.NavMinePageEvent
import com.welvidor.natives.ivp.common.bean.event.NavWxGiftEvent
import com.welvidor.natives.ivp.common.bean.event.ShowGiftPanelEvent
import com.welvidor.natives.ivp.profile.ProfileDetailActivity
import com.welvidor.rongim.chatroom.ChatRoomActivity
import app.common.RechargeNavigator
import app.common.RouteNavigator
import org.greenrobot.eventbus.EventBus
import app.session.ImIdHelper
import app.util.ActivityStack
import app.util.DoubleClickGuard
import app.util.UrlParamParser
import app.util.noFastClick

/**
 * Stateless singleton that keeps no data between calls, so the function below can be called from
 * any view.
 */
object IMRouter {

    /**
     * targetId defaults to empty; only the recharge and p2p routes read it, and the p2p routes
     * drop the link when it is empty.
     */
    fun onNavigation(view: View, href: String?, targetId: String = "") {
        href ?: return
        val url = href.split("?")[0]
        val params = UrlParamParser.instance.parseQueryParams(href)
        // Only the https prefix opens a web page, and it gets the full link including its query;
        // any other scheme, plain http included, falls into the route match below.
        if (href.startsWith("https://")) {
            RouteNavigator.openX5WebViewWithTitle(view.context, href)
        } else {
            // Matching is exact on the route key and has no else branch, so unknown or mistyped
            // routes are silently ignored.
            when (url) {
                "appss://recharge" -> RechargeNavigator.recharge(targetId)
                "appss://fakeAudioVideoCall" -> {
                    if (!DoubleClickGuard.isFastDoubleClick()) {
                        val avType = params["avType"]
                        // Both avType and userId must be present and non-empty, otherwise no call
                        // event is posted.
                        if (!avType.isNullOrEmpty())
                            if (!params["userId"].isNullOrEmpty()) {
                                val toUserId: String = params["userId"]!!
                                // Only avType "1" means video; any other non-empty value, e.g.
                                // "2", starts an audio call.
                                val isVideo: Boolean = params["avType"] == "1"
                                EventBus.getDefault()
                                    .post(InviteCallEvent(toUserId, isVideo))
                            }
                    }
                }
                "appss://userProfileEdit" -> ProfileDetailActivity.start(
                    view.context,
                    true
                )
                "appss://userProfile" -> {
                    // A missing or non-numeric userId such as "abc" makes toIntOrNull return null,
                    // so nothing opens.
                    params["userId"]?.toIntOrNull()?.let {
                        ARouter.getInstance().build("/app/activity/profile")
                            .withInt("userId", it)
                            .navigation()
                    }
                }
                "appss://unlockGiftPanel" -> EventBus.getDefault().post(ShowGiftPanelEvent())
                "appss://audioVideoMatch" -> {
                    // The click guard is only checked when avType is present; "1" requests a video
                    // match and any other value an audio one.
                    params["avType"]?.let { avType ->
                        if (!DoubleClickGuard.isFastDoubleClick()) {
                            val isVideo = when (avType) {
                                "1" -> true
                                else -> false
                            }
                            EventBus.getDefault().post(MatchEvent(isVideo))
                        }
                    }
                }
                "appss://emceeProfile" -> {
                    // Uses the same profile route as userProfile, but reads the id from emceeId
                    // and still sends it as the userId extra.
                    params["emceeId"]?.toIntOrNull()?.let {
                        ARouter.getInstance().build("/app/activity/profile")
                            .withInt("userId", it)
                            .navigation()
                    }
                }
                "appss://etpemceeProfile" -> {
                    // The prefix is stripped before parsing, so the social profile opens only if
                    // the remainder is numeric; from_conversation is always passed as true here.
                    params["etpemceeId"]?.let { ImIdHelper.INSTANCE.stripEtpPrefix(it).toIntOrNull() }?.let {
                        ARouter.getInstance().build("/app/activity/social_profile")
                            .withInt("userId", it)
                            .withBoolean("from_conversation", true)
                            .navigation()
                    }
                }
                "appss://toBindWeiXin" -> {
                    if (!DoubleClickGuard.isFastDoubleClick()) {
                        EventBus.getDefault().post(NavWxGiftEvent())
                    }
                }
                "appss://toMyInfo" -> {
                    view.noFastClick {
                        // MainActivity is named by a string, so renaming or moving that class
                        // breaks this lookup without a compile error; the stack is unwound before
                        // the event is posted.
                        ActivityStack.getInstance()
                            .backTo("com.welvidor.natives.ivp.mainpage.MainActivity")
                        EventBus.getDefault().post(NavMinePageEvent())
                    }
                }
                "appss://sendManualGreeting" -> {
                    view.noFastClick {
                        // The userId is forwarded as a raw string, unlike the profile routes,
                        // which need a number.
                        params["userId"]?.let { userId ->
                            EventBus.getDefault()
                                .post(IMRouterEvent(IMRouterType.ROUTER_SEND_GREET, userId))
                        }
                    }
                }
                "appss://toSquare" -> {
                    if (!DoubleClickGuard.isFastDoubleClick()) {
                        ChatRoomActivity.start(view.context)
                    }
                }
                "appss://p2pAudioMatch" -> {
                    // These routes ignore the link's query and use the caller's targetId; with &&,
                    // the click guard is evaluated first, then an empty targetId blocks the call.
                    if (!DoubleClickGuard.isFastDoubleClick() && targetId.isNotEmpty()) {
                        EventBus.getDefault().post(DirectCallEvent(targetId, false))
                    }
                }
                "appss://p2pVideoMatch" -> {
                    // Same as the audio route except that the DirectCallEvent flag is true.
                    if (!DoubleClickGuard.isFastDoubleClick() && targetId.isNotEmpty()) {
                        EventBus.getDefault().post(DirectCallEvent(targetId, true))
                    }
                }
            }
        }

    }
}
