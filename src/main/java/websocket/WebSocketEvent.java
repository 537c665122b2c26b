/*
 * Carries one WebSocket callback as a value. Each constructor sets only the socket plus a single
 * payload, and WebSocketObserver tests opened, then text, then bytes, then cancelled to pick a
 * handler.
 */
package websocket;

import okhttp3.WebSocket;

import okio.ByteString;

public class WebSocketEvent {
    public WebSocket webSocket;
    public boolean opened;
    public String text;
    public ByteString bytes;
    public boolean cancelled;

    public WebSocketEvent() { }

    /**
     * Holds no socket and no payload, only the cancelled flag, so the observer sends it to
     * onReconnect.
     */
    public static WebSocketEvent cancelEvent() {
        WebSocketEvent event = new WebSocketEvent();
        event.cancelled = true;
        return event;
    }

    /**
     * The manager passes only true here, both for the open callback and when replaying a stored
     * socket to a late subscriber.
     */
    public WebSocketEvent(WebSocket webSocket, boolean isOpened) {
        this.webSocket = webSocket;
        this.opened = isOpened;
    }

    public WebSocketEvent(WebSocket webSocket, String text) {
        this.webSocket = webSocket;
        this.text = text;
    }

    public WebSocketEvent(WebSocket webSocket, ByteString bytes) {
        this.webSocket = webSocket;
        this.bytes = bytes;
    }

    public ByteString getBytes() {
        return bytes;
    }

    public String getText() {
        return text;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }
}
