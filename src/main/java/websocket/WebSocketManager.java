/*
 * Keeps one shared, reconnecting OkHttp WebSocket stream per URL through a lazily created
 * singleton. connect wraps a Connector with timeout, limited retry and caching, then shares it so
 * all subscribers to a URL ride one upstream. The open socket is stored, so a later subscriber
 * first gets an opened event and callers can send on it directly. Connector turns listener
 * callbacks into events, and a resubscription after failure waits for the reconnect delay and
 * emits a cancel event before connecting again.
 */
package websocket;

import app.common.Analytics;
import app.api.BaseApi;
import app.util.DebugLog;
import app.util.Logger2;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * WebSocket manager helps connect to websocket server easily.
 */
public class WebSocketManager {
    // WebSocketManager singleton.
    public static volatile WebSocketManager instance;
    // default: wait for 1 second before reconnecting a cancelled websocket.
    public long reconnectDelay = 1L;
    public TimeUnit reconnectDelayUnit = TimeUnit.SECONDS;
    // default: 15 seconds, applied to the client builder on every connect.
    public long pingInterval = 15L;
    public TimeUnit pingIntervalUnit = TimeUnit.SECONDS;
    // default client for connecting websockets.
    public okhttp3.OkHttpClient client = BaseApi.getSubject();
    // websocket observables, used to connect websocket when emitting
    public final Map<String, Observable<WebSocketEvent>> observables = new ConcurrentHashMap<>();
    // Stored websockets, used to send messages by connected websocket directly
    public final Map<String, WebSocket> webSockets = new ConcurrentHashMap<>();

    /**
     * One counter serves every URL; connect resets it to 0, even when it hands back a cached
     * stream.
     */
    public int retryCount;

    /**
     * Double-checked locking; the volatile field makes the instance built inside the lock visible
     * to threads that skip the lock.
     */
    public static WebSocketManager getInstance() {
        if (null == instance) {
            synchronized (WebSocketManager.class) {
                if (null == instance) {
                    instance = new WebSocketManager();
                }
            }
        }

        return instance;
    }

    /**
     * Retries after an `IOException` or `TimeoutException` while fewer than 3 attempts have been counted.
     */
    private boolean shouldRetry(Throwable t) throws Exception {
        // The count rises before the check, so failures 1 and 2 resubscribe and the third error
        // passes downstream; any other error type stops at once but still raises the count.
        retryCount++;
        boolean retry = t instanceof IOException || t instanceof TimeoutException;
        retry &= retryCount < 3;
        Logger2.i("WebSocket reconnect times: " + retryCount + ", retry? " + retry);
        return retry;
    }

    /**
     * Called from doOnDispose, which sits above share(), so it runs when the shared upstream is
     * disposed, that is, when its last subscriber leaves.
     */
    private void removeCache(String url) throws Exception {
        observables.remove(url);
        webSockets.remove(url);
    }

    private void cacheWebSocket(String url, WebSocketEvent event) throws Exception {
        if (event.isOpened()) {
            webSockets.put(url, event.getWebSocket());
        }
    }

    public final Observable<WebSocketEvent> connect(String url, long timeout, TimeUnit unit) {
        Observable<WebSocketEvent> socketObservable = observables.get(url);

        retryCount = 0;
        if (null == socketObservable) {
            // timeout restarts on each event, so it bounds the silence between events, and its
            // TimeoutException is one of the errors shouldRetry accepts; retry resubscribes to the
            // same Connector, whose stored socket then takes the delay path.
            socketObservable = Observable.create(new Connector(url))
                    .timeout(timeout, unit)
                    .retry(throwable -> shouldRetry(throwable))
                    .doOnDispose(() -> removeCache(url))
                    .doOnNext(event -> cacheWebSocket(url, event))
                    .share()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            observables.put(url, socketObservable);
        } else {
            WebSocket webSocket = webSockets.get(url);
            if (null != webSocket) {
                // A late subscriber has missed the shared open event, so one is replayed from the
                // stored socket; the wrapped stream is returned but not put back into the map.
                socketObservable = socketObservable.startWith(new WebSocketEvent(webSocket, true));
            }
        }

        return socketObservable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public void setPingInterval(long interval, TimeUnit unit) {
        pingInterval = interval;
        pingIntervalUnit = unit;
    }

    public void setReconnectDelay(long delay, TimeUnit unit) {
        reconnectDelay = delay;
        reconnectDelayUnit = unit;
    }

    public Observable<WebSocketEvent> connectDefault(String url) {
        return connect(url, 30L, TimeUnit.DAYS);
    }

    /**
     * The real connector for connecting websockets to url server.
     * When it connects again after a previous websocket, it waits for the reconnect delay first.
     */
    public final class Connector implements ObservableOnSubscribe<WebSocketEvent> {
        public final String url;
        /**
         * Null until the first connect and set on each later subscribe from this Connector, which
         * marks that subscribe as a reconnect.
         */
        public WebSocket webSocket;

        public Connector(String url) {
            this.url = url;
        }

        @Override
        public void subscribe(ObservableEmitter<WebSocketEvent> emitter) {
            if (null != webSocket) {
                // The sleep and the cancel event are both skipped on a thread named main, so that
                // thread is not blocked; a delay of 0 becomes 1000 ms.
                if (!"main".equals(Thread.currentThread().getName())) {
                    long delay = reconnectDelayUnit.toMillis(reconnectDelay);
                    SystemClock.sleep(0 == delay ? 1000 : delay);

                    // notify subscriber there is a websocket cancelled, don't ignore!
                    emitter.onNext(WebSocketEvent.cancelEvent());
                }
            }

            // do connect server
            connect(emitter);
        }

        public final void connect(final ObservableEmitter<WebSocketEvent> emitter) {
            okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
            // Replaces the shared client on each connect with one carrying the current ping
            // interval; newBuilder keeps the old client's connection pool and other settings.
            client = client.newBuilder()
                    .pingInterval(pingInterval, pingIntervalUnit)
                    .build();

            webSocket = client.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    DebugLog.i("WebSocket open: " + url);
                    webSockets.put(url, webSocket);

                    if (!emitter.isDisposed()) {
                        emitter.onNext(new WebSocketEvent(webSocket, true));
                    }
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new WebSocketEvent(webSocket, text));
                    }
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(new WebSocketEvent(webSocket, bytes));
                    }
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, @Nullable Response response) {
                    // The two-argument remove leaves the map alone when it already holds a newer
                    // socket for this URL.
                    webSockets.remove(url, webSocket);
                    if (!emitter.isDisposed()) {
                        Analytics.report("im_failed", t.toString());
                        // The error reaches retry first, which may resubscribe and open a fresh
                        // socket.
                        emitter.onError(t);
                        DebugLog.e("WebSocket: " + "isDisposed: " + emitter.isDisposed() + ", " + t + ", " + response);
                    } else {
                        DebugLog.e("WebSocket: " + "user close");
                    }

                    // clear resources
                    webSocket.close(1000, null);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    Analytics.report("im_closed", reason);
                    DebugLog.log("WebSocket: " + code + ", reason: " + reason);
                    webSockets.remove(url, webSocket);
                    observables.remove(url);
                    // The URL's stream is dropped as well, so the next connect builds a new one.
                    if (!emitter.isDisposed()) {
                        emitter.onComplete();
                    }
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    DebugLog.log("WebSocket: " + code + ", reason: " + reason);
                    Analytics.report("im_closing", reason);
                    // Answers the server's close with normal code 1000 so the handshake finishes
                    // and onClosed follows.
                    webSocket.close(1000, null);
                }
            });

            // The socket made here is the one cancelled, not a later one that a retry made.
            final WebSocket created = webSocket;
            emitter.setCancellable(() -> cancelByUser(created));
        }

        /**
         * Runs when the emitter is disposed or terminates; cancel drops the connection at once,
         * with no close handshake.
         */
        private void cancelByUser(WebSocket socket) throws Exception {
            Logger2.i("cancel WebSocket by user");
            socket.cancel();
        }
    }
}
