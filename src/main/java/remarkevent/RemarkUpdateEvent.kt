package remarkevent

/**
 * Posted when the remark name of a user changes; an empty nickname means the remark was removed.
 */
data class RemarkUpdateEvent(val targetId: String, val nickname: String)
