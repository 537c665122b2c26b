/*
 * Holds one shared string constant, MEMBER_TYPE, with the value "member".
 */
package app.member;

public final class MemberConstants {
    @org.jetbrains.annotations.NotNull()
    public static final String MEMBER_TYPE = "member";
}
