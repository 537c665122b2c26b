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

/**
 * Keeps a call invitation alive on the server: while a call runs, its invite id is reported every
 * {@link #INTERVAL_SECONDS} seconds (v1/invite/keepLive).
 */
@Singleton
public class HeartbeatManager {
    public static final long INTERVAL_SECONDS = 10L;
    private String inviteId;
    private Disposable beat;

    @Inject
    public HeartbeatManager() {
    }

    public synchronized void setInviteId(String inviteId) {
        this.inviteId = inviteId;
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
                .subscribe(reply -> { }, error -> Logger2.e("keepLive: " + error));
    }
}
