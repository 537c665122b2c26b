package contract;

/** Asks the main page to connect to IM again. */
public final class ReconnectEvent {
}
