/*
 * Lets injected classes receive SharedPreferences, built once by Hilt and shared by every
 * consumer.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.PrefsManager;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * The app's default preferences file, the one PrefsManager.getDefault() also opens.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class PreferenceModule {

    /**
     * Singleton scope means the context lookup runs once per application component.
     */
    @Provides
    @Singleton
    static SharedPreferences provideSharedPreferences(@ApplicationContext Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(PrefsManager.DEFAULT_NAME, Context.MODE_PRIVATE);
    }
}
