/*
 * Pairs a SocialRechargeItem with a selected flag, and both are mutable. Equality and hashing use
 * both fields, with the item compared by its own equals. copy builds a new model that shares the
 * same item object, so the copy and the source point to one item.
 */
package recharge;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.ivp.core.api.model.SocialRechargeItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class SocialRechargeModel {
    public static final int $stable = 8;
    /**
     * Never null: the constructor, copy and setInfo each reject a null item.
     */
    @NotNull
    public SocialRechargeItem info;
    public boolean selected;

    public SocialRechargeModel(@NotNull SocialRechargeItem socialRechargeItem, boolean selected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socialRechargeItem, "info");
        this.info = socialRechargeItem;
        this.selected = selected;
    }

    /**
     * Only bit 2 is checked, so the item has no default and must be given; bit 2 forces selected
     * to false.
     */
    public SocialRechargeModel(SocialRechargeItem socialRechargeItem, boolean selected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(socialRechargeItem, (mask & 2) != 0 ? false : selected);
    }

    /**
     * A set bit keeps the source model's value: mask 1 reuses its item, mask 2 its selected flag,
     * and mask 3 gives an equal copy.
     */
    public static SocialRechargeModel copy$default(SocialRechargeModel socialRechargeModel, SocialRechargeItem socialRechargeItem, boolean selected, int mask, Object obj) {
        if ((mask & 1) != 0) {
            socialRechargeItem = socialRechargeModel.info;
        }
        if ((mask & 2) != 0) {
            selected = socialRechargeModel.selected;
        }
        return socialRechargeModel.copy(socialRechargeItem, selected);
    }

    @NotNull
    public final SocialRechargeItem component1() {
        return this.info;
    }

    public final boolean component2() {
        return this.selected;
    }

    @NotNull
    public final SocialRechargeModel copy(@NotNull SocialRechargeItem socialRechargeItem, boolean selected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socialRechargeItem, "info");
        return new SocialRechargeModel(socialRechargeItem, selected);
    }

    /**
     * Null or another type is unequal; areEqual compares the two items with their own equals.
     */
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialRechargeModel)) {
            return false;
        }
        SocialRechargeModel socialRechargeModel = (SocialRechargeModel)obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.info, socialRechargeModel.info)) {
            return false;
        }
        return this.selected == socialRechargeModel.selected;
    }

    @NotNull
    public final SocialRechargeItem getInfo() {
        return this.info;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setInfo(@NotNull SocialRechargeItem socialRechargeItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socialRechargeItem, "<set-?>");
        this.info = socialRechargeItem;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Item hash times 31, plus 1 when selected; an item hash of 10 gives 311 when selected and 310
     * when not. Changing either field after storing the model in a hash collection changes its
     * hash.
     */
    public int hashCode() {
        return (this.info.hashCode() * 31) + (this.selected ? 1 : 0);
    }

    @NotNull
    public String toString() {
        return "SocialRechargeModel(info=" + this.info + ", selected=" + this.selected + ")";

    }
}
