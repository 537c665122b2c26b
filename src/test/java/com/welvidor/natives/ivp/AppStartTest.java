package com.welvidor.natives.ivp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.LoginSessionHolder;
import app.util.ActivityStack;
import app.util.ObjectBoxHolder;
import app.util.PrefsManager;

import com.welvidor.ivp.core.data.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromTheManifestIsInjectedAndRunsTheStartUpWork() {
        // The cast holds only if the manifest names IvpApplication, which Robolectric creates
        // before the test body runs.
        IvpApplication app = (IvpApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.sp);
        assertNotNull(app.heartbeatManager);
        assertNotNull(app.mSdkInitializer);
        // the injected preferences are the app's default file
        app.sp.edit().putString("imei", "guid-7").commit();
        // commit() writes synchronously, so reading the same file by name returns the value at
        // once.
        assertEquals("guid-7", app.getSharedPreferences(PrefsManager.DEFAULT_NAME, 0).getString("imei", null));
        // the local store is open, the install's type read, and activities are tracked
        assertNotNull(ObjectBoxHolder.getStore().boxFor(User.class));
        // The start-up work fills the version name; an empty one fails here.
        assertTrue(LoginSessionHolder.versionName.length() > 0);
        // A plain framework Activity taken through its whole start shows that tracking covers
        // activities outside the app's own classes; the stack is checked by class name only.
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        assertTrue(ActivityStack.getInstance().contains(activity.getClass().getName()));
    }
}
