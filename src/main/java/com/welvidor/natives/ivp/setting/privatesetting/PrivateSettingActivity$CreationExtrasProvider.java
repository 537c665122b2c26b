/*
 * Produces the CreationExtras a view model is created with. It takes them from an optional
 * producer function when one yields a value, and otherwise from the activity's defaults.
 */
package com.welvidor.natives.ivp.setting.privatesetting;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PrivateSettingActivity$CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 extrasProducer;
    public final ComponentActivity activity;

    /**
     * function0 may be null; PrivateSettingActivity passes null, so in that use the activity
     * defaults are always chosen.
     */
    public PrivateSettingActivity$CreationExtrasProvider(Function0 function0, ComponentActivity componentActivity) {
        // An arity of 0 means invoke takes no arguments.
        super(0);
        this.extrasProducer = function0;
        this.activity = componentActivity;
    }

    @Override
    @NotNull
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 producer = this.extrasProducer;
        // Falls back to the activity's default extras when no producer gives any
        if (producer == null || (creationExtras = (CreationExtras) producer.invoke()) == null) {
            creationExtras = this.activity.getDefaultViewModelCreationExtras();
            // The default extras are checked for null here, so a null throws instead of being
            // returned.
            Intrinsics.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");
        }
        return creationExtras;
    }
}
