/*
 * Supplies CreationExtras to the ViewModelLazy that builds MemberActivity's MemberViewModel: a
 * producer given by the caller wins when it yields a value, otherwise the activity's default
 * extras are used.
 */
package com.welvidor.natives.ivp.member;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0<CreationExtras> extrasProducer;
    public final ComponentActivity activity;

    @Override
    @NotNull
    public final CreationExtras invoke() {
        Function0<CreationExtras> function0 = extrasProducer;
        // MemberActivity passes null here, so the producer is skipped and the activity defaults
        // are returned; a producer that returns null also falls through to them.
        if (function0 != null) {
            CreationExtras invoke = function0.invoke();
            if (invoke != null) {
                return invoke;
            }
        }
        CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
        return defaultViewModelCreationExtras;
    }

    public CreationExtrasProvider(Function0<CreationExtras> function0, ComponentActivity componentActivity) {
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }
}
