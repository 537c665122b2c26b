/*
 * Store supplier for the PayWayViewModel's ViewModelLazy; it returns the same activity
 * ViewModelStore as ViewModelStoreProvider, so both view models live in one store, and the lookup
 * waits until first use.
 */
package com.welvidor.natives.ivp.member;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreProviderForPayWay extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProviderForPayWay(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
