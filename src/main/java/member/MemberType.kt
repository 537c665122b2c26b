package member

/**
 * The membership level of a user as the server's int code (vipType / memberType). NONE is
 * the default of MyInfo.memberType and of UserInfoChipGroup, and the
 * same 0 that vipType fields default to elsewhere (CallUser).
 */
enum class MemberType(val value: Int) {
    NONE(0),
    VIP(1),
    SVIP(2);

    fun code(): Int = value
}
