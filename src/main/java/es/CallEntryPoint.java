package es;

import call.CallStateManager;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/** The app-wide call state, for code outside the injected pages (the floating video window). */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface CallEntryPoint {
    CallStateManager callStateManager();
}
