package config

/**
 * Build switches of the login pages.
 */
object LoginFlags {
    // The WeChat entry on the one-key auth page
    const val WX_LOGIN_ENTRY = true
}
