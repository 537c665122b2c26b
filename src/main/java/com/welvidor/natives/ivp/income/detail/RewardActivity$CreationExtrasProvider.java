/*
 * Supplies CreationExtras to RewardActivity's ViewModelLazy. invoke prefers the extras from an
 * optional producer and falls back to the activity's default extras when there is no producer or
 * the producer returns null. RewardActivity passes a null producer, so there it always yields the
 * defaults.
 */
package com.welvidor.natives.ivp.income.detail;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class RewardActivity$CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public RewardActivity$CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    // Uses the producer's extras when it gives any, else the activity's defaults.
    @Override
    @NotNull
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer;
        label25: {
            producer = this.extrasProducer;
            if (producer != null) {
                extras = (CreationExtras) producer.invoke();
                if (extras != null) {
                    break label25;
                }
            }

            extras = this.activity.getDefaultViewModelCreationExtras();
            // Throws if the activity reports no default extras, so callers never receive null.
            Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
        }

        return extras;
    }

    public final Function0 extrasProducer;
    public final ComponentActivity activity;
}
