package heartbeat

/** What HeartbeatManager learns from a call's keep-alive. */
sealed class HeartbeatEvent

/** The server no longer keeps the call with invite id data: it has ended. */
class HeartbeatInviteEvent(val data: String) : HeartbeatEvent()

/** A keep-alive failed with the error data; null when one got through again. */
class HeartbeatErrorEvent(val data: String?) : HeartbeatEvent()
