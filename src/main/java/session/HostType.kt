package session

/**
 * The account type (userType) the server reports for a user. IVP_HOST and WEIMAI_HOST are the
 * two host identities (BaseLoginViewModel.switchHost, ImIdHelper.isHostServer); only a
 * WEIMAI_HOST gets the "etp" alias form of its IM id (ImIdHelper.formatIdForHost), the form
 * that conversation code recognises as userType 2. WEIMAI_USER is an ordinary user, the type a
 * newly registered account starts with.
 */
enum class HostType(val value: Int) {
    WEIMAI_USER(0),
    IVP_HOST(1),
    WEIMAI_HOST(2),
}
