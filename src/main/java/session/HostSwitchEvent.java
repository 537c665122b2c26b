package session;

/**
 * Sticky EventBus event posted after a login has set the host identity, carrying the user type
 * (a HostType value) the identity was taken from. The main page receives it as its identity event
 * and connects IM for that identity.
 */
public final class HostSwitchEvent {
    private final int id;

    public HostSwitchEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
