package websocket;

import app.util.DebugLog;

import io.reactivex.Observer;

import io.reactivex.annotations.NonNull;

import io.reactivex.disposables.Disposable;

import okhttp3.WebSocket;

import okio.ByteString;

/**
 * opened is never reset. After a reconnect it stays true from the earlier open.
 */
public abstract class WebSocketObserver implements Observer<WebSocketEvent> {
    public boolean opened;
    public Disposable disposable;

    /**
     * This does nothing until onSubscribe has stored the handle.
     */
    public final void dispose() {
        if (null != disposable) {
            disposable.dispose();
        }
    }

    @Override
    public final void onNext(@NonNull WebSocketEvent webSocketInfo) {
        // The order of these checks decides which callback runs when an event has more than one
        // field set.
        if (webSocketInfo.isOpened()) {
            opened = true;
            onOpen(webSocketInfo.getWebSocket());
        } else if (null != webSocketInfo.getText()) {
            onText(webSocketInfo.getText());
        } else if (null != webSocketInfo.getBytes()) {
            onBytes(webSocketInfo.getBytes());
        } else if (webSocketInfo.isCancelled()) {
            // a cancel event is emitted before connecting again.
            onReconnect();
        }
    }

    @Override
    public final void onComplete() {
        // Completion before any opened event ends silently, without onClose.
        if (opened) {
            onClose();
        }
    }

    /**
     * logs by default, override it to process closing
     */
    public void onClose() {
        DebugLog.log("WebSocket onClose...");
    }

    /**
     * ignore by default, override it to process message
     */
    public void onText(@NonNull String text) { }

    /**
     * ignore by default, override it to process message
     */
    public void onBytes(@NonNull ByteString bytes) { }

    /**
     * ignore by default, override it to process opening
     */
    public void onOpen(@NonNull WebSocket webSocket) { }

    /**
     * logs by default, override it to process when websocket reconnecting
     */
    public void onReconnect() {
        DebugLog.log("WebSocket reconnect...");
    }

    @Override
    public void onError(Throwable t) {
        // This only prints the stack trace. Subclasses override it to react to failures.
        t.printStackTrace();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
    }

}
