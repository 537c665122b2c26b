/*
 * Adapts an IncomeExchangeViewModel into the one-argument Kotlin callback that the exchange list
 * takes. invoke passes the chosen DiamondExchangeModel to onModelSelected, which calls the view
 * model's exchangeDiamond, and then returns Unit.
 */
package com.welvidor.natives.ivp.income.exchange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ExchangeModelSelectListener extends Lambda<kotlin.Unit> implements Function1<DiamondExchangeModel, Unit> {
    public final IncomeExchangeViewModel $viewModel;

    public ExchangeModelSelectListener(IncomeExchangeViewModel incomeExchangeViewModel) {
        super(1);
        this.$viewModel = incomeExchangeViewModel;
    }

    public final void onModelSelected(@NotNull DiamondExchangeModel model) {
        this.$viewModel.exchangeDiamond(model);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DiamondExchangeModel diamondExchangeModel) {
        onModelSelected(diamondExchangeModel);
        return Unit.INSTANCE;
    }
}
