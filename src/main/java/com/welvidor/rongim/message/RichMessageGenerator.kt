/*
 * Builds styled, sometimes clickable, text for chat message rows as SpanUtils chains. The room,
 * web and router builders each split the text around the first occurrence of the link text and
 * make that part clickable. They differ only in what a click does and how the link is drawn. The
 * gift and video builders produce fixed coloured text with no click handling.
 */
package com.welvidor.rongim.message

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.common.RouteNavigator
import app.session.UserSession
import app.util.Logger2
import app.util.RoomIdFormatter
import app.util.ToastUtils
import com.welvidor.natives.ivp.common.util.SpanUtils
import com.welvidor.rongim.R
import com.welvidor.rongim.conversation.MessageUiModel
import com.welvidor.rongim.message.event.NeedClearUnreadMessageEvent
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter

object RichMessageGenerator {

    /**
     * 送礼消息
     */
    fun generateGiftMessage(giftName: String): SpanUtils {
        // The quantity is a fixed "1"; only giftName varies.
        val red = Color.parseColor("#ff4c19")

        return SpanUtils()
            .append("赠送")
            .setForegroundColor(Color.BLACK)
            .append(giftName)
            .setForegroundColor(red)
            .append("x")
            .setForegroundColor(Color.BLACK)
            .append("1")
            .setForegroundColor(red)
    }

    /**
     * 房间消息
     */
    fun generateRoomMessage(context: Context, model: MessageUiModel.RoomItem): SpanUtils {

        val message = model.text
        val clickable = model.link

        Logger2.i("message: $message, link: $clickable, before: ${message.substringBefore(clickable)}, after: ${message.substringAfter(clickable)}")
        // If the link text is missing from the message, substringBefore and substringAfter both
        // return the whole text, so it appears on both sides of the link.
        return SpanUtils().append(message.substringBefore(clickable))
            .append(clickable)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Only users whose isAuthenticated is 0 may enter. The unread-clear event
                    // carries the masked room id and is posted before navigation, while the route
                    // itself uses the raw id.
                    if (UserSession.getUser().isAuthenticated == 0) {
                        val maskRoomId = model.roomId
                        MobclickAgent.onEvent(context, "sweet_room_link_clicked")
                        EventBus.getDefault().post(NeedClearUnreadMessageEvent(RoomIdFormatter.INSTANCE.maskRoomId(maskRoomId)))
                        RouteNavigator.enterRoomById(model.roomId)
                    } else {
                        ToastUtils.showShortToast(context.getString(R.string.imi_hall_not_allowed_to_enter))
                    }
                }

                // Replaces the default link look with plain blue text that has no underline and no
                // shadow.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                    ds.color = Color.BLUE
                }
            }).append(message.substringAfter(clickable))
    }

    /**
     * 网页类型的url message
     */
    fun generateWebMessage(model: MessageUiModel.WebItem): SpanUtils {

        val message = model.text
        val clickable = model.link

        message.substringBefore(clickable)
        return SpanUtils().append(message.substringBefore(clickable))
            .append(clickable)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                    // The url is read from the model at click time and passed to the web view
                    // route under the key web_url.
                    val url = model.url
                    ARouter
                        .getInstance()
                        .build("/sdk/activity/x5webview")
                        .withString("web_url", url)
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                    ds.color = Color.BLUE
                }
            }).append(message.substringAfter(clickable))
    }


    /**
     * app内的路由跳转message
     */
    fun generateAppRouterMessage(message: String, linkText: String, routerUrl: String?, targetId: String = ""): SpanUtils {

        // Unlike the room and web builders, this one takes the text and link directly. targetId
        // defaults to empty and is passed to IMRouter together with routerUrl, which may be null.
        return SpanUtils().append(message.substringBefore(linkText))
            .append(linkText)
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                    Logger2.i("router url: $routerUrl")
                    IMRouter.onNavigation(widget, routerUrl, targetId)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Router links are underlined and drawn in their own colour, which sets them
                    // apart from the blue room and web links.
                    ds.isUnderlineText = true
                    ds.clearShadowLayer()
                    ds.color = Color.parseColor("#FA5193")
                }
            }).append(message.substringAfter(linkText))
    }

    /**
     * 聊天发来一条视频消息
     */
    fun generateVideoMessageDesc(): SpanUtils {

        // Produces a fixed count phrase followed by the video icon image.
        return SpanUtils().append("发来")
            .append("1")
            .setForegroundColor(Color.parseColor("#ff4c19"))
            .append("条视频消息")
            .appendImage(R.drawable.im_video_message_icon)
    }
}
