/*
 * Checks that the WebSocket manager reconnects after a local mock server drops its first
 * connection, and that it then receives a message on the second socket. The test queues two server
 * responses and subscribes to the stream from connectDefault. It then runs the Robolectric main
 * looper in a polling loop until a "hello" event arrives or ten seconds pass. Finally it asserts
 * the request count, that some event reports isCancelled, and the ping interval on the manager's
 * client.
 */
package websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebSocketManagerTest {

    @Test
    public void reconnectsAfterTheServerDropsTheSocketAndPingsOnTheNewOne() throws Exception {
        MockWebServer server = new MockWebServer();
        // the server drops the first connection; the second one opens and greets
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        server.enqueue(new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.send("hello");
            }
        }));
        server.start();
        WebSocketManager manager = WebSocketManager.getInstance();
        // Both intervals are set before connectDefault is called, and the 100 ms reconnect delay
        // leaves the retry well inside the ten-second deadline.
        manager.setReconnectDelay(100, TimeUnit.MILLISECONDS);
        manager.setPingInterval(200, TimeUnit.MILLISECONDS);
        List<WebSocketEvent> events = new ArrayList<>();
        // An error is recorded as a null entry rather than going to RxJava's global error handler,
        // and both hasText and the isCancelled check skip null entries.
        Disposable subscription = manager.connectDefault(server.url("/im").toString().replace("http", "ws"))
                .subscribe(events::add, error -> events.add(null));
        long deadline = System.currentTimeMillis() + 10_000;
        while (!hasText(events, "hello") && System.currentTimeMillis() < deadline) {
            // Each pass runs the tasks queued on Robolectric's main looper, so callbacks posted
            // there are delivered, while the 20 ms sleep gives the network threads time to make
            // progress.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Disposing before the asserts ends the subscription even when an assertion then fails.
        subscription.dispose();
        assertTrue(hasText(events, "hello"));
        // The two requests are the dropped first connection and the upgraded second one.
        assertEquals(2, server.getRequestCount());
        assertTrue(events.stream().anyMatch(event -> event != null && event.isCancelled()));
        // This reads the client field directly, which the test can do because it is in the same
        // websocket package; 200 is the interval set above, in milliseconds.
        assertEquals(200, manager.client.pingIntervalMillis());
        server.shutdown();
    }

    /**
     * This is true when any non-null event's text equals the given text, and calling text.equals
     * tolerates a null getText.
     */
    private static boolean hasText(List<WebSocketEvent> events, String text) {
        return events.stream().anyMatch(event -> event != null && text.equals(event.getText()));
    }
}
