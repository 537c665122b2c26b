/*
 * Same extras lookup as CreationExtrasProvider, kept as a separate instance for the
 * PayWayViewModel's ViewModelLazy in MemberActivity: a non-null result from the given producer is
 * returned, else the activity's default CreationExtras.
 */
package com.welvidor.natives.ivp.member;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CreationExtrasProviderForPayWay extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0<CreationExtras> extrasProducer;
    public final ComponentActivity activity;

    @Override
    @NotNull
    public final CreationExtras invoke() {
        Function0<CreationExtras> function0 = extrasProducer;
        if (function0 != null) {
            CreationExtras invoke = function0.invoke();
            if (invoke != null) {
                return invoke;
            }
        }
        // Reached whenever the producer is absent or yields null; MemberActivity constructs this
        // with a null producer, so this is the branch it always takes.
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }

    public CreationExtrasProviderForPayWay(Function0<CreationExtras> function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }
}
