package recommend

/**
 * One of the two users a recommend message pairs; typeTwo marks an alias account (userType 2).
 */
data class RecommendUser(
    val userId: String,
    val avatar: String,
    val typeTwo: Boolean,
)
