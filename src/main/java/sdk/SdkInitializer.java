package sdk;

import android.app.Application;

import app.common.LoginSessionHolder;
import app.util.ApplicationKt;
import app.util.ObjectBoxHolder;
import app.util.RxErrorHandlerKt;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Start-up work of the app: what must be ready before any page opens (the local store, the
 * install's channel and type, the activity stack, the Rx error handler).
 */
@Singleton
public class SdkInitializer {

    @Inject
    public SdkInitializer() {
    }

    public void init(Application application) {
        ObjectBoxHolder.init(application);
        LoginSessionHolder.init(application);
        ApplicationKt.registerActivityCallbacks(application);
        RxErrorHandlerKt.installErrorHandler();
    }
}
