/*
 * Holds one gift-wall entry (gift id, name and count) as a mutable value, where equals and
 * hashCode compare all three fields and copy returns a new instance. The setters change fields
 * that equals and hashCode read. An entry changed after being put in a hash-based collection may
 * therefore no longer be found under its new hash.
 */
package app.profile;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 个人资料，礼物墙
 */
@StabilityInferred(parameters = 0)
public final class ProfileGiftUiModel {
    public static final int $stable = 8;
    public int giftId;
    @NotNull
    public String name;
    public int num;

    public ProfileGiftUiModel(int giftId, @NotNull String giftName, int num) {
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        this.giftId = giftId;
        this.name = giftName;
        this.num = num;
    }

    /**
     * Mask bits 1, 2 and 4 keep the current giftId, name and num respectively. For example, mask 5
     * replaces only the name.
     */
    public static ProfileGiftUiModel copy$default(ProfileGiftUiModel profileGiftUiModel, int giftId, String giftName, int num, int mask, Object handler) {
        if ((mask & 1) != 0) {
            giftId = profileGiftUiModel.giftId;
        }
        if ((mask & 2) != 0) {
            giftName = profileGiftUiModel.name;
        }
        if ((mask & 4) != 0) {
            num = profileGiftUiModel.num;
        }
        return profileGiftUiModel.copy(giftId, giftName, num);
    }

    /**
     * component1 to component3 return giftId, name and num in constructor order, for
     * destructuring.
     */
    public final int component1() {
        return this.giftId;
    }

    @NotNull
    public final String component2() {
        return this.name;
    }

    public final int component3() {
        return this.num;
    }

    @NotNull
    public final ProfileGiftUiModel copy(int giftId, @NotNull String giftName, int num) {
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        return new ProfileGiftUiModel(giftId, giftName, num);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileGiftUiModel)) {
            return false;
        }
        ProfileGiftUiModel profileGiftUiModel = (ProfileGiftUiModel) other;
        if (this.giftId != profileGiftUiModel.giftId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, profileGiftUiModel.name)) {
            return false;
        }
        return this.num == profileGiftUiModel.num;
    }

    public final int getGiftId() {
        return this.giftId;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final int getNum() {
        return this.num;
    }

    @Override
    public int hashCode() {
        // Example: giftId 1, name "a" and num 2 give ((1 * 31) + 97) * 31 + 2 = 3970.
        return (((this.giftId * 31) + this.name.hashCode()) * 31) + this.num;
    }

    public final void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    /**
     * Rejects null, keeping name non-null as equals and hashCode expect.
     */
    public final void setGiftName(@NotNull String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setGiftNum(int num) {
        this.num = num;
    }

    @Override
    @NotNull
    public String toString() {
        // The labels read giftName and giftNum, although the fields are name and num.
        return "ProfileGiftUIModel(giftId=" + this.giftId + ", giftName=" + this.name + ", giftNum=" + this.num + ")";
    }
}
