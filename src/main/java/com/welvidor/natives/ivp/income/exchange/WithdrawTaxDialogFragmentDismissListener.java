/*
 * No-argument callback that closes the tax dialog. invoke calls dismiss, which uses
 * dismissAllowingStateLoss so that closing does not throw even after the host's state has been
 * saved.
 */
package com.welvidor.natives.ivp.income.exchange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WithdrawTaxDialogFragmentDismissListener extends Lambda<kotlin.Unit> implements Function0<Unit> {
    public final WithdrawTaxDialogFragment $fragment;

    public WithdrawTaxDialogFragmentDismissListener(WithdrawTaxDialogFragment withdrawTaxDialogFragment) {
        super(0);
        this.$fragment = withdrawTaxDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        this.$fragment.dismissAllowingStateLoss();
    }
}
