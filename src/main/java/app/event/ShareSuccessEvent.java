package app.event;

/**
 * Posted when a share has gone through.
 */
public class ShareSuccessEvent {
}
