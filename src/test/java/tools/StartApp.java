package tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.request.HostProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiStandIn;

/**
 * The README's start command, not a test: starts the API stand-in, then the app as Android starts
 * it (the manifest's Application, then its launcher activity, then each activity it starts), lets
 * the main looper run, prints the texts on screen and saves target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiStandIn standIn = ApiStandIn.start(0);
        System.setProperty(HostProvider.API_URL_PROPERTY, standIn.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // A device answers Settings.System's android_id from Settings.Secure; Robolectric does not.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // The same fixed value under Settings.System, so code that reads android_id from either
        // table gets one answer.
        android.provider.Settings.System.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        System.out.println("application: " + app.getClass().getName());
        // The package's launcher intent; if it is null, the first step builds nothing.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Each step gives 100 ms of looper time and 50 ms of real time; an activity started during
        // one step is built at the start of the next, and activity keeps the last one built.
        for (int step = 0; step < 100; step++) {
            if (intent != null) {
                System.out.println("activity: " + intent.getComponent().getClassName());
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() moves the activity through create, start, post-create, resume and
                // visible, so it has a window that can be drawn later.
                activity = Robolectric.buildActivity(type, intent).setup().get();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real time lets work on other threads progress between looper runs.
            Thread.sleep(50);
            intent = shadowOf(app).getNextStartedActivity();
            // An intent with no component names no activity in the app, so it is only printed and
            // nothing is built from it.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("started outside the app: " + intent);
                intent = null;
            }
        }
        View screen = activity.getWindow().getDecorView();
        List<View> windows = new ArrayList<>();
        windows.add(screen);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        // Kept at least 1x1, because createBitmap rejects a zero size when the window has not been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            printTexts(window);
            canvas.save();
            // Dialogs are centred both ways on the screen; the activity window has zero shift
            // across and is drawn at the top. For example, a 1080-wide screen and an 800-wide
            // dialog shift the dialog (1080 - 800) / 2 = 140 right.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, window == screen ? 0 : (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
        standIn.stop();
    }

    private static void printTexts(View view) {
        // Views that are not VISIBLE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
