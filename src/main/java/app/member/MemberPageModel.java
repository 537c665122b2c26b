/*
 * Immutable value holder pairing a member type with its list of MemberCardModel cards. Equality,
 * hashing, toString, copy and both componentN accessors cover the two fields. The list is held by
 * reference, so changes made to it elsewhere show through this object and alter its hash.
 */
package app.member;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MemberPageModel {
    private final int memberType;

    @org.jetbrains.annotations.NotNull()
    private final java.util.List<app.member.MemberCardModel> memberCardList;

    public MemberPageModel(int memberType,
                           @org.jetbrains.annotations.NotNull()
                           java.util.List<app.member.MemberCardModel> memberCardList) {
        super();
        this.memberType = memberType;
        this.memberCardList = memberCardList;
    }

    public final int getMemberType() {
        return memberType;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<app.member.MemberCardModel> getMemberCardList() {
        return memberCardList;
    }

    public final int component1() {
        return memberType;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.util.List<app.member.MemberCardModel> component2() {
        return memberCardList;
    }

    @org.jetbrains.annotations.NotNull()
    public final app.member.MemberPageModel copy(int memberType,
                                             @org.jetbrains.annotations.NotNull()
                                             java.util.List<app.member.MemberCardModel> memberCardList) {
        // Passes the given list reference on to the new instance.
        return new app.member.MemberPageModel(memberType, memberCardList);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "MemberPageModel(memberType=" + memberType + ", memberCardList=" + memberCardList + ")";
    }

    @java.lang.Override()
    public int hashCode() {
        // Example: memberType 2 gives 2 * 31 = 62, plus the list's hash, which mixes each card's
        // own hashCode in order.
        return memberType * 31 + memberCardList.hashCode();
    }

    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
                          java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.member.MemberPageModel)) {
            return false;
        }
        app.member.MemberPageModel model = (app.member.MemberPageModel) other;
        if (memberType != model.memberType) {
            return false;
        }
        // List equality goes element by element in order, so two pages match only if their cards
        // are equal under MemberCardModel.equals in the same sequence.
        if (!Intrinsics.areEqual(memberCardList, model.memberCardList)) {
            return false;
        }
        return true;
    }
}
