package websocket;

import app.common.Analytics;
import app.api.BaseApi;
import app.util.DebugLog;
import util.Logger2;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import ey.b0_2;
import ey.d0_2;
import ey.e0_2;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import o20.f0_2;
import o20.j0_2;
import o20.k0_2;

import okio.ByteString;

/**
 * WebSocket manager helps connect to websocket server easily.
 */
public class WebSocketManager {
    // WebSocketManager singleton.
    public static WebSocketManager instance;
    // default: wait for 1 second before reconnecting a cancelled websocket.
    public long reconnectDelay = 1L;
    /**
     * A reconnectDelay that converts to 0 ms is not honoured: the connector then sleeps 1000 ms
     * instead.
     */
    public TimeUnit reconnectDelayUnit = TimeUnit.SECONDS;
    // default: 15 seconds, applied to the client builder on every connect.
    public long pingInterval = 15L;
    public TimeUnit pingIntervalUnit = TimeUnit.SECONDS;
    // default client for connecting websockets.
    public o20.b0_2 client = BaseApi.getSubject();
    // websocket observables, used to connect websocket when emitting
    public final Map<String, b0_2<WebSocketEvent>> observables = new ConcurrentHashMap<>();
    // Stored websockets, used to send messages by connected websocket directly
    public final Map<String, j0_2> webSockets = new ConcurrentHashMap<>();

    /**
     * One counter is shared by every url. Each call to connect resets it, even when an existing
     * pipeline is reused.
     */
    public int retryCount;

    /**
     * The second null check under the lock stops two threads that both saw null from each creating
     * an instance.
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
        // The count goes up before the test, so failures 1 and 2 retry and failure 3 is passed on.
        // One connect call makes at most three attempts.
        retryCount++;
        boolean retry = t instanceof IOException || t instanceof TimeoutException;
        retry &= retryCount < 3;
        Logger2.i("WebSocket reconnect times: " + retryCount + ", retry? " + retry);
        return retry;
    }

    /**
     * This drops both caches for the url, so the next connect builds a new pipeline and socket.
     */
    private void removeCache(String url) throws Exception {
        observables.remove(url);
        webSockets.remove(url);
    }

    /**
     * Only opened events store the socket. Text and bytes events carry the same socket but change
     * nothing here.
     */
    private void cacheWebSocket(String url, WebSocketEvent event) throws Exception {
        if (event.isOpened()) {
            webSockets.put(url, event.getWebSocket());
        }
    }

    public final b0_2<WebSocketEvent> connect(String url, long timeout, TimeUnit unit) {
        b0_2<WebSocketEvent> socketObservable = observables.get(url);

        // Resetting here also restarts the count for any pipeline that is still running.
        retryCount = 0;
        if (null == socketObservable) {
            socketObservable = b0_2.q1(new Connector(url))
                    .E6(timeout, unit)
                    .P4(throwable -> shouldRetry(throwable))
                    .R1(() -> removeCache(url))
                    .X1(event -> cacheWebSocket(url, event))
                    .h5()
                    .I5(iz.b_2.d())
                    .a4(hy.a_2.c());

            // The pipeline is cached by url, so later calls for the same url reuse it instead of
            // building another one.
            observables.put(url, socketObservable);
        } else {
            j0_2 webSocket = webSockets.get(url);
            // A socket is stored only once an open has been seen. Before that, the cached pipeline
            // is returned unchanged.
            if (null != webSocket) {
                socketObservable = socketObservable.A5(new WebSocketEvent(webSocket, true));
            }
        }

        return socketObservable.a4(hy.a_2.c());
    }

    public void setPingInterval(long interval, TimeUnit unit) {
        pingInterval = interval;
        pingIntervalUnit = unit;
    }

    public void setReconnectDelay(long delay, TimeUnit unit) {
        reconnectDelay = delay;
        reconnectDelayUnit = unit;
    }

    public b0_2<WebSocketEvent> connectDefault(String url) {
        // A 30-day timeout is far longer than a normal session lasts.
        return connect(url, 30L, TimeUnit.DAYS);
    }

    /**
     * The real connector for connecting websockets to url server.
     * When it connects again after a previous websocket, it waits for the reconnect delay first.
     */
    public final class Connector implements e0_2<WebSocketEvent> {
        public final String url;
        /**
         * Null until the first connect. A non-null value marks every later run as a reconnect.
         */
        public j0_2 webSocket;

        public Connector(String url) {
            this.url = url;
        }

        @Override
        public void a(d0_2<WebSocketEvent> emitter) {
            if (null != webSocket) {
                // On the main thread the delay and the cancel event are skipped, so that thread
                // never sleeps here.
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

        public final void connect(final d0_2<WebSocketEvent> emitter) {
            o20.d0_2 request = new o20.d0_2.a_2().B(url).b();
            // The client is rebuilt on every connect, so a new ping interval takes effect at the
            // next connect and replaces the shared client field.
            client = client.e0()
                    .d0(pingInterval, pingIntervalUnit)
                    .f();

            webSocket = client.b(request, new k0_2() {
                @Override
                public void f(j0_2 webSocket, f0_2 response) {
                    DebugLog.i("WebSocket open: " + url);
                    // The socket is stored on open here, independently of cacheWebSocket.
                    webSockets.put(url, webSocket);

                    if (!emitter.b()) {
                        emitter.onNext(new WebSocketEvent(webSocket, true));
                    }
                }

                @Override
                public void d(j0_2 webSocket, String text) {
                    if (!emitter.b()) {
                        emitter.onNext(new WebSocketEvent(webSocket, text));
                    }
                }

                @Override
                public void e(j0_2 webSocket, ByteString bytes) {
                    if (!emitter.b()) {
                        emitter.onNext(new WebSocketEvent(webSocket, bytes));
                    }
                }

                @Override
                public void c(j0_2 webSocket, Throwable t, @Nullable f0_2 response) {
                    if (!emitter.b()) {
                        Analytics.report("im_failed", t.toString());
                        emitter.onError(t);
                        DebugLog.e("WebSocket: " + "isDisposed: " + emitter.b() + ", " + t + ", " + response);
                    } else {
                        DebugLog.e("WebSocket: " + "user close");
                    }

                    // clear resources
                    webSocket.d(1000, null);
                }

                @Override
                public void a(j0_2 webSocket, int code, String reason) {
                    Analytics.report("im_closed", reason);
                    DebugLog.log("WebSocket: " + code + ", reason: " + reason);
                }

                @Override
                public void b(j0_2 webSocket, int code, String reason) {
                    DebugLog.log("WebSocket: " + code + ", reason: " + reason);
                    Analytics.report("im_closing", reason);
                    webSocket.d(1000, null);
                }
            });

            // The lambda reads the webSocket field when it runs, so it acts on the socket this
            // connector created last.
            emitter.e(() -> cancelByUser());
        }

        private void cancelByUser() throws Exception {
            Logger2.i("cancel WebSocket by user");
            webSocket.cancel();
        }
    }
}
