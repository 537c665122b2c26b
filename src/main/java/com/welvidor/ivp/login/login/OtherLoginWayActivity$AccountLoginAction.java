/*
 * Zero-argument callback that opens the account login screen using the owning
 * OtherLoginWayActivity's context. invoke runs it and returns Unit, and the account-login click
 * hands it to noFastClick.
 */
package com.welvidor.ivp.login.login;

import com.welvidor.ivp.login.account.AccountLoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtherLoginWayActivity$AccountLoginAction extends Lambda implements Function0 {
    public final OtherLoginWayActivity activity;

    public OtherLoginWayActivity$AccountLoginAction(OtherLoginWayActivity otherLoginWayActivity) {
        super(0);
        this.activity = otherLoginWayActivity;
    }

    public final void openAccountLogin() {
        AccountLoginActivity.Companion.start(OtherLoginWayActivity.contextOf(this.activity));
    }

    @Override
    public Object invoke() {
        openAccountLogin();
        return Unit.INSTANCE;
    }
}
