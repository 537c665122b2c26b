/*
 * Holds the income screen's state for Compose. The constructor takes the starting IncomeModel from
 * saved state under the key income_info and puts it in a snapshot MutableState, which getIncome
 * exposes read-only. refreshDiamonds later replaces it with a copy that carries the latest diamond
 * count from the in-memory user datasource and keeps the rate and the withdraw flag.
 */
package com.welvidor.natives.ivp.income;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class IncomeViewModel extends ViewModel {
   public static final int $stable = 8;
   @NotNull
   public final UserInMemoryDatasource datasource;
   @NotNull
   public final IncomeModel incomeInfo;
   @NotNull
   public final State<IncomeModel> incomeState;
   @NotNull
   public MutableState<IncomeModel> mutableIncomeState;

   @AssistedInject
   public IncomeViewModel(@Assisted @NotNull SavedStateHandle savedStateHandle, @NotNull UserInMemoryDatasource userInMemoryDatasource) {
      super();
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      Intrinsics.checkNotNullParameter(userInMemoryDatasource, "userInMemoryDatasource");
      this.datasource = userInMemoryDatasource;
      Object savedIncome = savedStateHandle.get("income_info");
      // The saved entry is required: a missing value makes this throw, and a value of another type
      // fails the cast below.
      Intrinsics.checkNotNull(savedIncome);
      this.incomeInfo = (IncomeModel) savedIncome;
      // Under structural equality, setting a model equal to the current one does not count as a
      // change, so readers are not notified.
      this.mutableIncomeState = SnapshotStateKt.mutableStateOf(this.incomeInfo, SnapshotStateKt.structuralEqualityPolicy());
      this.incomeState = this.mutableIncomeState;
   }

   // Replaces only the diamond amount with the current value from the datasource.
   public final void refreshDiamonds() {
      long newDiamonds = this.datasource.diamondNum();
      MutableState<IncomeModel> state = this.mutableIncomeState;
      // Mask 6 keeps rate and canWithdraw from the current value, so the 0 and false passed here
      // are ignored.
      state.setValue(IncomeModel.copy$default(state.getValue(), newDiamonds, 0, false, 6, null));
   }

   @NotNull
   public final State<IncomeModel> getIncome() {
      return this.incomeState;
   }

   @AssistedFactory
   public interface Factory {
      @NotNull
      IncomeViewModel create(@NotNull SavedStateHandle savedStateHandle);
   }
}
