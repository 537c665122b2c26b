package heartbeat;

import app.http.call.ApiServiceProvider;
import app.util.Logger2;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps a call invitation alive on the server: while a call runs, its invite id is reported every
 * {@link #INTERVAL_SECONDS} seconds (v1/invite/keepLive). Each answer goes to the call page as a
 * HeartbeatEvent.
 */
@Singleton
public class HeartbeatManager {
    public static final long INTERVAL_SECONDS = 10L;
    // The keep-alive's answer for a call that has ended.
    public static final int CALL_ENDED = 100329;
    private String inviteId;
    private Disposable beat;

    @Inject
    public HeartbeatManager() {
    }

    /** The call to keep alive: the beat runs while one is set and stops when it is cleared (""). */
    public synchronized void setInviteId(String inviteId) {
        if (inviteId == null || inviteId.isEmpty()) {
            this.inviteId = null;
            stopHeartbeat();
        } else {
            startHeartbeat(inviteId);
        }
    }

    public synchronized void startHeartbeat(String inviteId) {
        this.inviteId = inviteId;
        if (beat != null && !beat.isDisposed()) {
            return;
        }
        beat = Observable.interval(0, INTERVAL_SECONDS, TimeUnit.SECONDS, Schedulers.io())
                .subscribe(tick -> keepAlive(), error -> Logger2.e("heartbeat: " + error));
    }

    public synchronized void stopHeartbeat() {
        if (beat != null) {
            beat.dispose();
            beat = null;
        }
    }

    private void keepAlive() {
        String id;
        synchronized (this) {
            id = inviteId;
        }
        if (id == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("inviteId", id);
        ApiServiceProvider.getAudioService().keepInviteAlive(ApiServiceProvider.buildRequestBody(params))
                .subscribe(reply -> {
                    if (reply.getCode() == CALL_ENDED) {
                        // The call is over on the server: its page closes and the beat stops.
                        stopHeartbeat();
                        EventBus.getDefault().post(new HeartbeatInviteEvent(id));
                    } else {
                        EventBus.getDefault().post(new HeartbeatErrorEvent(null));
                    }
                }, error -> {
                    Logger2.e("keepLive: " + error);
                    EventBus.getDefault().post(new HeartbeatErrorEvent(String.valueOf(error)));
                });
    }
}
