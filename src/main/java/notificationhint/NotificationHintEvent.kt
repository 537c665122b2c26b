package notificationhint

/** Sticky EventBus event: the main page asks the user to turn notifications on. */
class NotificationHintEvent
