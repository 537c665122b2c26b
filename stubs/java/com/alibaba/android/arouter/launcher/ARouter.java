package com.alibaba.android.arouter.launcher;

import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for ARouter's launcher. The real library finds its route classes by scanning the
 * APK's dex files and calls support-library classes, neither of which exists on this host. Here
 * the table of @Route paths is the one the build writes (routes.properties beside this class,
 * made by tools/android-build.py from the sources' @Route annotations).
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private final Properties routes = new Properties();

    private ARouter() {
        try (InputStream in = ARouter.class.getResourceAsStream("/com/alibaba/android/arouter/routes.properties")) {
            if (in != null) {
                routes.load(in);
            }
        } catch (IOException e) {
            Log.e(TAG, "route table unreadable", e);
        }
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path, routes.getProperty(path));
    }
}
