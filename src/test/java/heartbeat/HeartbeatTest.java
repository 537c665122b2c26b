package heartbeat;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.common2.AuthController;
import app.session.UserSession;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import io.rong.imlib.RongIMClient;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main page's online heartbeat: every 3 minutes a host's (or an alias's) app tells the server
 * it is online (v1/online/check); an ordinary user's app sends none. The heartbeat waits on the
 * coroutines' own clock, which the test moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {
    private AppRun run;
    private final Clock clock = new Clock();

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // The coroutines' clock is the test's (the same time until it is shifted).
        AbstractTimeSourceKt.mockTimeSource(clock);
    }

    @After
    public void tearDown() {
        AbstractTimeSourceKt.mockTimeSource(null);
        run.stop();
    }

    /** The account (a host when userType is 1) logs in through the app's login into the main page; its uid. */
    private int mainPage(String phone, int userType) throws Exception {
        int uid = run.standIn.addAccount(phone, "secret1", "1", "阿海", "1995-05-05", "files/" + phone + ".png");
        run.standIn.setUserType(uid, userType);
        new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount(phone, "secret1");
        MainActivity main = (MainActivity) run.next();
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The window's first frame is drawn (Robolectric draws none by itself).
        main.getWindow().getDecorView().getViewTreeObserver().dispatchOnDraw();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return UserSession.getUid2();
    }

    @Test
    public void aHostsMainPageBeatsEveryThreeMinutes() throws Exception {
        int me = mainPage("13800001601", 1);
        assertNull(run.standIn.lastOnlineBeat(me));
        clock.shift(Duration.ofMinutes(3));
        assertNotNull(waitFor(() -> run.standIn.lastOnlineBeat(me)));
    }

    @Test
    public void anOrdinaryUsersMainPageSendsNoBeat() throws Exception {
        int me = mainPage("13800001602", 0);
        clock.shift(Duration.ofMinutes(3));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(run.standIn.lastOnlineBeat(me));
    }

    /** The system clock moved on by what the test shifts; parking is short so a shift is seen at once. */
    static final class Clock extends AbstractTimeSource {
        private volatile long shiftNanos;

        void shift(Duration by) {
            shiftNanos += by.toNanos();
        }

        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis() + shiftNanos / 1_000_000;
        }

        @Override
        public long nanoTime() {
            return System.nanoTime() + shiftNanos;
        }

        @Override
        public Runnable wrapTask(Runnable block) {
            return block;
        }

        @Override
        public void trackTask() {
        }

        @Override
        public void unTrackTask() {
        }

        @Override
        public void registerTimeLoopThread() {
        }

        @Override
        public void unregisterTimeLoopThread() {
        }

        @Override
        public void parkNanos(Object blocker, long nanos) {
            LockSupport.parkNanos(blocker, Math.min(nanos, 20_000_000L));
        }

        @Override
        public void unpark(Thread thread) {
            LockSupport.unpark(thread);
        }
    }
}
