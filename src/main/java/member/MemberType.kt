package member

/**
 * The membership level of a user as the server's int code (vipType / memberType). Only NONE is
 * named by the code so far: the default of MyInfo.memberType and of UserInfoChipGroup, and the
 * same 0 that vipType fields default to elsewhere (CallUser).
 */
enum class MemberType(val value: Int) {
    NONE(0);

    fun code(): Int = value
}
