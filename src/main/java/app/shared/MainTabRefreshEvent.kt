package app.shared

/** Posted when the main page asks the social list to load its first page again. */
class MainTabRefreshEvent
