package app.common2;

import app.util.Logger2;

import com.welvidor.ivp.core.data.IMUser;
import com.welvidor.natives.ivp.common.bean.event.ReceiveMessageEvent;
import com.welvidor.rongim.config.SignalMessage;
import com.welvidor.rongim.message.MessageFilter;
import com.welvidor.rongim.message.SignalMessageConverter;
import com.welvidor.rongim.message.event.MessageNotificationEvent;
import com.welvidor.rongim.message.event.MessageNotificationSoundEvent;

import contract.ReceiveStatusEvent;

import im.shield.BlacklistViewModel;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens to the IM connection: status changes and received chat messages go out as events to the
 * main page and the chat pages; once connected, the user's blacklist is fetched. Signal messages go to SignalMessageConverter; chat messages that
 * MessageFilter hides raise nothing.
 */
@Singleton
public class ImConnectManager {

    @Inject
    public ImConnectManager() {
        RongIMClient.setConnectionStatusListener(status -> {
            Logger2.info("RongIM connection status: " + status);
            AppPrefs.imConnectSuccess = status == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED;
            if (AppPrefs.imConnectSuccess) {
                // The users this user blocked, as the server keeps them: the chats and their list read them.
                new BlacklistViewModel().fetchBlackList();
            }
            EventBus.getDefault().postSticky(new ReceiveStatusEvent(status));
        });
        RongIMClient.addOnReceiveMessageListener((message, left) -> {
            if (message.getContent() instanceof SignalMessage) {
                SignalMessageConverter.INSTANCE.handleSignalMessage(message);
                return false;
            }
            if (MessageFilter.INSTANCE.filterNewMessage(message)) {
                return false;
            }
            EventBus.getDefault().postSticky(new ReceiveMessageEvent(message, true));
            EventBus.getDefault().post(new MessageNotificationSoundEvent(left == 0));
            EventBus.getDefault().post(new MessageNotificationEvent(senderOf(message)));
            return true;
        });
    }

    /** The sender as the message's user info names them. */
    private static IMUser senderOf(Message message) {
        IMUser sender = new IMUser();
        String senderId = message.getSenderUserId() == null ? "" : message.getSenderUserId();
        sender.setImUserId(senderId);
        String uid = senderId.replaceFirst("^etp", "");
        sender.setId(uid.matches("\\d+") ? Long.parseLong(uid) : 0);
        UserInfo info = message.getContent() == null ? null : message.getContent().getUserInfo();
        if (info != null) {
            sender.setNickname(info.getName() == null ? "" : info.getName());
            sender.setAvatar(info.getPortraitUri() == null ? "" : info.getPortraitUri().toString());
        }
        return sender;
    }

    /** Whether a call is connected: its RTC engine is up (a new call is not placed then). */
    public boolean isConnected() {
        return im.zego.zegoexpress.ZegoExpressEngine.getEngine() != null;
    }

    public void disconnect() {
        AppPrefs.imConnectSuccess = false;
        RongIMClient.getInstance().disconnect();
    }
}
