/*
 * Click callback for wxPayButton: MemberActivity hands it to ViewClickKt.noFastClick, and invoking
 * it starts payment with PayWay.WX through the static startPayFromClick bridge, then returns Unit.
 */
package com.welvidor.natives.ivp.member;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import recharge.PayWay;

public final class WxPayClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MemberActivity activity;

    @Override
    public Unit invoke() {
        startPay();
        return Unit.INSTANCE;
    }

    public final void startPay() {
        MemberActivity.startPayFromClick(activity, PayWay.WX);
    }

    public WxPayClickAction(MemberActivity memberActivity) {
        super(0);
        this.activity = memberActivity;
    }
}
