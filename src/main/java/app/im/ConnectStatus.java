package app.im;

/**
 * A user's connection state as the server reports it.
 */
public enum ConnectStatus {
    OFFLINE(0),
    ONLINE(1),
    BUSY(2);

    private final int value;

    ConnectStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
