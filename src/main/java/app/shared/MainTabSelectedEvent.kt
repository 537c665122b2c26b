package app.shared

/** Posted by the main page when the tab at [index] is selected. */
class MainTabSelectedEvent(@JvmField val index: Int)
