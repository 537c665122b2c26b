/*
 * Immutable value holder for one member card, with five ints and four strings set once in the
 * constructor. Equality, hashing, toString, copy and the componentN accessors all cover the same
 * nine fields in constructor order. A field added later must be added to each of them, or equals
 * and hashCode stop agreeing.
 */
package app.member;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MemberCardModel {
    private final int days;

    private final int price;

    private final int remainDays;

    private final int addOnNum;

    private final int buyType;

    /**
     * The four string fields are marked non-null, and hashCode calls hashCode on each, so a null
     * passed in would throw there.
     */
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String bubbleContent;

    @org.jetbrains.annotations.NotNull()
    private final java.lang.String awardTitle;

    @org.jetbrains.annotations.NotNull()
    private final java.lang.String awardDetail;

    @org.jetbrains.annotations.NotNull()
    private final java.lang.String awardDetailHighlight;

    /**
     * Stores the arguments as given, with no checks.
     */
    public MemberCardModel(int days, int price, int remainDays, int addOnNum, int buyType,
                           @org.jetbrains.annotations.NotNull()
                           java.lang.String bubbleContent,
                           @org.jetbrains.annotations.NotNull()
                           java.lang.String awardTitle,
                           @org.jetbrains.annotations.NotNull()
                           java.lang.String awardDetail,
                           @org.jetbrains.annotations.NotNull()
                           java.lang.String awardDetailHighlight) {
        super();
        this.days = days;
        this.price = price;
        this.remainDays = remainDays;
        this.addOnNum = addOnNum;
        this.buyType = buyType;
        this.bubbleContent = bubbleContent;
        this.awardTitle = awardTitle;
        this.awardDetail = awardDetail;
        this.awardDetailHighlight = awardDetailHighlight;
    }

    public final int getDays() {
        return days;
    }

    public final int getPrice() {
        return price;
    }

    public final int getRemainDays() {
        return remainDays;
    }

    public final int getAddOnNum() {
        return addOnNum;
    }

    public final int getBuyType() {
        return buyType;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getBubbleContent() {
        return bubbleContent;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAwardTitle() {
        return awardTitle;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAwardDetail() {
        return awardDetail;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAwardDetailHighlight() {
        return awardDetailHighlight;
    }

    /**
     * component1 through component9 return the fields in constructor order: days, price,
     * remainDays, addOnNum, buyType, bubbleContent, awardTitle, awardDetail, awardDetailHighlight.
     * Positional unpacking depends on that order.
     */
    public final int component1() {
        return days;
    }

    public final int component2() {
        return price;
    }

    public final int component3() {
        return remainDays;
    }

    public final int component4() {
        return addOnNum;
    }

    public final int component5() {
        return buyType;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component6() {
        return bubbleContent;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component7() {
        return awardTitle;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component8() {
        return awardDetail;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String component9() {
        return awardDetailHighlight;
    }

    /**
     * Every field must be passed. The result is a new instance, and this one is unchanged.
     */
    @org.jetbrains.annotations.NotNull()
    public final app.member.MemberCardModel copy(int days, int price, int remainDays, int addOnNum,
                                             int buyType,
                                             @org.jetbrains.annotations.NotNull()
                                             java.lang.String bubbleContent,
                                             @org.jetbrains.annotations.NotNull()
                                             java.lang.String awardTitle,
                                             @org.jetbrains.annotations.NotNull()
                                             java.lang.String awardDetail,
                                             @org.jetbrains.annotations.NotNull()
                                             java.lang.String awardDetailHighlight) {
        return new app.member.MemberCardModel(days, price, remainDays, addOnNum, buyType, bubbleContent,
                awardTitle, awardDetail, awardDetailHighlight);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Lists every field by name in constructor order; strings appear without quotes.
        return "MemberCardModel(days=" + days + ", price=" + price + ", remainDays=" + remainDays + ", addOnNum="
                + addOnNum + ", buyType=" + buyType + ", bubbleContent=" + bubbleContent + ", awardTitle="
                + awardTitle + ", awardDetail=" + awardDetail + ", awardDetailHighlight=" + awardDetailHighlight
                + ")";
    }

    @java.lang.Override()
    public int hashCode() {
        // Folds the fields left to right as h = h * 31 + next, starting from days. Example: days
        // 30 and price 100 give 30 * 31 + 100 = 1030 before remainDays is folded in. Int
        // arithmetic wraps on overflow, which still yields a usable hash.
        return (((((((days * 31 + price) * 31 + remainDays) * 31 + addOnNum) * 31 + buyType) * 31
                + bubbleContent.hashCode()) * 31 + awardTitle.hashCode()) * 31 + awardDetail.hashCode()) * 31
                + awardDetailHighlight.hashCode();
    }

    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
                          java.lang.Object other) {
        // The same reference short-circuits to true. Anything that is not a MemberCardModel,
        // including null, is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.member.MemberCardModel)) {
            return false;
        }
        app.member.MemberCardModel model = (app.member.MemberCardModel) other;
        // Compares the ints first, then the strings with Intrinsics.areEqual, which also handles
        // nulls; the first mismatch returns false.
        if (days != model.days) {
            return false;
        }
        if (price != model.price) {
            return false;
        }
        if (remainDays != model.remainDays) {
            return false;
        }
        if (addOnNum != model.addOnNum) {
            return false;
        }
        if (buyType != model.buyType) {
            return false;
        }
        if (!Intrinsics.areEqual(bubbleContent, model.bubbleContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(awardTitle, model.awardTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(awardDetail, model.awardDetail)) {
            return false;
        }
        if (!Intrinsics.areEqual(awardDetailHighlight, model.awardDetailHighlight)) {
            return false;
        }
        return true;
    }
}
