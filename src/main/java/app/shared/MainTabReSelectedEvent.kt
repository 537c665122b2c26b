package app.shared

/** Posted by the main page when the tab at [index] is reselected. */
class MainTabReSelectedEvent(@JvmField val index: Int)
