/*
 * Carries one RongIM connection status from the code that posts this event to its receivers; the
 * value is fixed when the event is built.
 */
package contract;

import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus;

/** The IM connection status changed. */
public final class ReceiveStatusEvent {
    private final ConnectionStatus connectionStatus;

    public ReceiveStatusEvent(ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }
}
