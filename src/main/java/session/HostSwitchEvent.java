package session;

/**
 * Sticky EventBus event posted after a login has set the host identity, carrying the user type
 * (a HostType value) the identity was taken from.
 */
public final class HostSwitchEvent {
    private final int userType;

    public HostSwitchEvent(int userType) {
        this.userType = userType;
    }

    public int getUserType() {
        return userType;
    }
}
