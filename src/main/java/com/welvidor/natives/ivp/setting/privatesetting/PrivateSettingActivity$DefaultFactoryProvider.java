/*
 * Hands out the activity's default ViewModelProvider.Factory when invoked, so the lazily created
 * view model is built by that factory.
 */
package com.welvidor.natives.ivp.setting.privatesetting;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PrivateSettingActivity$DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    public PrivateSettingActivity$DefaultFactoryProvider(ComponentActivity componentActivity) {
        // An arity of 0 means invoke takes no arguments.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        // The factory is read from the activity on each call rather than captured in the
        // constructor.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // A null factory throws here, naming the property in the message.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
