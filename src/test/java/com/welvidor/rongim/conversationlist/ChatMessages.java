package com.welvidor.rongim.conversationlist;

import android.net.Uri;

import com.welvidor.ivp.core.api.model.MessagePrefix;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * Chat messages as another user's own app sends them (the IM stand-in's receive delivers them):
 * the type prefix and text, a version 1.0 extra and the two users in the user info.
 */
public final class ChatMessages {

    private ChatMessages() {
    }

    public static Message receive(String me, String sender, String senderName, String text) {
        return receiveRaw(me, sender, senderName, MessagePrefix.CHAT.getValue() + text, "{\"version\":\"1.0\"}");
    }

    public static Message receiveRaw(String me, String sender, String senderName, String content, String extra) {
        TextMessage message = TextMessage.obtain(content);
        message.setExtra(extra);
        UserInfo info = new UserInfo(sender, senderName, Uri.parse(""));
        info.setExtra("{\"fi\":\"" + sender + "\",\"fiName\":\"" + senderName + "\",\"fiAvatar\":\"\",\"ti\":\"" + me + "\"}");
        message.setUserInfo(info);
        Message im = Message.obtain(me, message);
        im.setSenderUserId(sender);
        RongIMClient.getInstance().receive(im);
        return im;
    }
}
