/*
 * Receives the date chosen in the birthday picker and stores it on the activity's view model as a
 * year-month-day string. invoke is the entry point the picker calls: it hands the date to
 * onBirthSelected and returns Unit.
 */
package com.welvidor.ivp.login.info;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BirthDateHandler extends Lambda<Unit> implements Function1<Date, Unit> {
    public final SexSettingActivity activity;

    public BirthDateHandler(SexSettingActivity sexSettingActivity) {
        super(1);
        this.activity = sexSettingActivity;
    }

    public final void onBirthSelected(@NotNull Date date) {
        // Locale.US keeps the digits ASCII whatever the device locale. The stored text therefore
        // has the yyyy-MM-dd shape, with month and day padded to two digits.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String str = simpleDateFormat.format(date);
        RequiredInfoViewModel viewModel = SexSettingActivity.access$getViewModel(activity);
        viewModel.setBirthday(str);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Date date) {
        onBirthSelected(date);
        return Unit.INSTANCE;
    }
}
