package app.reward

/**
 * One row of a message or call reward list.
 */
data class RewardRecordItem(val fromUser: String, val amount: String, val time: String)
