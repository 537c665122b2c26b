package com.welvidor.natives.ivp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ProtocolApi;
import app.common2.AuthController;
import app.api.ServiceApi;
import app.common2.AppPrefs;
import app.api.UploadApi;
import app.request.HostProvider;
import app.request.UrlConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.conversation.ConversationActivity;
import com.welvidor.rongim.conversation.ConversationFragment;
import com.welvidor.rongim.conversationlist.ChatMessages;
import com.welvidor.rongim.conversationlist.ConversationListFragment;
import com.welvidor.rongim.conversationlist.ConversationListStore;

import com.chuliao.chuliao.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.alipay.sdk.app.PayTask;

import io.rong.imlib.RongIMClient;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import stubs.server.ApiStandIn;

/**
 * The app as a new process under Robolectric, talking to an API stand-in of its own: what the start
 * and login tests share. Statics outlive a test in one JVM, so start() clears what a new process
 * would not hold yet (the gateway services and the host they pinned, the preference files kept by
 * PrefsManager, the last toast, the IM client's listeners and history, the messages tab's list, the
 * event bus's main-thread posts); stop() ends the pages it built as the process would (they leave
 * the event bus and the IM connection) and drops sticky events.
 */
public final class AppRun {
    public final ApiStandIn standIn;
    public final Application app;
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    private AppRun(ApiStandIn standIn) {
        this.standIn = standIn;
        this.app = RuntimeEnvironment.getApplication();
    }

    public static AppRun start() throws IOException {
        AppRun run = new AppRun(ApiStandIn.start(0));
        System.setProperty(HostProvider.API_URL_PROPERTY, run.standIn.baseUrl());
        UrlConfig.setHost(null);
        ServiceApi.resetService();
        ProtocolApi.resetService();
        UploadApi.invalidateUploadService();
        PrefsManager.instances.clear();
        ToastUtils.clearToast();
        RongIMClient.reset();
        // The messages tab's shared list (an earlier run's chats would show until the first refresh).
        ConversationListStore.INSTANCE.update(List.of());
        // No call rings in a new process (the ring service's flag).
        AppPrefs.pendingConfigLoad = false;
        PayTask.reset();
        restartComposeDispatchers();
        restartEventBusMainPoster();
        // The main page is in the foreground (an earlier test's stop sent the process to the background).
        AppPrefs.isRoomActive = false;
        // WorkManager is made at a process's start by the manifest's InitializationProvider, which Robolectric does not run.
        Configuration work = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(run.app, work, new WorkManagerTaskExecutor(work.getTaskExecutor())));
        // A device answers Settings.System's android_id from Settings.Secure; Robolectric does not.
        Settings.Secure.putString(run.app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Settings.System.putString(run.app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        return run;
    }

    /**
     * Compose's main-thread dispatchers outlive a test, but the callbacks they posted are dropped
     * with the looper's queue at its end: one that waits for such a callback runs nothing again
     * (no recomposition, no snapshot notices) unless it is told to post anew.
     */
    private static void restartComposeDispatchers() {
        try {
            for (CoroutineContext context : List.of(AndroidUiDispatcher.Companion.getMain(), AndroidUiDispatcher.Companion.getCurrentThread())) {
                AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) context.get(ContinuationInterceptor.Key);
                for (String flag : List.of("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                    Field field = AndroidUiDispatcher.class.getDeclaredField(flag);
                    field.setAccessible(true);
                    field.setBoolean(dispatcher, false);
                }
                dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> { });
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The event bus hands events posted off the main thread to main-thread subscribers through one
     * handler message at a time; a test that ends with that message queued drops it with the
     * looper's queue, and the bus then waits for it for good (no such event reaches a page again).
     * A new process has none of the old events and a bus that posts anew.
     */
    private static void restartEventBusMainPoster() {
        try {
            Field field = EventBus.class.getDeclaredField("mainThreadPoster");
            field.setAccessible(true);
            Object poster = field.get(EventBus.getDefault());
            Field queueField = poster.getClass().getDeclaredField("queue");
            queueField.setAccessible(true);
            Object queue = queueField.get(poster);
            Method poll = queue.getClass().getDeclaredMethod("poll");
            poll.setAccessible(true);
            while (poll.invoke(queue) != null) {
                // Dropped: an earlier run's events.
            }
            Field active = poster.getClass().getDeclaredField("handlerActive");
            active.setAccessible(true);
            active.setBoolean(poster, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        for (ActivityController<? extends Activity> controller : started) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
        // The gateway service pins the stand-in's host; a later test's own stand-in must not meet it.
        UrlConfig.setHost(null);
        standIn.stop();
    }

    /** Lets the main looper run (and the stand-in answer) until check gives a value other than null or false. */
    public static <T> T waitFor(Supplier<T> check) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            T value = check.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(150);
        }
        return check.get();
    }

    /** Starts the activity for the intent, as Android would, and ends it with the run. */
    public <T extends Activity> T build(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** The activity (started by this run) is paused and resumed, as when a page on top of it closes. */
    public void returnTo(Activity activity) {
        for (ActivityController<? extends Activity> controller : started) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
    }

    /** The next activity the app starts, started. */
    public Activity next() throws Exception {
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull(intent);
        return build(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * A new account (a man born 1995) logs in through the app's own login code, which opens the
     * main page; that page, started. Returns its uid through the page's session.
     */
    public MainActivity mainPage(String phone, String nickname) throws Exception {
        standIn.addAccount(phone, "secret1", "1", nickname, "1995-05-05", "files/" + phone + ".png");
        new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount(phone, "secret1");
        return (MainActivity) next();
    }

    /** The chat with other, opened from the main page's messages tab once other's text reached me. */
    public ConversationFragment openChat(MainActivity main, String me, String other, String nickname, String text) throws Exception {
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        ChatMessages.receive(me, other, nickname, text);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.action_page_message);
        RecyclerView rows = shown(main, ConversationListFragment.class).requireView().findViewById(R.id.conversation_list);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2));
        waitFor(() -> rows.getLayoutManager().findViewByPosition(1)).performClick();
        return shown((ConversationActivity) next(), ConversationFragment.class);
    }

    /** The fragment of that type once it is added to the activity (or to a fragment in it). */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        return waitFor(() -> find(activity.getSupportFragmentManager().getFragments(), type));
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
