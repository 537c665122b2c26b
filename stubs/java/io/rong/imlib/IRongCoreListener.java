package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Stand-in for the listener types of the RongCloud IM SDK (not served; needs RongCloud's server).
 * Only the connection status and message receipt that the app listens to.
 */
public interface IRongCoreListener {

    interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTED(0),
            CONNECTING(1),
            UNCONNECTED(2),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3),
            TOKEN_INCORRECT(4);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    interface OnReceiveMessageListener {
        /** left: how many received messages are still to be handed over after this one. */
        boolean onReceived(Message message, int left);
    }
}
