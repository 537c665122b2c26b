package session

/**
 * Checks on the userType (a HostType value) the server reports.
 */
object UserTypeUtil {

    /**
     * Both host identities count as special; an ordinary user does not.
     */
    @JvmStatic
    fun isSpecialUser(userType: Int): Boolean =
        userType == HostType.IVP_HOST.value || userType == HostType.WEIMAI_HOST.value
}
