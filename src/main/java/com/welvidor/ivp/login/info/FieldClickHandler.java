/*
 * Routes a tap on a female-info field to the matching picker dialog for height, occupation or
 * birthday. Each picker gets a handler that writes the chosen value back into the activity's view
 * model.
 */
package com.welvidor.ivp.login.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.login.info.FemaleInfoField;

import org.jetbrains.annotations.NotNull;

import app.profile.PickerDialogsKt;

public final class FieldClickHandler extends Lambda<Unit> implements Function1<FemaleInfoField, Unit> {
    public final SexSettingActivity activity;

    public FieldClickHandler(SexSettingActivity sexSettingActivity) {
        super(1);
        this.activity = sexSettingActivity;
    }

    public final void onItemSelected(@NotNull FemaleInfoField femaleInfoField) {
        // Only these three cases open a picker; any other field value does nothing.
        switch (femaleInfoField) {
            case HEIGHT -> PickerDialogsKt.showHeightPicker(activity, new HeightHandler(activity));
            // The occupation picker also receives the activity's jsonHelper, which
            // initFemaleInfoView assigns before the form content is set.
            case OCCUPATION -> PickerDialogsKt.showOccupationPicker(activity, SexSettingActivity.access$getJsonHelper(activity), new OccupationHandler(activity));
            case BIRTH -> PickerDialogsKt.showBirthdayPicker$default(activity, new BirthDateHandler(activity), null, 4, null);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FemaleInfoField femaleInfoField) {
        onItemSelected(femaleInfoField);
        return Unit.INSTANCE;
    }
}
