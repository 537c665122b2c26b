package com.welvidor.natives.ivp;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.ProtocolApi;
import app.common2.AuthController;
import app.api.ServiceApi;
import app.common2.AppPrefs;
import app.request.HostProvider;
import app.request.UrlConfig;
import app.util.PrefsManager;
import app.util.ToastUtils;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import com.alipay.sdk.app.PayTask;

import io.rong.imlib.RongIMClient;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStandIn;

/**
 * The app as a new process under Robolectric, talking to an API stand-in of its own: what the start
 * and login tests share. Statics outlive a test in one JVM, so start() clears what a new process
 * would not hold yet (the gateway services and the host they pinned, the preference files kept by
 * PrefsManager, the last toast, the IM client's listeners and history); stop() ends the pages it built as the process would (they leave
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
        PrefsManager.instances.clear();
        ToastUtils.clearToast();
        RongIMClient.reset();
        // No call rings in a new process (the ring service's flag).
        AppPrefs.pendingConfigLoad = false;
        PayTask.reset();
        // A device answers Settings.System's android_id from Settings.Secure; Robolectric does not.
        Settings.Secure.putString(run.app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Settings.System.putString(run.app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        return run;
    }

    public void stop() {
        for (ActivityController<? extends Activity> controller : started) {
            controller.pause().stop().destroy();
        }
        EventBus.getDefault().removeAllStickyEvents();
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
