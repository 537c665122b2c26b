/*
 * Rings the default ringtone and, when the start intent asks for it, vibrates in a loop until the
 * service is destroyed. The null checks on both fields start each of them at most once per service
 * instance, so a later start adds only what is still missing. onDestroy stops whichever was
 * started.
 */
package com.welvidor.ivp.core;

import android.app.Service;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.IBinder;
import android.os.Vibrator;

/**
 * Rings for an incoming call until stopped; with the "vibrate" extra it also vibrates.
 */
public class AudioRingService extends Service {

    private Ringtone ringtone;
    private Vibrator vibrator;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ringtone == null) {
            ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
            if (ringtone != null) {
                ringtone.play();
            }
        }
        if (intent != null && intent.getBooleanExtra("vibrate", false) && vibrator == null) {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Pattern {800, 800} waits 800 ms, then vibrates 800 ms; repeat index 0 loops it until
            // cancel.
            vibrator.vibrate(new long[]{800, 800}, 0);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (ringtone != null) {
            ringtone.stop();
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
