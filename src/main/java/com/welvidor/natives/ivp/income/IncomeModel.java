/*
 * Immutable value holding a diamond amount, a rate and a withdraw flag, which can be passed
 * through Parcels as a Parcelable. equals, hashCode and toString all use the same three fields,
 * and copy or copy$default build new values instead of changing this one. writeToParcel and the
 * nested Creator must write and read the fields in the same order: a long, an int, then the flag
 * as an int.
 */
package com.welvidor.natives.ivp.income;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Parcelize
@StabilityInferred(parameters = 0)
public final class IncomeModel implements Parcelable {
    public static final int $stable = 0;
    @NotNull
    public static final Parcelable.Creator<IncomeModel> CREATOR = new Creator();
    public final long diamondAmount;
    public final int rate;
    public final boolean canWithdraw;

    public IncomeModel(long diamondAmount, int rate, boolean canWithdraw) {
        this.diamondAmount = diamondAmount;
        this.rate = rate;
        this.canWithdraw = canWithdraw;
    }

    // Each bit set in mask takes that field from model instead of the given value.
    public static IncomeModel copy$default(IncomeModel model, long diamondAmount, int rate, boolean canWithdraw, int mask, Object marker) {
        // For example, mask 6 sets bits 2 and 4, so rate and canWithdraw come from model and only
        // diamondAmount uses the argument; marker is never read.
        return model.copy((mask & 1) != 0 ? model.diamondAmount : diamondAmount, (mask & 2) != 0 ? model.rate : rate, (mask & 4) != 0 ? model.canWithdraw : canWithdraw);
    }

    public final long component1() {
        return diamondAmount;
    }

    public final int component2() {
        return rate;
    }

    public final boolean component3() {
        return canWithdraw;
    }

    @NotNull
    public final IncomeModel copy(long diamondAmount, int rate, boolean canWithdraw) {
        return new IncomeModel(diamondAmount, rate, canWithdraw);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomeModel)) {
            return false;
        }
        IncomeModel model = (IncomeModel) other;
        if (diamondAmount != model.diamondAmount) {
            return false;
        }
        if (rate != model.rate) {
            return false;
        }
        return canWithdraw == model.canWithdraw;
    }

    public final boolean getCanWithdraw() {
        return canWithdraw;
    }

    public final long getDiamondAmount() {
        return diamondAmount;
    }

    @Override
    public int hashCode() {
        // With diamondAmount 5, rate 2 and canWithdraw true: Long.hashCode(5) is 5, (5 * 31 + 2) *
        // 31 is 4867, and adding 1 gives 4868; models that are equal therefore hash alike.
        int result = (Long.hashCode(diamondAmount) * 31 + rate) * 31;
        int withdraw = this.canWithdraw ? 1 : 0;
        return result + (withdraw != 0 ? 1 : withdraw);
    }

    public final int getRate() {
        return rate;
    }

    @Override
    @NotNull
    public String toString() {
        return "IncomeModel(diamondAmount=" + diamondAmount + ", rate=" + rate + ", canWithdraw=" + canWithdraw + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(diamondAmount);
        out.writeInt(rate);
        // The flag has no boolean slot here, so it goes out as 1 or 0 and is read back with any
        // non-zero value meaning true.
        out.writeInt(canWithdraw ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<IncomeModel> {
        @Override
        @NotNull
        public final IncomeModel createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which keeps these reads in writeToParcel's
            // order; reordering them would assign values to the wrong fields.
            return new IncomeModel(parcel.readLong(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        @NotNull
        public final IncomeModel[] newArray(int size) {
            return new IncomeModel[size];
        }
    }
}
