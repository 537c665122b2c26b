/*
 * Callback for a choice in the tax dialog. invoke unboxes the Integer, so a null argument throws
 * NullPointerException. onTaxSelected then calls the view model's withdraw with the value and
 * closes the dialog with dismissAllowingStateLoss. The withdraw call comes first, so it is made
 * before the dialog goes away.
 */
package com.welvidor.natives.ivp.income.exchange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawTaxDialogFragmentTaxListener extends Lambda<kotlin.Unit> implements Function1<Integer, Unit> {
    public final IncomeExchangeViewModel $viewModel;
    public final WithdrawTaxDialogFragment $fragment;

    public final void onTaxSelected(int it) {
        this.$viewModel.withdraw(it);
        this.$fragment.dismissAllowingStateLoss();
    }

    public WithdrawTaxDialogFragmentTaxListener(IncomeExchangeViewModel incomeExchangeViewModel, WithdrawTaxDialogFragment withdrawTaxDialogFragment) {
        super(1);
        this.$viewModel = incomeExchangeViewModel;
        this.$fragment = withdrawTaxDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        onTaxSelected(num.intValue());
        return Unit.INSTANCE;
    }
}
