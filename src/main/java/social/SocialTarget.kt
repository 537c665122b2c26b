package social

import app.session.ImIdHelper

/** The recharge record's target: the chat partner's uid without the alias prefix. */
fun getSocialTarget(imUserId: String): String = ImIdHelper.INSTANCE.stripEtpPrefix(imUserId)
