package app.login

/**
 * State of the carrier one-key login number prefetch on the splash: the server's privacy status
 * (ACID 1091) allows the prefetch, and the prefetch's outcome is kept for the login hub.
 */
object LoginNumberHelper {
    private var privacyAgreed = false
    private var preLoginSuccess = false

    @JvmStatic
    fun setPrivacyAgreed(agreed: Boolean) {
        privacyAgreed = agreed
    }

    @JvmStatic
    fun isPreLoginEnabled(): Boolean = privacyAgreed

    @JvmStatic
    fun setPreLoginSuccess(success: Boolean) {
        preLoginSuccess = success
    }

    // The hub opens the one-key auth page only once the number prefetch succeeded
    @JvmStatic
    fun isOneKeyLoginEnabled(): Boolean = preLoginSuccess
}
