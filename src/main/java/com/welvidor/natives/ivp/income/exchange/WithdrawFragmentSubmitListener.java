/*
 * Callback for the withdraw screen's submit action. invoke passes the submitted string through
 * onSubmit to the view model's submitWithdraw and returns Unit, which matches the Kotlin
 * one-argument function type the screen expects.
 */
package com.welvidor.natives.ivp.income.exchange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class WithdrawFragmentSubmitListener extends Lambda<kotlin.Unit> implements Function1<String, Unit> {
    public final IncomeExchangeViewModel $viewModel;

    public WithdrawFragmentSubmitListener(IncomeExchangeViewModel incomeExchangeViewModel) {
        super(1);
        this.$viewModel = incomeExchangeViewModel;
    }

    public final void onSubmit(@NotNull String it) {
        this.$viewModel.submitWithdraw(it);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        onSubmit(str);
        return Unit.INSTANCE;
    }
}
