package app.environment;

import android.content.Context;

import app.api.ProtocolApi;
import app.api.ServiceApi;
import app.api.UploadApi;
import app.request.ServerEnvironment;
import app.request.UrlConfig;
import app.util.AppLog;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Applies the environment the debug switcher has just chosen: the HTTP services that were built for
 * the previous host are built again, for UrlConfig's host, on their next use.
 */
@Singleton
public class EnvironmentManager {

    @Inject
    public EnvironmentManager() {
    }

    public void init(Context context) {
        ServiceApi.resetService();
        ProtocolApi.resetService();
        UploadApi.invalidateUploadService();
        AppLog.i("environment " + ServerEnvironment.current() + " at " + UrlConfig.getBaseUrl());
    }
}
