/*
 * Callback for edits in the withdraw amount field. invoke passes each new string through
 * onInputChanged to the view model's setAmount and returns Unit, which fits the Kotlin
 * one-argument function type the screen takes.
 */
package com.welvidor.natives.ivp.income.exchange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class WithdrawFragmentInputListener extends Lambda<kotlin.Unit> implements Function1<String, Unit> {
    public final IncomeExchangeViewModel $viewModel;

    public WithdrawFragmentInputListener(IncomeExchangeViewModel incomeExchangeViewModel) {
        super(1);
        this.$viewModel = incomeExchangeViewModel;
    }

    public final void onInputChanged(@NotNull String it) {
        this.$viewModel.setAmount(it);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        onInputChanged(str);
        return Unit.INSTANCE;
    }
}
