package startup;

import android.content.Context;

import com.welvidor.natives.ivp.push.Push;

import app.util.AccountManager;

/**
 * Start-up work that waits for the main page (after login and the privacy consent): the vendor
 * push channel. Runs once per process, however often the main page is created.
 */
public class StartupInitializer {
    private static StartupInitializer instance;

    private boolean initialized;

    public static synchronized StartupInitializer getInstance() {
        if (instance == null) {
            instance = new StartupInitializer();
        }
        return instance;
    }

    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        Context context = AccountManager.getContext();
        Push.getInstance().init(context);
    }
}
