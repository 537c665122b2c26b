/*
 * Opens the social tab of a signed-in main page, finds the message wall view there and drives it
 * with wall signals fed into the IM client. The expireTime in each signal is in epoch seconds.
 * openSocialTab must run first: it sets the me and wall fields that wallSignal and the assertions
 * read, and it checks that the wall starts hidden. Time is moved forward by idling Robolectric's
 * main looper, which runs posted work for the given span without waiting that long.
 */
package com.welvidor.rongim.msgwall;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.dating.SocialNearbyFragment;
import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.api.model.SignalPrefix;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.config.SignalMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message wall on the social tab, fed by the IM server's wall signal: a gift shows on it and a
 * fast fling clears it; it hides when the message's time is up, and an expired message never shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageWallTest {
    private AppRun run;
    /**
     * This is set by openSocialTab and is null until then.
     */
    private MessageWallView wall;
    private int me;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private void openSocialTab(String phone) throws Exception {
        MainActivity main = run.mainPage(phone, "阿明");
        me = UserSession.getUid2();
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        wall = shown(main, SocialNearbyFragment.class).requireView().findViewById(R.id.message_wall);
        assertEquals(View.GONE, wall.getVisibility());
    }

    /** What the IM server pushes when someone on the app sends a gift, for the walls. */
    private void wallSignal(long expireTime) {
        // giftNum 2 gives the x2 in the wall's text. The line reads sendNickName, 送给,
        // recvNickName, giftName, then x and the count, as asserted in the first test.
        String body = "{\"type\":1,\"sendUserId\":100002,\"sendNickName\":\"小雨\",\"sendAvatar\":\"\",\"recvNickName\":\"阿强\","
                + "\"giftSn\":3,\"giftName\":\"玫瑰\",\"giftNum\":2,\"expireTime\":" + expireTime + "}";
        Message message = Message.obtain(String.valueOf(me), new SignalMessage(SignalPrefix.MSG_WALL.getValue() + body));
        message.setSenderUserId("100002");
        RongIMClient.getInstance().receive(message);
    }

    @Test
    public void aGiftShowsOnTheWallAndAFlingClearsIt() throws Exception {
        openSocialTab("13800001701");
        // Sixty seconds ahead in epoch seconds, so the message is still live when it lands.
        wallSignal(System.currentTimeMillis() / 1000 + 60);
        assertTrue(waitFor(() -> wall.getVisibility() == View.VISIBLE));
        assertEquals("小雨 送给 阿强 玫瑰 x2", ((TextView) wall.getChildAt(0)).getText().toString());

        View dragLayout = (View) wall.getParent();
        // Half a second of looper time lets pending layout run, so the wall's top and height used
        // below are set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        float y = wall.getTop() + wall.getHeight() / 2f;
        float x = wall.getLeft() + 20;
        long down = SystemClock.uptimeMillis();
        // The gesture is a down, two moves of 100 px each 10 ms apart, then an up at the last
        // point: 200 px rightward in 20 ms. It goes to the wall's parent so that the parent sees
        // the gesture before the wall does.
        dragLayout.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        dragLayout.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x + 100, y, 0));
        dragLayout.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x + 200, y, 0));
        dragLayout.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x + 200, y, 0));
        // This is checked with no wait, so the fling must hide the wall within the touch dispatch
        // itself.
        assertEquals(View.GONE, wall.getVisibility());
    }

    @Test
    public void aWallMessageHidesWhenItsTimeIsUp() throws Exception {
        openSocialTab("13800001702");
        // One second in the past, so the message has already expired when it arrives.
        wallSignal(System.currentTimeMillis() / 1000 - 1);
        // Looper time, a short real sleep and a final idle give any work posted for the signal
        // room to run. The wall must still be hidden afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, wall.getVisibility());

        // Thirty seconds ahead. Idling 31 seconds of looper time then carries past the expiry
        // without a real wait.
        wallSignal(System.currentTimeMillis() / 1000 + 30);
        assertTrue(waitFor(() -> wall.getVisibility() == View.VISIBLE));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.GONE, wall.getVisibility());
    }
}
