package session

/**
 * EventBus event posted when the signed-in user's profile is reloaded, carrying its userType (a
 * HostType value).
 */
data class UserTypeEvent(val userType: Int)
