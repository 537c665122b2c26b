/*
 * Holds one diamond-exchange option as an immutable value of four ints: id, drawable icon
 * resource, coin amount and diamond amount. It can move between Android components as a
 * Parcelable. equals, hashCode and toString all use the four fields, which gives it value
 * semantics. copy and copy$default build modified instances, and the nested Creator rebuilds an
 * instance from a Parcel in the same field order that writeToParcel uses.
 */
package com.welvidor.natives.ivp.income.exchange;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@Parcelize
public final class DiamondExchangeModel implements Parcelable {

    public static final int $stable = 0;

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must stay
     * public, static and keep that name.
     */
    @NotNull
    public static final Parcelable.Creator<DiamondExchangeModel> CREATOR = new Creator();

    public final int id;

    public final int icon;

    public final int coinAmount;

    public final int diamondAmount;

    public DiamondExchangeModel(int id, @DrawableRes int icon, int coinAmount, int diamondAmount) {
        this.id = id;
        this.icon = icon;
        this.coinAmount = coinAmount;
        this.diamondAmount = diamondAmount;
    }

    // Each set bit of mask keeps the model's current value for that argument.
    public static DiamondExchangeModel copy$default(DiamondExchangeModel model, int id, int icon, int coinAmount,
            int diamondAmount, int mask, Object marker) {
        // Example: mask 5 sets bits 1 and 4, so the result keeps model.id and model.coinAmount and
        // takes the passed icon and diamondAmount.
        return model.copy((mask & 1) != 0 ? model.id : id, (mask & 2) != 0 ? model.icon : icon,
                (mask & 4) != 0 ? model.coinAmount : coinAmount,
                (mask & 8) != 0 ? model.diamondAmount : diamondAmount);
    }

    public final int component1() {
        return id;
    }

    public final int component2() {
        return icon;
    }

    public final int component3() {
        return coinAmount;
    }

    public final int component4() {
        return diamondAmount;
    }

    public final int getId() {
        return id;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getCoinAmount() {
        return coinAmount;
    }

    public final int getDiamondAmount() {
        return diamondAmount;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, which matches writeToParcel writing only
        // ints.
        return 0;
    }

    @NotNull
    public final DiamondExchangeModel copy(int id, @DrawableRes int icon, int coinAmount, int diamondAmount) {
        return new DiamondExchangeModel(id, icon, coinAmount, diamondAmount);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiamondExchangeModel)) {
            return false;
        }
        DiamondExchangeModel model = (DiamondExchangeModel) other;
        if (id != model.id) {
            return false;
        }
        if (icon != model.icon) {
            return false;
        }
        if (coinAmount != model.coinAmount) {
            return false;
        }
        return diamondAmount == model.diamondAmount;
    }

    @Override
    public int hashCode() {
        // Example with id 1, icon 2, coinAmount 3, diamondAmount 4: 1*31+2=33, 33*31+3=1026,
        // 1026*31+4=31810. Int arithmetic wraps on overflow. Equal models always hash alike
        // because equals compares the same four fields.
        return ((id * 31 + icon) * 31 + coinAmount) * 31 + diamondAmount;
    }

    @Override
    @NotNull
    public String toString() {
        return "DiamondExchangeModel(id=" + id + ", icon=" + icon + ", coinAmount=" + coinAmount + ", diamondAmount="
                + diamondAmount + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // The write order id, icon, coinAmount, diamondAmount must match the read order in
        // Creator.createFromParcel, or a parceled model comes back with its fields scrambled.
        out.writeInt(id);
        out.writeInt(icon);
        out.writeInt(coinAmount);
        out.writeInt(diamondAmount);
    }

    public static final class Creator implements Parcelable.Creator<DiamondExchangeModel> {
        @Override
        @NotNull
        public final DiamondExchangeModel createFromParcel(@NotNull Parcel parcel) {
            // Java evaluates arguments left to right, so the four readInt calls fill id, icon,
            // coinAmount and diamondAmount in the order writeToParcel wrote them.
            return new DiamondExchangeModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        @NotNull
        public final DiamondExchangeModel[] newArray(int size) {
            return new DiamondExchangeModel[size];
        }
    }
}
