/*
 * Zero-argument callback for the QQ login click. It first tells the Tencent SDK that permission is
 * granted, then calls loginByQq on the owning activity, and invoke returns Unit.
 */
package com.welvidor.ivp.login.login;

import com.tencent.tauth.Tencent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtherLoginWayActivity$PermissionGrantAction extends Lambda implements Function0 {
    public final OtherLoginWayActivity activity;

    public OtherLoginWayActivity$PermissionGrantAction(OtherLoginWayActivity otherLoginWayActivity) {
        super(0);
        this.activity = otherLoginWayActivity;
    }

    public final void onPermissionGranted() {
        Tencent.setIsPermissionGranted(true);
        this.activity.loginByQq();
    }

    @Override
    public Object invoke() {
        onPermissionGranted();
        return Unit.INSTANCE;
    }
}
