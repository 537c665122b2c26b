package uikit

import member.MemberType

/** A vipType other than none is a member. */
fun Int.isMember(): Boolean = this != MemberType.NONE.value
