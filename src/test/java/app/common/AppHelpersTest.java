/*
 * Exercises one small app helper per test under Robolectric. Each test sets up the device state
 * the helper needs through shadows, such as installed activities and settings values. It then
 * reads the result back from the same shadows, the system clipboard or the helper's return value.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import app.util.ClipboardUtils;
import app.util.DoubleClickGuard;
import app.util.ObjectBoxHolder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AppHelpersTest {

    @Test
    public void marketRatingIsRememberedOnlyWhenAStoreCanOpenIt() {
        // Initialised before the rater runs, because whether a rating happened is read back
        // through hasRated.
        ObjectBoxHolder.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarketRater rater = new MarketRater();
        // No installed activity handles the market scheme yet, so this attempt is not remembered.
        rater.rateOnMarket(activity);
        assertFalse(rater.hasRated(activity));
        ShadowPackageManager packages = Shadows.shadowOf(activity.getPackageManager());
        ComponentName store = new ComponentName("market.app", "market.app.Details");
        packages.addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        // Registers an activity that matches a VIEW intent with the default category and the
        // market scheme, so the second attempt resolves.
        packages.addIntentFilterForActivity(store, filter);
        rater.rateOnMarket(activity);
        assertTrue(rater.hasRated(activity));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // The started intent points at the store's details page for this app's own package.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), started.getData());
    }

    @Test
    public void doubleClicksOnOneViewWithinASecondAreDropped() {
        // The first click on id 101 passes, an immediate second click on 101 is dropped, and a
        // click on 102 passes, so a different id is not held back by the last click.
        assertFalse(DoubleClickGuard.isFastDoubleClick(101));
        assertTrue(DoubleClickGuard.isFastDoubleClick(101));
        assertFalse(DoubleClickGuard.isFastDoubleClick(102));
    }

    @Test
    public void copiedTextReachesTheClipboardAndTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean copied = new AtomicBoolean();
        ClipboardUtils.copyText(activity, "wx-12345", () -> {
            copied.set(true);
            // A Kotlin function type returns Unit, so the Java lambda has to return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Activity.CLIPBOARD_SERVICE);
        assertEquals("wx-12345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(copied.get());
    }

    @Test
    public void deviceWithoutAnOaidServiceFallsBackAndStillHasStableIds() {
        java.util.List<String> outcome = new java.util.ArrayList<>();
        new OaidHelper(new OaidHelper.Callback() {
            @Override
            public void onIds(String aaid, String oaid) {
                outcome.add("ids");
            }

            @Override
            public void onFailed() {
                outcome.add("failed");
            }
        }).requestOaid(RuntimeEnvironment.getApplication());
        // Robolectric offers no OAID service, so onFailed is called once and onIds never is.
        assertEquals(java.util.List.of("failed"), outcome);
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Android answers Settings.System's android_id from Settings.Secure; Robolectric does not
        android.provider.Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Two calls must give the same 32-character hash, and deviceId must also be 32 characters.
        String androidId = app.deviceid.DeviceIdUtils.androidIdHash(RuntimeEnvironment.getApplication());
        assertEquals(32, androidId.length());
        assertEquals(androidId, app.deviceid.DeviceIdUtils.androidIdHash(RuntimeEnvironment.getApplication()));
        assertEquals(32, app.deviceid.DeviceIdUtils.deviceId(RuntimeEnvironment.getApplication()).length());
    }

    @Test
    public void apiKeysHaveDescriptionsAndUnknownKeysNone() {
        // A known key gives a non-empty description; a null key gives an empty one instead of
        // throwing.
        assertNotEquals("", ApiMessages.getApiDescription("1002"));
        assertEquals("", ApiMessages.getApiDescription(null));
    }
}
