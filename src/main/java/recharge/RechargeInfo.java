/*
 * Mutable value record for one recharge option: a type, an amount, a gold figure and whether it is
 * selected. Equality, hashing and the component accessors cover all four fields, and copy returns
 * a new instance, so a selection can change without touching the original.
 */
package recharge;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class RechargeInfo {
    public static final int $stable = 8;
    public int type;
    public int amount;
    public int gold;
    public boolean selected;

    /**
     * Mask 15 sets all four bits, so the no-argument instance has type, amount and gold at 0 and
     * selected false.
     */
    public RechargeInfo() {
        this(0, 0, 0, false, 15, null);
    }

    public RechargeInfo(int type, int amount, int gold, boolean selected) {
        this.type = type;
        this.amount = amount;
        this.gold = gold;
        this.selected = selected;
    }

    // each set bit of mask takes the default value for that parameter
    public RechargeInfo(int type, int amount, int gold, boolean selected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 8 keeps the given type, amount and gold but forces selected to false.
        this((mask & 1) != 0 ? 0 : type, (mask & 2) != 0 ? 0 : amount, (mask & 4) != 0 ? 0 : gold, (mask & 8) != 0 ? false : selected);
    }

    /**
     * Unlike the constructor, a set bit here keeps the source object's value rather than a zero
     * default. Mask 8 takes type, amount and gold from the arguments and selected from
     * rechargeInfo.
     */
    public static RechargeInfo copy$default(RechargeInfo rechargeInfo, int type, int amount, int gold, boolean selected, int mask, Object obj) {
        if ((mask & 1) != 0) {
            type = rechargeInfo.type;
        }
        if ((mask & 2) != 0) {
            amount = rechargeInfo.amount;
        }
        if ((mask & 4) != 0) {
            gold = rechargeInfo.gold;
        }
        if ((mask & 8) != 0) {
            selected = rechargeInfo.selected;
        }
        return rechargeInfo.copy(type, amount, gold, selected);
    }

    public final int component1() {
        return this.type;
    }

    public final int component2() {
        return this.amount;
    }

    public final int component3() {
        return this.gold;
    }

    public final boolean component4() {
        return this.selected;
    }

    @NotNull
    public final RechargeInfo copy(int type, int amount, int gold, boolean selected) {
        return new RechargeInfo(type, amount, gold, selected);
    }

    /**
     * Compares all four fields by value; null or any other class is unequal.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RechargeInfo)) {
            return false;
        }
        RechargeInfo rechargeInfo = (RechargeInfo)obj;
        if (this.type != rechargeInfo.type) {
            return false;
        }
        if (this.amount != rechargeInfo.amount) {
            return false;
        }
        if (this.gold != rechargeInfo.gold) {
            return false;
        }
        return this.selected == rechargeInfo.selected;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final int getGold() {
        return this.gold;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final int getType() {
        return this.type;
    }

    public final void setAmount(int amount) {
        this.amount = amount;
    }

    public final void setGold(int gold) {
        this.gold = gold;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Folds the fields with multiplier 31 in int arithmetic that may wrap; type 1, amount 6, gold
     * 60 and selected true give ((1*31+6)*31+60)*31+1 = 37418. Because the fields are mutable,
     * changing one after storing the object in a hash set leaves it under the old hash.
     */
    public int hashCode() {
        return (((((this.type * 31) + this.amount) * 31) + this.gold) * 31) + (this.selected ? 1 : 0);
    }

    @NotNull
    public String toString() {
        return "RechargeInfo(type=" + this.type + ", amount=" + this.amount + ", gold=" + this.gold + ", selected=" + this.selected + ")";
    }
}
