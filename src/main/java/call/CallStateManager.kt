package call

import javax.inject.Inject
import javax.inject.Singleton

/** The invite id of the call this app is in; empty when it is in none. */
@Singleton
class CallStateManager @Inject constructor() {
    var callId: String = ""
}
