package heartbeat;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common2.AuthController;
import app.session.UserSession;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.IvpApplication;
import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.audio.calling.AudioCallingActivity;
import com.welvidor.rongim.config.SignalMessage;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import io.rong.imlib.RongIMClient;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoopImplBase;
import kotlinx.coroutines.internal.ThreadSafeHeap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ralsania.MomentsTest;

/**
 * The main page's online heartbeat: every 3 minutes a host's (or an alias's) app tells the server
 * it is online (v1/online/check); an ordinary user's app sends none. The heartbeat waits on the
 * coroutines' own clock, which the test moves on. The caller's keep-alive of a call
 * (v1/invite/keepLive every 10 s once the peer's stream shows): six failing in a row end the call.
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
        RxJavaPlugins.setIoSchedulerHandler(null);
        // The keep-alive of a call whose server was never told it ended runs on: a later test's call page would hear it.
        ((IvpApplication) run.app).heartbeatManager.stopHeartbeat();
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

    /**
     * Three minutes pass once the heartbeat loop waits in its delay (on a loaded machine the loop
     * may read the clock only after the page's first frame, and a shift before that would be lost).
     */
    private void threeMinutesPass() throws Exception {
        assertTrue(waitFor(() -> {
            Object delayed;
            try {
                Field field = EventLoopImplBase.class.getDeclaredField("_delayed$volatile");
                field.setAccessible(true);
                delayed = field.get(DefaultExecutor.INSTANCE);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            long soon = clock.nanoTime() + Duration.ofMinutes(2).toNanos();
            return delayed != null && ((ThreadSafeHeap<?>) delayed).find(task -> ((EventLoopImplBase.DelayedTask) task).nanoTime > soon) != null;
        }));
        clock.shift(Duration.ofMinutes(3));
    }

    @Test
    public void aHostsMainPageBeatsEveryThreeMinutes() throws Exception {
        int me = mainPage("13800001601", 1);
        assertNull(run.standIn.lastOnlineBeat(me));
        threeMinutesPass();
        assertNotNull(waitFor(() -> run.standIn.lastOnlineBeat(me)));
    }

    @Test
    public void anOrdinaryUsersMainPageSendsNoBeat() throws Exception {
        int me = mainPage("13800001602", 0);
        threeMinutesPass();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(run.standIn.lastOnlineBeat(me));
    }

    @Test
    public void sixFailedKeepAlivesInARowEndTheCall() throws Exception {
        int peer = run.standIn.addAccount("13900001603", "pw", "女", "小兰", "2000-01-01", "");
        run.standIn.addMoment(peer, "call me", "", 0);
        RecyclerView feed = MomentsTest.openFeed(run.mainPage("13800001603", "阿东"));
        run.standIn.setCoins(UserSession.getUid2(), 1000);
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        waitFor(() -> MomentsTest.row(feed, "call me")).findViewById(R.id.item_state_avatar).performClick();
        View call = run.next().findViewById(R.id.call_entry);
        assertTrue(waitFor(call::hasOnClickListeners));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        call.performClick();
        ViewGroup options = (ViewGroup) waitFor(ShadowDialog::getLatestDialog).findViewById(android.R.id.content);
        View voice = waitFor(() -> withText(options, "语音"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // From the call on, the keep-alive's 10 s pass a hundred times faster.
        RxJavaPlugins.setIoSchedulerHandler(io -> new Faster(io, 100));
        voice.performClick();
        Activity page = run.next();
        assertTrue(page instanceof AudioCallingActivity);
        int me = UserSession.getUid2();
        String inviteId = run.standIn.currentCall(me);
        // The peer answers: once its stream shows, the caller's page keeps the call alive.
        run.standIn.answerCall(inviteId);
        for (String signal : run.standIn.takeImSignals(me)) {
            RongIMClient.getInstance().receive(io.rong.imlib.model.Message.obtain(String.valueOf(me), new SignalMessage(signal)));
        }
        assertTrue(waitFor(() -> "talking".equals(run.standIn.callState(inviteId))));

        // The server can no longer be reached.
        run.standIn.stop();
        assertTrue(waitFor(page::isFinishing));
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A scheduler whose time runs speed times faster than the one it hands the work to. */
    static final class Faster extends Scheduler {
        private final Scheduler real;
        private final long speed;

        Faster(Scheduler real, long speed) {
            this.real = real;
            this.speed = speed;
        }

        @Override
        public long now(TimeUnit unit) {
            return unit.convert(System.nanoTime() * speed, TimeUnit.NANOSECONDS);
        }

        @Override
        public Worker createWorker() {
            Worker worker = real.createWorker();
            return new Worker() {
                @Override
                public long now(TimeUnit unit) {
                    return Faster.this.now(unit);
                }

                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return worker.schedule(run, unit.toNanos(delay) / speed, TimeUnit.NANOSECONDS);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    /** The system clock moved on by what the test shifts; parking is short so a shift is seen at once. */
    static final class Clock extends AbstractTimeSource {
        private volatile long shiftNanos;

        void shift(Duration by) {
            shiftNanos += by.toNanos();
            // A delay queued by an earlier test before this clock was installed keeps the executor
            // parked on the real time: woken, it parks on this clock.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getName().startsWith("kotlinx.coroutines.DefaultExecutor")) {
                    LockSupport.unpark(thread);
                }
            }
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
