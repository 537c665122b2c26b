/*
 * Signs a user in, registers the test itself on the default EventBus, then feeds signal messages
 * straight into the IM client's receive path and waits for the event each one leads to. The
 * catch-all subscriber puts every event posted after registration into the events list. first()
 * polls a copy of that list until an instance of the wanted type turns up. A second test sends a
 * control signal and checks that the main page finishes and the session's uid drops to -1.
 * tearDown unregisters before stopping the run.
 */
package com.welvidor.rongim.message;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.common2.AppPrefs;
import app.session.UserSession;

import com.welvidor.ivp.core.api.model.SignalPrefix;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.config.SignalMessage;
import com.welvidor.rongim.message.event.CallNotificationEvent;
import com.welvidor.rongim.message.event.CoupleUpdateEvent;
import com.welvidor.rongim.message.event.DialogEvent;
import com.welvidor.rongim.message.event.FateMessageEvent;
import com.welvidor.rongim.message.event.FreeVideoEvent;
import com.welvidor.rongim.message.event.RefreshLimitedTaskEvent;
import com.welvidor.rongim.message.event.UpdateGiftStoreEvent;
import com.welvidor.rongim.message.event.UpdateTaskPointEvent;
import com.welvidor.rongim.msgwall.ReceiveWallMsgEvent;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * IM signal messages, as the IM server pushes them to the main page's connection: each kind reaches
 * the handler SignalMessageConverter gives it; none shows in the conversation list.
 */
@RunWith(RobolectricTestRunner.class)
public class SignalMessagesTest {
    private AppRun run;
    /**
     * This holds every event posted while the test is registered, in arrival order. first() scans
     * a copy of it, never the list itself.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        run.stop();
    }

    @Subscribe
    public void on(Object event) {
        events.add(event);
    }

    @Test
    public void eachSignalKindReachesItsHandler() throws Exception {
        run.mainPage("13800000201", "阿明");
        int me = UserSession.getUid2();
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        // Registration comes only after sign-in, so the list collects only events posted from here
        // on.
        EventBus.getDefault().register(this);

        signal(me, SignalPrefix.CALL, "{\"actionType\":2,\"inviteId\":\"i-1\",\"mediaType\":1,\"from\":{\"userId\":100002,\"nickName\":\"小雨\"}}");
        signal(me, SignalPrefix.COUPLE, "{\"cpLevel\":3,\"cpNum\":12.5,\"cpType\":1}");
        signal(me, SignalPrefix.MSG_WALL, "{}");
        signal(me, SignalPrefix.FREE_VIDEO_CALL, "{\"status\":1,\"nums\":2}");
        signal(me, SignalPrefix.DIALOG, "{\"title\":\"提示\",\"msg\":\"余额不足\",\"time\":3}");
        signal(me, SignalPrefix.NOTIFICATION, "{\"key\":\"taskFinish\",\"hasNoReceive\":1}");
        signal(me, SignalPrefix.NOTIFICATION, "{\"key\":\"storageUpdate\"}");
        // The taskInfo value is itself a JSON string, so it is escaped twice, once for Java and
        // once inside the outer JSON. Its expireTime of 60 is read back below.
        signal(me, SignalPrefix.NOTIFICATION, "{\"key\":\"timingTask\",\"taskInfo\":\"{\\\"type\\\":2,\\\"finishState\\\":0,\\\"expireTime\\\":60}\"}");
        signal(me, SignalPrefix.FATE, "{}");

        assertEquals("i-1", first(CallNotificationEvent.class).getAudioCallInfo().getInviteId());
        CoupleUpdateEvent couple = first(CoupleUpdateEvent.class);
        assertEquals(3, couple.getCpLevel());
        // The couple body carries no user id; the 100002 comes from the sender that signal() sets
        // on every message.
        assertEquals("100002", couple.getUserId());
        assertNotNull(first(ReceiveWallMsgEvent.class));
        assertEquals(2, first(FreeVideoEvent.class).getMinutes());
        assertEquals("余额不足", first(DialogEvent.class).getMsg());
        // hasNoReceive of 1 in the taskFinish body comes out as showPoint being true.
        assertTrue(first(UpdateTaskPointEvent.class).showPoint);
        assertNotNull(first(UpdateGiftStoreEvent.class));
        assertEquals(60, first(RefreshLimitedTaskEvent.class).getTask().getExpireTime());
        assertNotNull(first(FateMessageEvent.class));
        // Signal messages must add nothing to the unread count. The callback writes into a
        // one-element array because an inner class can only capture effectively final locals.
        int[] unread = new int[1];
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                unread[0] = count;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        assertEquals(0, unread[0]);
    }

    @Test
    public void aControlSignalSignsTheUserOut() throws Exception {
        MainActivity main = run.mainPage("13800000202", "阿亮");
        int me = UserSession.getUid2();
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        // lastRequestTime above zero shows that a request has been stamped since sign-in. A 5 ms
        // sleep then follows before the control signal.
        assertTrue(waitFor(() -> AppPrefs.lastRequestTime > 0));
        Thread.sleep(5);

        // The checks right after this line run with no wait, so type 1 must finish the main page
        // and clear the uid to -1 within receive().
        signal(me, SignalPrefix.CONTROL, "{\"type\":1}");
        assertTrue(main.isFinishing());
        assertEquals(-1, UserSession.getUid2());
    }

    /**
     * The prefix's text value is put in front of the JSON body and wrapped in a SignalMessage
     * addressed to the signed-in uid. The sender is always 100002, and receive() hands the message
     * to the client's incoming path.
     */
    private void signal(int me, SignalPrefix prefix, String body) {
        Message message = Message.obtain(String.valueOf(me), new SignalMessage(prefix.getValue() + body));
        message.setSenderUserId("100002");
        RongIMClient.getInstance().receive(message);
    }

    /**
     * This polls through waitFor until some collected event is an instance of type. Copying events
     * on each pass keeps the scan off the list that deliveries add to. The earliest match wins, so
     * with several events of one type only the first is returned.
     */
    private <T> T first(Class<T> type) throws InterruptedException {
        return waitFor(() -> {
            for (Object event : new ArrayList<>(events)) {
                if (type.isInstance(event)) {
                    return type.cast(event);
                }
            }
            return null;
        });
    }
}
