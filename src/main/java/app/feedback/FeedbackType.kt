package app.feedback

/**
 * One report reason; selected marks the one the user picked.
 */
data class FeedbackType(
    val title: String,
    val selected: Boolean = false,
)

/**
 * An image slot of the report; an empty url is a slot still to fill.
 */
data class GiftListState(
    val url: String = "",
)

fun defaultFeedbackTypes(): List<FeedbackType> = listOf(
    FeedbackType("色情低俗"),
    FeedbackType("诈骗广告"),
    FeedbackType("政治敏感"),
    FeedbackType("人身攻击"),
    FeedbackType("其他"),
)
