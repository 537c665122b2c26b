package app.util;

import member.MemberType;

/**
 * Membership checks on a member type code.
 */
public final class MemberUtils {

    private MemberUtils() {
    }

    public static boolean isMember(int memberType) {
        return memberType != MemberType.NONE.getValue();
    }
}
