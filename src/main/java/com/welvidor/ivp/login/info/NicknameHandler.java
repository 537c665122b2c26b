/*
 * Receives text from the female form's nickname callback and forwards it to the activity's view
 * model through setInviteCode. That text therefore ends up in the view model's invite code state.
 */
package com.welvidor.ivp.login.info;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NicknameHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final SexSettingActivity activity;

    public NicknameHandler(SexSettingActivity sexSettingActivity) {
        super(1);
        this.activity = sexSettingActivity;
    }

    public final void onNicknameChanged(@NotNull String str) {
        SexSettingActivity.access$getViewModel(activity).setInviteCode(str);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        onNicknameChanged(str);
        return Unit.INSTANCE;
    }
}
