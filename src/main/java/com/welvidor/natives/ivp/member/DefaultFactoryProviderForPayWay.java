/*
 * Factory supplier for the PayWayViewModel's ViewModelLazy in MemberActivity, matching
 * DefaultFactoryProvider: each invoke asks the activity for its default ViewModelProvider.Factory,
 * so the lookup waits until the lazy view model is first read.
 */
package com.welvidor.natives.ivp.member;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class DefaultFactoryProviderForPayWay extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }

    public DefaultFactoryProviderForPayWay(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }
}
