/*
 * Mutable holder for the info form: birth, height, occupation and invitation code, with value
 * equality over all four. Instances come from the full constructor or the mask constructor, where
 * each set bit in the mask swaps in a default. Changed copies come from copy$default, where each
 * set bit keeps the source's value instead. The fields are public and also have checked setters,
 * so instances can be changed in place as well as copied.
 */
package app.login.info;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FemaleInfoState {
    public static final int stableBits = 8;
    @NotNull
    public String birth;
    /**
     * Height has no range check; any int, including 0 or a negative, is stored as given.
     */
    public int height;
    @NotNull
    public String invitationCode;
    @NotNull
    public String occupation;

    public FemaleInfoState() {
        this((String) null, 0, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    /**
     * Bits 1, 2, 4 and 8 select birth, height, occupation and invitation code, and a set bit
     * replaces the passed argument with the source's field. Example: mask 6 keeps height and
     * occupation from the source and takes birth and invitation code from the arguments, which
     * copy then requires to be non-null. The last parameter is ignored.
     */
    public static FemaleInfoState copy$default(FemaleInfoState femaleInfoState, String str, int i, String str2, String str3, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = femaleInfoState.birth;
        }
        if ((i2 & 2) != 0) {
            i = femaleInfoState.height;
        }
        if ((i2 & 4) != 0) {
            str2 = femaleInfoState.occupation;
        }
        if ((i2 & 8) != 0) {
            str3 = femaleInfoState.invitationCode;
        }
        return femaleInfoState.copy(str, i, str2, str3);
    }

    @NotNull
    public final String component1() {
        return this.birth;
    }

    public final int component2() {
        return this.height;
    }

    @NotNull
    public final String component3() {
        return this.occupation;
    }

    @NotNull
    public final String component4() {
        return this.invitationCode;
    }

    @NotNull
    public final FemaleInfoState copy(@NotNull String birth, int height, @NotNull String occupation, @NotNull String invitationCode) {
        Intrinsics.checkNotNullParameter(birth, "birth");
        Intrinsics.checkNotNullParameter(occupation, "occupation");
        Intrinsics.checkNotNullParameter(invitationCode, "invitationCode");
        return new FemaleInfoState(birth, height, occupation, invitationCode);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FemaleInfoState)) {
            return false;
        }
        FemaleInfoState femaleInfoState = (FemaleInfoState) other;
        // Strings compare by content via areEqual and height by value; any single difference makes
        // the result false.
        if (!Intrinsics.areEqual(this.birth, femaleInfoState.birth) || this.height != femaleInfoState.height || !Intrinsics.areEqual(this.occupation, femaleInfoState.occupation) || !Intrinsics.areEqual(this.invitationCode, femaleInfoState.invitationCode)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String getBirth() {
        return this.birth;
    }

    public final int getHeight() {
        return this.height;
    }

    @NotNull
    public final String getInvitationCode() {
        return this.invitationCode;
    }

    @NotNull
    public final String getOccupation() {
        return this.occupation;
    }

    @Override
    public int hashCode() {
        // Equals ((birth * 31 + height) * 31 + occupation) * 31 + invitationCode over the strings'
        // hashCodes, so equal states hash equally; changing a field after the state is put in a
        // hash set changes its hash.
        return this.invitationCode.hashCode() + ((this.occupation.hashCode() + (((this.birth.hashCode() * 31) + this.height) * 31)) * 31);
    }

    public final void setBirth(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.birth = str;
    }

    public final void setHeight(int i) {
        this.height = i;
    }

    public final void setInvitationCode(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.invitationCode = str;
    }

    public final void setOccupation(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.occupation = str;
    }

    @Override
    @NotNull
    public String toString() {
        return "FemaleInfoState(birth=" + this.birth + ", height=" + this.height + ", occupation=" + this.occupation + ", invitationCode=" + this.invitationCode + ")";
    }

    public FemaleInfoState(@NotNull String birth, int height, @NotNull String occupation, @NotNull String invitationCode) {
        Intrinsics.checkNotNullParameter(birth, "birth");
        Intrinsics.checkNotNullParameter(occupation, "occupation");
        Intrinsics.checkNotNullParameter(invitationCode, "invitationCode");
        this.birth = birth;
        this.height = height;
        this.occupation = occupation;
        this.invitationCode = invitationCode;
    }

    /**
     * Mask 15 gives every default, empty strings and height 0; mask 8 keeps the first three
     * arguments and empties only the invitation code.
     */
    public FemaleInfoState(String str, int i, String str2, String str3, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? "" : str2, (i2 & 8) != 0 ? "" : str3);
    }
}
